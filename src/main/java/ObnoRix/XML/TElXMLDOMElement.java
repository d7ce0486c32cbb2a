/*
 * An element node, type 1. Parsing reads the start tag and its attributes, adds the defaults
 * declared in the document type for attributes the element lacks, then reads child nodes until the
 * end tag, whose name must match the start tag. Saving writes the name and attributes, then either
 * closes the tag at once or writes the children and an end tag.
 */
package ObnoRix.XML;

public class TElXMLDOMElement extends TElXMLDOMNode
{
  protected String fNodeName = SBXMLDefs.EmptyXMLString;
  protected TElXMLDOMNamedNodeMap fAttributes;

  public TElXMLDOMElement(TElXMLDOMDocument aOwner)
  {
    super(aOwner);
    // The attribute map is created with the element, so getAttributes never returns null.
    fAttributes = new TElXMLDOMNamedNodeMap(aOwner, this);
  }

  public int getNodeType()
  {
    return 1;
  }

  public String getLocalName()
  {
    return fNodeName;
  }

  public TElXMLDOMNamedNodeMap getAttributes()
  {
    return fAttributes;
  }

  /**
   * Reads the start tag and its attributes, gives the element the defaults that the document
   * type's ATTLISTs declare and it lacks, then reads the content up to the matching end tag.
   */
  protected boolean parseFromStream(short Mode, boolean aReload)
  {
    String[] hs = { "" };
    TElXMLDOMAttr Attr;
    TElXMLDOMDocumentType DocType;
    TElXMLDefaultAttribute d;
    parser().expectString("<");
    if (!parser().getNMtok(hs))
      parser().raiseExc("TElXMLDOMElement: element name expected");
    fNodeName = hs[0];
    parser().skipBlank();
    // Each pass reads one attribute; the loop stops at the / of /> or at the > that ends the start
    // tag.
    while (parser().getLast() != '/' && parser().getLast() != '>')
    {
      Attr = new TElXMLDOMAttr(fOwnerDocument);
      Attr.parseFromStream(Mode, false);
      Attr.fParentNode = this;
      fAttributes.add(Attr);
      parser().skipBlank();
    }
    // Only a document type read before this element can supply defaults. For example, an ATTLIST
    // giving element a the attribute x with default 1 turns <a/> into a with x="1", while <a
    // x="2"/> keeps 2.
    DocType = fOwnerDocument.getDocumentType();
    for (int i = 0; DocType != null && i < DocType.fDefAttrs.getCount(); i++)
    {
      d = (TElXMLDefaultAttribute)DocType.fDefAttrs.getItem(i);
      if (d.fElementName.equals(fNodeName) && fAttributes.getNamedItem(d.fAttributeName) == null)
      {
        Attr = new TElXMLDOMAttr(fOwnerDocument);
        Attr.fNodeName = d.fAttributeName;
        Attr.fValue = d.fValue;
        Attr.fParentNode = this;
        fAttributes.add(Attr);
      }
    }
    if (parser().checkFor("/>", false))
      return true;
    parser().expectString(">");
    while (!parser().checkFor("</", false))
    {
      // Running out of input before the end tag raises an error rather than looping forever.
      if (parser().seof())
        parser().raiseExc("TElXMLDOMElement: end tag of " + fNodeName + " expected");
      parseChildNode(Mode);
    }
    // The end tag name must equal the start tag name exactly, so <a></b> fails here.
    if (!parser().getNMtok(hs) || !hs[0].equals(fNodeName))
      parser().raiseExc("TElXMLDOMElement: end tag " + hs[0] + " does not match " + fNodeName);
    parser().skipBlank();
    parser().expectString(">");
    return true;
  }

  /**
   * Writes the element with its attributes and children; one with no children as <name/>.
   */
  protected void internalSaveToStream(short aMethod)
  {
    parser().write("<" + fNodeName);
    for (int i = 0; i < fAttributes.getCount(); i++)
      fAttributes.getItem(i).internalSaveToStream(aMethod);
    // With no children the tag is self-closed, so <a></a> read in is written back as <a/>.
    // Defaults added during parsing are written as ordinary attributes.
    if (fChildNodes.getCount() == 0)
    {
      parser().write("/>");
      return;
    }
    parser().write('>');
    super.internalSaveToStream(aMethod);
    parser().write("</" + fNodeName + ">");
  }
}
