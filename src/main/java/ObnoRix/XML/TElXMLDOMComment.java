/*
 * A comment node, type 8. It holds the text between <!-- and --> without those markers and writes
 * it back wrapped in them.
 */
package ObnoRix.XML;

public class TElXMLDOMComment extends TElXMLDOMNode
{
  /**
   * createComment also sets this field directly, without parsing.
   */
  protected String fData = SBXMLDefs.EmptyXMLString;

  public TElXMLDOMComment(TElXMLDOMDocument aOwner)
  {
    super(aOwner);
  }

  public int getNodeType()
  {
    return 8;
  }

  public String getNodeValue()
  {
    return fData;
  }

  protected boolean parseFromStream(short Mode, boolean aReload)
  {
    parser().expectString("<!--");
    fData = parser().untilString("-->", false);
    return true;
  }

  protected void internalSaveToStream(short aMethod)
  {
    parser().write("<!--" + fData + "-->");
  }
}
