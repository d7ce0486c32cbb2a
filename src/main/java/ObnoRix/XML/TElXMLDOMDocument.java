package ObnoRix.XML;

import ObnoRix.Base.SBUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An XML document, loaded from and saved to UTF-8 streams.
 */
public class TElXMLDOMDocument extends TElXMLDOMNode
{
  protected TElXMLParser fParser;
  protected TElXMLCodec fEnc;

  /**
   * A document is its own owner, so that its parser() is its own parser.
   */
  public TElXMLDOMDocument()
  {
    fOwnerDocument = this;
  }

  public int getNodeType()
  {
    return 9;
  }

  public TElXMLDOMComment createComment(String Data)
  {
    TElXMLDOMComment Result = new TElXMLDOMComment(this);
    Result.fData = Data;
    return Result;
  }

  public TElXMLDOMProcessingInstruction createProcessingInstruction(String Target, String Data)
  {
    TElXMLDOMProcessingInstruction Result = new TElXMLDOMProcessingInstruction(this);
    Result.fTarget = Target;
    Result.fData = Data;
    return Result;
  }

  /**
   * A document type of this document, not yet in it; its internal subset is parsed.
   */
  public TElXMLDOMDocumentType createDocumentType(String aName, String aPublicId, String aSystemId, String aInternalSubset)
  {
    return new TElXMLDOMDocumentType(this, aName, aPublicId, aSystemId, aInternalSubset);
  }

  /**
   * The document type that the document holds, or null.
   */
  public TElXMLDOMDocumentType getDocumentType()
  {
    for (int i = 0; i < fChildNodes.getCount(); i++)
    {
      if (fChildNodes.getItem(i) instanceof TElXMLDOMDocumentType)
        return (TElXMLDOMDocumentType)fChildNodes.getItem(i);
    }
    return null;
  }

  /**
   * Replaces the document's nodes with those read from Stream, UTF-8.
   */
  public void loadFromStream(InputStream Stream) throws IOException
  {
    Object[] os;
    fChildNodes.clear();
    fEnc = new TElXMLCodec();
    fEnc.loadFromStream(Stream);
    fParser = new TElXMLParser(this, false, "", false);
    try
    {
      fParser.nextChar();
      parseFromStream(SBXMLCore.LoadAllData, false);
    }
    finally
    {
      os = new Object[] { fParser };
      SBUtils.freeAndNil(os);
      fParser = (TElXMLParser)os[0];
    }
  }

  /**
   * Writes the document to Stream, UTF-8.
   */
  public void saveToStream(OutputStream Stream) throws IOException
  {
    Object[] os;
    fEnc = new TElXMLCodec();
    fParser = new TElXMLParser(this, false, "", false);
    try
    {
      internalSaveToStream((short)0);
      fEnc.saveToStream(Stream);
    }
    finally
    {
      os = new Object[] { fParser };
      SBUtils.freeAndNil(os);
      fParser = (TElXMLParser)os[0];
    }
  }

  /**
   * Reads past the XML declaration, then reads the document type, comments, processing
   * instructions and the one root element, with white space around them.
   */
  protected boolean parseFromStream(short Mode, boolean aReload)
  {
    TElXMLDOMNode n;
    boolean HasRoot = false;
    if (fParser.checkFor("<?xml", false))
      fParser.untilStringSkip("?>");
    while (true)
    {
      fParser.skipBlank();
      if (fParser.seof())
        break;
      if (!HasRoot && getDocumentType() == null && fParser.checkFor("<!DOCTYPE", true))
      {
        n = new TElXMLDOMDocumentType(this);
        if (!n.parseFromStream(Mode, false))
          fParser.raiseExc("TElXMLDOMDocument: invalid document type");
        appendChild(n);
        continue;
      }
      n = parseChildNode(Mode);
      if (n.getNodeType() == 3 || (HasRoot && n.getNodeType() == 1))
        fParser.raiseExc("TElXMLDOMDocument: invalid document node");
      HasRoot = HasRoot || n.getNodeType() == 1;
    }
    if (!HasRoot)
      fParser.raiseExc("TElXMLDOMDocument: root element expected");
    return true;
  }
}
