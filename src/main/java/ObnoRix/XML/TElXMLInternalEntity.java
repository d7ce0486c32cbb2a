package ObnoRix.XML;

/**
 * An internal entity's name and value.
 */
public class TElXMLInternalEntity
{
  public String fName;
  public String fValue;

  public void Free()
  {
    fName = "";
    fValue = "";
  }
}
