package ObnoRix.XML;

/**
 * Three strings: an element name, an attribute name and the attribute's default value.
 */
public class tRandomData2
{
  public String s1;
  public String s2;
  public String s3;

  public void Free()
  {
    s1 = "";
    s2 = "";
    s3 = "";
  }
}
