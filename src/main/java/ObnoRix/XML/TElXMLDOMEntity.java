/*
 * An entity node, type 6, that a document type declares. It holds a name, public and system
 * identifiers and a notation name. cloneNode builds a new entity owned by the given document and
 * copies these four strings; Deep is not read.
 */
package ObnoRix.XML;

/**
 * An external entity that a document type declares.
 */
public class TElXMLDOMEntity extends TElXMLDOMNode
{
  protected String fNodeName = SBXMLDefs.EmptyXMLString;
  protected String fPublicID = SBXMLDefs.EmptyXMLString;
  protected String fSystemID = SBXMLDefs.EmptyXMLString;
  protected String fNotationName = SBXMLDefs.EmptyXMLString;

  public TElXMLDOMEntity(TElXMLDOMDocument aOwner)
  {
    super(aOwner);
  }

  public int getNodeType()
  {
    return 6;
  }

  public String getLocalName()
  {
    return fNodeName;
  }

  public TElXMLDOMNode cloneNode(boolean Deep, TElXMLDOMDocument aCloneOwner)
  {
    TElXMLDOMEntity Result = new TElXMLDOMEntity(aCloneOwner);
    Result.fNodeName = fNodeName;
    Result.fPublicID = fPublicID;
    Result.fSystemID = fSystemID;
    Result.fNotationName = fNotationName;
    return Result;
  }
}
