package ObnoRix.XML;

import org.freepascal.rtl.FpcBaseRecordType;

/**
 * Holds variables shared with nested routines.
 */
final class PrefixScopeVars extends FpcBaseRecordType
{
  /**
   * Both arrays start null; indexing either before allocation throws.
   */
  public String[] Prefixes;
  public String[] hiddenPrefixes;

  public PrefixScopeVars()
  {

  }

}
