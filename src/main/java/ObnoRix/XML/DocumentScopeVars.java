package ObnoRix.XML;

import org.freepascal.rtl.FpcBaseRecordType;

/**
 * Holds variables shared with nested routines.
 */
final class DocumentScopeVars extends FpcBaseRecordType
{
  /**
   * Null until assigned; the constructor does not create a document.
   */
  public TElXMLDOMDocument document;

  public DocumentScopeVars()
  {

  }

}
