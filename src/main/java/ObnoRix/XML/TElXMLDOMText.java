package ObnoRix.XML;

public class TElXMLDOMText extends TElXMLDOMNode
{
  protected String fData = SBXMLDefs.EmptyXMLString;

  public TElXMLDOMText(TElXMLDOMDocument aOwner)
  {
    super(aOwner);
  }

  public int getNodeType()
  {
    return 3;
  }

  public String getNodeValue()
  {
    return fData;
  }

  /**
   * Reads a CDATA section, kept as text, or the characters up to the next markup; false when there
   * are none.
   */
  protected boolean parseFromStream(short Mode, boolean aReload)
  {
    if (parser().checkFor("<![CDATA[", false))
      fData = parser().untilString("]]>", false);
    else
      fData = parseText('<');
    return fData.length() > 0;
  }

  protected void internalSaveToStream(short aMethod)
  {
    parser().write(escape(fData));
  }
}
