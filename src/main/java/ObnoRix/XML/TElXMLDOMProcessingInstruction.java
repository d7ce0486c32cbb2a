/*
 * Reads and writes a processing instruction. parseFromStream takes the target name after "<?",
 * skips blanks, and keeps the text up to "?>" as the data. internalSaveToStream writes the node
 * back in that form. The target serves as the local name and the data as the node value.
 */
package ObnoRix.XML;

public class TElXMLDOMProcessingInstruction extends TElXMLDOMNode
{
  protected String fTarget = SBXMLDefs.EmptyXMLString;
  protected String fData = SBXMLDefs.EmptyXMLString;

  public TElXMLDOMProcessingInstruction(TElXMLDOMDocument aOwner)
  {
    super(aOwner);
  }

  public int getNodeType()
  {
    return 7;
  }

  public String getLocalName()
  {
    return fTarget;
  }

  public String getNodeValue()
  {
    return fData;
  }

  protected boolean parseFromStream(short Mode, boolean aReload)
  {
    String[] hs = { "" };
    parser().expectString("<?");
    // A blank straight after "<?" gives an empty name, so "<? x?>" raises here.
    if (!parser().getNMtok(hs))
      parser().raiseExc("TElXMLDOMProcessingInstruction: target expected");
    fTarget = hs[0];
    parser().skipBlank();
    // Any blanks just before "?>" stay in the data. Input with no "?>" raises inside untilString.
    fData = parser().untilString("?>", false);
    return true;
  }

  protected void internalSaveToStream(short aMethod)
  {
    // The space is written only before data that is not empty, so "<?t ?>" saves as "<?t?>".
    parser().write("<?" + fTarget + (fData.length() > 0 ? " " + fData : "") + "?>");
  }
}
