package ObnoRix.XML;

import org.freepascal.rtl.FpcBaseRecordType;

/**
 * Holds variables shared with nested routines.
 */
final class ElementIdScopeVars extends FpcBaseRecordType
{
  /**
   * Starts null; calling equals on it before assignment throws.
   */
  public String aElementID;

  public ElementIdScopeVars()
  {

  }

}
