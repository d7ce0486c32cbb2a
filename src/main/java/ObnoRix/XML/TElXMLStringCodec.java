package ObnoRix.XML;

/**
 * A codec that gives the parser the characters of a string.
 */
public class TElXMLStringCodec extends TElXMLCodec
{
  public void setData(String Value)
  {
    fData = Value;
  }
}
