package ObnoRix.XML;

import org.freepascal.rtl.FpcBaseRecordType;

/**
 * Holds variables shared with nested routines.
 */
final class ScopeVars extends FpcBaseRecordType
{

  /**
   * Has no fields, so an instance carries no state of its own.
   */
  public ScopeVars()
  {

  }

}
