package ObnoRix.XML;

import ObnoRix.Base.ArrayList;

import java.util.regex.Pattern;

/**
 * An XPath relational expression such as a < b: its children are operand, operator code, operand
 * and so on, the codes 1 '<', 2 '<=', 3 '>', 4 '>='. An operand is a quoted literal, a number or a
 * location path.
 */
public class TElRelationalExprNode extends TElXPathNode
{
  private static final String STEP = "(\\*|@\\*|@NAME|\\.\\.?|text\\(\\)|NAME)".replace("NAME", "[\\p{L}_][\\p{L}\\p{N}._:-]*");
  private static final Pattern PATH = Pattern.compile("/?" + STEP + "(/" + STEP + ")*");
  private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d*)?|\\.\\d+");

  /**
   * Splits sQuery on the top-level '<', '<=', '>' and '>=', outside quotes and brackets. With no
   * operator the operand node itself comes back; null when an operand can't be parsed.
   */
  public static TElXPathNode createNode(Class<? extends TElRelationalExprNode> destClass, String sQuery, TElXPath XPath)
  {
    TElXPathNode Result = null;
    TElXPathNode Operand;
    int nLength = SBXMLPath.elLength(sQuery);
    int nStart = 1;
    int nBrackets = 0;
    int nOperator;
    char cQuote = 0;
    char c;
    for (int i = 1; i <= nLength; i++)
    {
      c = sQuery.charAt(i - 1);
      if (cQuote != 0)
      {
        if (c == cQuote)
          cQuote = 0;
        continue;
      }
      if (c == '\'' || c == '\"')
        cQuote = c;
      else if (c == '(' || c == '[')
        nBrackets++;
      else if (c == ')' || c == ']')
        nBrackets--;
      if ((c != '<' && c != '>') || nBrackets != 0)
        continue;
      nOperator = (c == '<' ? 1 : 3) + (i < nLength && sQuery.charAt(i) == '=' ? 1 : 0);
      Operand = createOperand(SBXMLPath.xElCopy(sQuery, nStart, i - nStart), XPath);
      if (Operand == null)
      {
        TElXPathNode.destroyNode(destClass, Result);
        return null;
      }
      if (Result == null)
        Result = new TElRelationalExprNode(XPath);
      Result.m_listChields.add(Operand);
      Result.m_listChields.add(nOperator);
      if (nOperator % 2 == 0)
        i++;
      nStart = i + 1;
    }
    Operand = createOperand(SBXMLPath.xElCopy(sQuery, nStart, nLength - nStart + 1), XPath);
    if (Operand == null)
    {
      TElXPathNode.destroyNode(destClass, Result);
      return null;
    }
    if (Result == null)
      return Operand;
    Result.m_listChields.add(Operand);
    return Result;
  }

  /**
   * An operand node: a quoted literal, a number or a location path; null for anything else.
   */
  private static TElXPathNode createOperand(String sOperand, TElXPath XPath)
  {
    TElXPathNode Result = new TElXPathNode(XPath);
    String s = cutSpaceHead(TElRelationalExprNode.class, cutSpaceTail(TElRelationalExprNode.class, sOperand));
    if (s.length() > 1 && (s.charAt(0) == '\'' || s.charAt(0) == '\"') && s.indexOf(s.charAt(0), 1) == s.length() - 1)
    {
      Result.m_iNodeType = 2;
      s = s.substring(1, s.length() - 1);
    }
    else if (NUMBER.matcher(s).matches())
      Result.m_iNodeType = 3;
    else if (PATH.matcher(s).matches())
      Result.m_iNodeType = 1;
    else
      return null;
    Result.m_sValue = s;
    return Result;
  }

  public TElRelationalExprNode(TElXPath XPath)
  {
    super(XPath);
    m_iNodeType = 12;
  }

  public TElRelationalExprNode()
  {
  }

  @Override
  public void Destroy()
  {
    for (int i = 0; m_listChields.getCount() > i; i += 2)
      TElXPathNode.destroyNode(getClass(), (TElXPathNode)m_listChields.getItem(i));
    m_listChields.clear();
    super.Destroy();
  }

  /**
   * Compares the operands as numbers, link by link: a < b < c holds when a < b and b < c. A
   * node-set operand is compared node by node, and each of its nodes must hold; an empty one, or
   * NaN, holds nothing.
   */
  public final TElBoolean getResBoolean(TElXMLDOMNode Context, ArrayList List)
  {
    TElBoolean Result = new TElBoolean();
    double[] Left, Right;
    int Operator;
    Result.m_bValue = true;
    Left = getNumbers((TElXPathNode)m_listChields.getItem(0), Context, List);
    for (int i = 1; m_listChields.getCount() - 2 >= i && Result.m_bValue; i += 2)
    {
      Right = getNumbers((TElXPathNode)m_listChields.getItem(i + 1), Context, List);
      Operator = (Integer)m_listChields.getItem(i);
      Result.m_bValue = Left.length > 0 && Right.length > 0;
      for (double x : Left)
      {
        for (double y : Right)
        {
          if (!(Operator == 1 ? x < y : Operator == 2 ? x <= y : Operator == 3 ? x > y : x >= y))
            Result.m_bValue = false;
        }
      }
      Left = Right;
    }
    return Result;
  }

  /**
   * The operand's value as numbers: one for each node of a node-set, else one; a boolean gives 1
   * or 0.
   */
  private double[] getNumbers(TElXPathNode Node, TElXMLDOMNode Context, ArrayList List)
  {
    int[] type = { 0 };
    ArrayList[] list = { null };
    TElBoolean[] b = { null };
    TElNumber[] n = { null };
    TElString[] s = { null };
    double[] Result;
    Node.getResult(Context, List, type, list, b, n, s);
    switch (type[0])
    {
      case 0:
        Result = new double[list[0].getCount()];
        for (int i = 0; i < Result.length; i++)
          Result[i] = number_func((TElXMLDOMNode)list[0].getItem(i)).getReal();
        return Result;
      case 1:
        return new double[] { b[0].isNaN() ? Double.NaN : b[0].getValue() ? 1 : 0 };
      case 2:
        return new double[] { n[0].getReal() };
      default:
        return new double[] { number_func(s[0]).getReal() };
    }
  }
}
