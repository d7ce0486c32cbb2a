package ObnoRix.XML;

/**
 * An attribute's default value, as an ATTLIST declares it for an element.
 */
public class TElXMLDefaultAttribute
{
  public String fElementName;
  public String fAttributeName;
  public String fValue;

  public void Free()
  {
    fElementName = "";
    fAttributeName = "";
    fValue = "";
  }
}
