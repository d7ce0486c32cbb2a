package ObnoRix.Base;

public class SBUtils
{
  /**
   * Drops the reference that the one-element array holds; the JVM collects the object.
   */
  public static void freeAndNil(Object[] Obj)
  {
    Obj[0] = null;
  }

  /**
   * Empties the string that the one-element array holds.
   */
  public static void releaseString(String[] S)
  {
    S[0] = "";
  }
}
