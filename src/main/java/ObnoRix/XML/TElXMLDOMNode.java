package ObnoRix.XML;

import ObnoRix.Base.ArrayList;

/**
 * A node of an XML document. On load it reads itself through the owner document's parser, on save
 * it writes itself through it.
 */
public abstract class TElXMLDOMNode
{
  protected TElXMLDOMDocument fOwnerDocument;
  protected TElXMLDOMNode fParentNode;
  protected ArrayList fChildNodes = new ArrayList();
  protected int fPosInStream;
  protected int fLenInStream;

  public TElXMLDOMNode(TElXMLDOMDocument aOwner)
  {
    fOwnerDocument = aOwner;
  }

  public TElXMLDOMNode()
  {
  }

  public abstract int getNodeType();

  public String getLocalName()
  {
    return SBXMLDefs.EmptyXMLString;
  }

  /**
   * The text of the descendant elements and texts; nodes with a value of their own override it.
   */
  public String getNodeValue()
  {
    StringBuilder Value = new StringBuilder();
    TElXMLDOMNode n;
    for (int i = 0; i < fChildNodes.getCount(); i++)
    {
      n = (TElXMLDOMNode)fChildNodes.getItem(i);
      if (n.getNodeType() == 1 || n.getNodeType() == 3)
        Value.append(n.getNodeValue());
    }
    return Value.toString();
  }

  public TElXMLDOMDocument getOwnerDocument()
  {
    return fOwnerDocument;
  }

  public TElXMLDOMNode getParentNode()
  {
    return fParentNode;
  }

  public ArrayList getChildNodes()
  {
    return fChildNodes;
  }

  public TElXMLDOMNode appendChild(TElXMLDOMNode aNode)
  {
    aNode.fParentNode = this;
    fChildNodes.add(aNode);
    return aNode;
  }

  protected TElXMLParser parser()
  {
    return fOwnerDocument.fParser;
  }

  /**
   * Reads the node at the parser's position; false when there is none to keep.
   */
  protected boolean parseFromStream(short Mode, boolean aReload)
  {
    return false;
  }

  /**
   * Writes the children; method 0 writes XML.
   */
  protected void internalSaveToStream(short aMethod)
  {
    for (int i = 0; i < fChildNodes.getCount(); i++)
      ((TElXMLDOMNode)fChildNodes.getItem(i)).internalSaveToStream(aMethod);
  }

  public TElXMLDOMNode cloneNode(boolean Deep, TElXMLDOMDocument aCloneOwner)
  {
    throw new EElXMLError("TElXMLDOMNode: node type " + getNodeType() + " cannot be cloned");
  }

  public void Destroy()
  {
    fChildNodes.clear();
  }

  /**
   * Reads the comment, processing instruction, element or text at the parser's position and
   * appends it, unless it is a text with no characters.
   */
  protected final TElXMLDOMNode parseChildNode(short Mode)
  {
    TElXMLDOMNode n;
    if (parser().checkFor("<!--", true))
      n = fOwnerDocument.createComment("");
    else if (parser().checkFor("<?", true))
      n = fOwnerDocument.createProcessingInstruction(" ", "");
    else if (parser().getLast() != '<' || parser().checkFor("<![CDATA[", true))
      n = new TElXMLDOMText(fOwnerDocument);
    else
      n = new TElXMLDOMElement(fOwnerDocument);
    if (n.parseFromStream(Mode, false))
      appendChild(n);
    return n;
  }

  /**
   * Reads text up to Stop or the end of the input, replacing references.
   */
  protected final String parseText(char Stop)
  {
    StringBuilder Text = new StringBuilder();
    while (parser().getLast() != Stop && !parser().seof())
    {
      if (parser().getLast() == '&')
        parseReference(Text);
      else
      {
        Text.append(parser().getLast());
        parser().nextChar();
      }
    }
    return Text.toString();
  }

  /**
   * Reads the reference at '&'. A predefined or character reference goes into Text; an internal
   * entity's value is pushed for the parser to read next, so that markup in it is read as markup;
   * an unknown reference stays as written.
   */
  protected final void parseReference(StringBuilder Text)
  {
    String[] hs = { "" };
    String val;
    TElXMLDOMDocumentType DocType;
    parser().nextChar();
    if (parser().checkFor("#", false))
    {
      try
      {
        if (parser().checkFor("x", false))
          Text.appendCodePoint(Integer.parseInt(parser().getWhile(128), 16));
        else
          Text.appendCodePoint(Integer.parseInt(parser().getWhile(128)));
      }
      catch (IllegalArgumentException e)
      {
        parser().raiseExc("TElXMLDOMNode: invalid character reference");
      }
      parser().expectString(";");
      return;
    }
    if (!parser().getNMtok(hs))
      parser().raiseExc("TElXMLDOMNode: entity name expected");
    parser().expectString(";");
    switch (hs[0])
    {
      case "lt": Text.append('<'); break;
      case "gt": Text.append('>'); break;
      case "amp": Text.append('&'); break;
      case "quot": Text.append('\"'); break;
      case "apos": Text.append('\''); break;
      default:
        DocType = fOwnerDocument.getDocumentType();
        val = DocType == null ? "" : DocType.lookupEntityByRef(hs[0]);
        if (val.length() == 0)
          Text.append('&').append(hs[0]).append(';');
        else
        {
          DocType.countExpansion(val);
          if (!parser().pushData(val, hs[0]))
            parser().raiseExc("TElXMLDOMNode: entity " + hs[0] + " recursive use detected");
        }
    }
  }

  protected static String escape(String S)
  {
    return S.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }
}
