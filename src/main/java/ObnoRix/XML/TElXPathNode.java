package ObnoRix.XML;

import ObnoRix.Base.ArrayList;

/**
 * A node of a parsed XPath expression. Besides the expression nodes that extend it, it stands for
 * the operands that they compare, by its node type: 1 a location path, 2 a string literal, 3 a
 * number.
 */
public class TElXPathNode
{
  protected ArrayList m_listChields = new ArrayList();
  protected int m_iNodeType;
  /**
   * An operand's text: the location path, the literal without its quotes or the number.
   */
  protected String m_sValue;

  public TElXPathNode(TElXPath XPath)
  {
  }

  public TElXPathNode()
  {
  }

  public static String cutSpaceHead(Class<?> destClass, String sValue)
  {
    return sValue.stripLeading();
  }

  public static String cutSpaceTail(Class<?> destClass, String sValue)
  {
    return sValue.stripTrailing();
  }

  public static void destroyNode(Class<?> destClass, TElXPathNode Node)
  {
    if (Node != null)
      Node.Destroy();
  }

  public void Destroy()
  {
  }

  /**
   * Evaluates the node on Context. type[0] tells which result is set: 0 the node-set in list[0],
   * 1 the boolean in b[0], 2 the number in n[0], 3 the string in s[0].
   */
  public void getResult(TElXMLDOMNode Context, ArrayList List, int[] type, ArrayList[] list, TElBoolean[] b, TElNumber[] n, TElString[] s)
  {
    switch (m_iNodeType)
    {
      case 1:
        type[0] = 0;
        list[0] = selectNodes(Context);
        break;
      case 2:
        type[0] = 3;
        s[0] = new TElString(m_sValue);
        break;
      case 3:
        type[0] = 2;
        n[0] = new TElNumber(m_sValue);
        break;
      case 11:
        type[0] = 1;
        b[0] = ((TElEqualityExprNode)this).getResBoolean(Context, List);
        break;
      case 12:
        type[0] = 1;
        b[0] = ((TElRelationalExprNode)this).getResBoolean(Context, List);
        break;
    }
  }

  /**
   * The nodes that the location path selects from Context, or from its document when the path
   * starts with '/'. Each step is a child element name, *, @name, @*, ., .. or text().
   */
  private ArrayList selectNodes(TElXMLDOMNode Context)
  {
    String[] Steps = m_sValue.split("/", -1);
    ArrayList Result = new ArrayList();
    ArrayList Next, Nodes;
    TElXMLDOMNode n, c;
    String Name;
    int Type;
    Result.add(Steps[0].isEmpty() ? Context.getOwnerDocument() : Context);
    for (int i = Steps[0].isEmpty() ? 1 : 0; i < Steps.length; i++)
    {
      Next = new ArrayList();
      Type = Steps[i].startsWith("@") ? 2 : Steps[i].equals("text()") ? 3 : 1;
      Name = Type == 2 ? Steps[i].substring(1) : Steps[i];
      for (int j = 0; j < Result.getCount(); j++)
      {
        n = (TElXMLDOMNode)Result.getItem(j);
        if (Name.equals(".") || Name.equals(".."))
        {
          c = Name.equals(".") ? n : n.getParentNode();
          if (c != null)
            Next.add(c);
          continue;
        }
        Nodes = Type != 2 ? n.getChildNodes() : n instanceof TElXMLDOMElement ? ((TElXMLDOMElement)n).getAttributes() : new ArrayList();
        for (int k = 0; k < Nodes.getCount(); k++)
        {
          c = (TElXMLDOMNode)Nodes.getItem(k);
          if (c.getNodeType() == Type && (Type == 3 || Name.equals("*") || Name.equals(c.getLocalName())))
            Next.add(c);
        }
      }
      Result = Next;
    }
    return Result;
  }

  /**
   * The boolean of a node, as of a node-set that holds it: true.
   */
  public final TElBoolean boolean_func(TElXMLDOMNode Node)
  {
    TElBoolean Result = new TElBoolean();
    Result.m_bValue = true;
    return Result;
  }

  /**
   * True for a number other than 0; NaN for NaN.
   */
  public final TElBoolean boolean_func(TElNumber Number)
  {
    TElBoolean Result = new TElBoolean();
    Result.m_bIsNaN = Number.isNaN();
    Result.m_bValue = !Number.isNaN() && Number.getReal() != 0;
    return Result;
  }

  /**
   * True for a string that is not empty; NaN for NaN.
   */
  public final TElBoolean boolean_func(TElString Str)
  {
    TElBoolean Result = new TElBoolean();
    Result.m_bIsNaN = Str.isNaN();
    Result.m_bValue = !Str.isNaN() && Str.getValue() != null && Str.getValue().length() > 0;
    return Result;
  }

  public final TElNumber number_func(TElXMLDOMNode Node)
  {
    return new TElNumber(Node.getNodeValue());
  }

  public final TElNumber number_func(TElString Str)
  {
    return new TElNumber(Str.isNaN() ? null : Str.getValue());
  }

  public final TElString string_func(TElXMLDOMNode Node)
  {
    return new TElString(Node.getNodeValue());
  }
}
