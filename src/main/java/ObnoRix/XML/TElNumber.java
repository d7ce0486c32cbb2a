package ObnoRix.XML;

import java.util.regex.Pattern;

/**
 * An XPath number, read from text as XPath 1.0's number function reads it: an optional minus and
 * digits with an optional decimal point, white space around them. Other text is NaN.
 */
public class TElNumber
{
  private static final Pattern NUMBER = Pattern.compile("\\s*-?(\\d+(\\.\\d*)?|\\.\\d+)\\s*");

  public double m_rValue;
  public boolean m_bIsNaN;

  public TElNumber(String sValue)
  {
    m_bIsNaN = sValue == null || !NUMBER.matcher(sValue).matches();
    m_rValue = m_bIsNaN ? Double.NaN : Double.parseDouble(sValue.trim());
  }

  public boolean isNaN()
  {
    return m_bIsNaN;
  }

  public double getReal()
  {
    return m_rValue;
  }
}
