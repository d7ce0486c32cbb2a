package ObnoRix.XML;

import org.freepascal.rtl.FpcBaseRecordType;

/**
 * Holds variables shared with nested routines.
 */
final class ElementScopeVars extends FpcBaseRecordType
{
  /**
   * Starts null until assigned; the constructor sets nothing.
   */
  public TElXMLDOMElement element;

  public ElementScopeVars()
  {

  }

}
