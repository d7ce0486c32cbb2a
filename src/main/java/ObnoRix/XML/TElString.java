/*
 * A string result of XPath evaluation that wraps the value given to its constructor.
 */
package ObnoRix.XML;

/**
 * An XPath string.
 */
public class TElString
{
  public String m_sValue;
  /**
   * The constructor never sets this, so it stays false.
   */
  public boolean m_bIsNaN;

  public TElString(String sValue)
  {
    m_sValue = sValue;
  }

  public boolean isNaN()
  {
    return m_bIsNaN;
  }

  public String getValue()
  {
    return m_sValue;
  }
}
