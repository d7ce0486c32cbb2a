package ObnoRix.XML;

/**
 * A pair of strings: an internal entity's name and value.
 */
public class tRandomData
{
  public String s1;
  public String s2;

  public void Free()
  {
    s1 = "";
    s2 = "";
  }
}
