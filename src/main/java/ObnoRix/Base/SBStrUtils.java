package ObnoRix.Base;

public class SBStrUtils
{
  /**
   * The characters of S from the 1-based position Start to its end; "" when Start is past it.
   */
  public static String stringSubstring(String S, int Start)
  {
    return stringSubstring(S, Start, S.length() - Start + 1);
  }

  /**
   * Length characters of S from the 1-based position Start, clipped to the string.
   */
  public static String stringSubstring(String S, int Start, int Length)
  {
    int First = Math.max(Start, 1) - 1;
    int Last = Math.min(S.length(), First + Math.max(Length, 0));
    return First < Last ? S.substring(First, Last) : "";
  }
}
