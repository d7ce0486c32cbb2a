package ObnoRix.XML;

/**
 * An XPath boolean; a NaN boolean, made from a NaN value, equals nothing.
 */
public class TElBoolean
{
  public boolean m_bValue;
  public boolean m_bIsNaN;

  public boolean isNaN()
  {
    return m_bIsNaN;
  }

  public boolean getValue()
  {
    return m_bValue;
  }
}
