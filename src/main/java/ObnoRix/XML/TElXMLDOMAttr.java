/*
 * An attribute node, type 2. It reads name="value" or name='value' through the owner document's
 * parser and always writes itself back in double quotes.
 */
package ObnoRix.XML;

public class TElXMLDOMAttr extends TElXMLDOMNode
{
  protected String fNodeName = SBXMLDefs.EmptyXMLString;
  protected String fValue = SBXMLDefs.EmptyXMLString;

  public TElXMLDOMAttr(TElXMLDOMDocument aOwner)
  {
    super(aOwner);
  }

  public int getNodeType()
  {
    return 2;
  }

  public String getLocalName()
  {
    return fNodeName;
  }

  public String getNodeValue()
  {
    return fValue;
  }

  /**
   * Reads name="value" or name='value', replacing the references in the value.
   */
  protected boolean parseFromStream(short Mode, boolean aReload)
  {
    String[] hs = { "" };
    char Quote;
    if (!parser().getNMtok(hs))
      parser().raiseExc("TElXMLDOMAttr: attribute name expected");
    fNodeName = hs[0];
    parser().skipBlank();
    parser().expectString("=");
    parser().skipBlank();
    // The opening quote is kept so that parseText stops at the matching one, and the closing one
    // is then required.
    Quote = parser().getLast();
    if (Quote != '\"' && Quote != '\'')
      parser().raiseExc("TElXMLDOMAttr: quotes missed");
    parser().nextChar();
    fValue = parseText(Quote);
    parser().expectString(String.valueOf(Quote));
    return true;
  }

  protected void internalSaveToStream(short aMethod)
  {
    // The leading space separates this attribute from the element name or the previous attribute.
    // Single-quoted input comes out double-quoted.
    parser().write(" " + fNodeName + "=\"" + escape(fValue) + "\"");
  }
}
