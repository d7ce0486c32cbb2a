/*
 * Holds a notation's name, public ID and system ID. The name is its local name, so a named node
 * map finds it through getNamedItem.
 */
package ObnoRix.XML;

/**
 * A notation that a document type declares.
 */
public class TElXMLDOMNotation extends TElXMLDOMNode
{
  protected String fNodeName = SBXMLDefs.EmptyXMLString;
  protected String fPublicID = SBXMLDefs.EmptyXMLString;
  protected String fSystemID = SBXMLDefs.EmptyXMLString;

  public TElXMLDOMNotation(TElXMLDOMDocument aOwner)
  {
    super(aOwner);
  }

  /**
   * 12 is the node type that marks a notation.
   */
  public int getNodeType()
  {
    return 12;
  }

  public String getLocalName()
  {
    return fNodeName;
  }

  /**
   * Copies the three strings into a new notation owned by aCloneOwner; Deep is not read.
   */
  public TElXMLDOMNode cloneNode(boolean Deep, TElXMLDOMDocument aCloneOwner)
  {
    TElXMLDOMNotation Result = new TElXMLDOMNotation(aCloneOwner);
    Result.fNodeName = fNodeName;
    Result.fPublicID = fPublicID;
    Result.fSystemID = fSystemID;
    return Result;
  }
}
