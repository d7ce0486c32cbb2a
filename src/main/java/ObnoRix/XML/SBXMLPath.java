package ObnoRix.XML;

import ObnoRix.Base.SBStrUtils;

public class SBXMLPath
{
  /**
   * The length of S; 0 for null, as for an empty Pascal string.
   */
  public static int elLength(String S)
  {
    return S == null ? 0 : S.length();
  }

  /**
   * Pascal's Copy: Count characters of S from the 1-based Index, clipped to the string.
   */
  public static String xElCopy(String S, int Index, int Count)
  {
    return SBStrUtils.stringSubstring(S == null ? "" : S, Index, Count);
  }
}
