// Stand-in for the Free Pascal JVM runtime (org.freepascal.rtl), which no registry serves: only
// what this library calls.
package org.freepascal.rtl;

/**
 * The runtime's string helpers.
 */
public class system
{
  /**
   * 0 when both strings are equal, 1 when not; a null string counts as empty, as a Pascal string.
   */
  public static int fpc_unicodestr_compare_equal(String S1, String S2)
  {
    return (S1 == null ? "" : S1).equals(S2 == null ? "" : S2) ? 0 : 1;
  }

  public static String fpc_uchar_to_unicodestr(char C)
  {
    return String.valueOf(C);
  }
}
