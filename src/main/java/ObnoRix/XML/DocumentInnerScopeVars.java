package ObnoRix.XML;

import org.freepascal.rtl.FpcBaseRecordType;

/**
 * Holds variables shared with nested routines.
 */
final class DocumentInnerScopeVars extends FpcBaseRecordType
{
  /**
   * Starts null; dereferencing it before assignment throws a NullPointerException.
   */
  public TElXMLDOMDocument document;

  public DocumentInnerScopeVars()
  {

  }

}
