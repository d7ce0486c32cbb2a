package ObnoRix.XML;

import org.freepascal.rtl.FpcBaseRecordType;

/**
 * Holds variables shared with nested routines.
 */
final class DocumentTypeScopeVars extends FpcBaseRecordType
{
  /**
   * Null until assigned; the empty constructor leaves every field at default.
   */
  public TElXMLDOMDocumentType documentType;

  public DocumentTypeScopeVars()
  {

  }

}
