package ObnoRix.XML;

import org.freepascal.rtl.FpcBaseRecordType;

/**
 * Holds variables shared with nested routines.
 */
final class DocumentTypeInnerScopeVars extends FpcBaseRecordType
{
  /**
   * Starts null; nothing here assigns it, so readers must check.
   */
  public TElXMLDOMDocumentType documentType;

  public DocumentTypeInnerScopeVars()
  {

  }

}
