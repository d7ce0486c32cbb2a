package ObnoRix.XML;

/**
 * The XPath that an expression's nodes are made with.
 */
public class TElXPath
{
  public TElXPath()
  {
  }
}
