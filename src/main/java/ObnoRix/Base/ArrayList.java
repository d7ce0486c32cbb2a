package ObnoRix.Base;

/**
 * A list of objects, read and written by index.
 */
public class ArrayList
{
  private final java.util.ArrayList<Object> fItems = new java.util.ArrayList<Object>();

  /**
   * Appends Item and returns its index.
   */
  public int add(Object Item)
  {
    fItems.add(Item);
    return fItems.size() - 1;
  }

  public void clear()
  {
    fItems.clear();
  }

  public int getCount()
  {
    return fItems.size();
  }

  public Object getItem(int Index)
  {
    return fItems.get(Index);
  }

  public void setItem(int Index, Object Item)
  {
    fItems.set(Index, Item);
  }
}
