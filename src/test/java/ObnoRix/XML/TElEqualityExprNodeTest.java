/*
 * Tests XPath equality and relational expression nodes. It checks how createNode splits an
 * expression into operands and operator codes, and what boolean getResult gives when an expression
 * is evaluated on a small document. It also checks that Destroy empties the parsed chain. parse
 * returns null for an expression that cannot be parsed.
 */
package ObnoRix.XML;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class TElEqualityExprNodeTest
{
  static TElXPathNode parse(String Expr)
  {
    return TElEqualityExprNode.createNode(TElEqualityExprNode.class, Expr, new TElXPath());
  }

  /**
   * The boolean that Expr gives on Context, as an enclosing node reads it through getResult.
   */
  static boolean holds(String Expr, TElXMLDOMNode Context)
  {
    // type starts at -1, so the assertion fails if getResult sets no result type at all.
    int[] type = { -1 };
    TElBoolean[] b = { null };
    // List and the unused slots for node-set, number and string are passed, but only type[0] and
    // b[0] are read afterwards.
    parse(Expr).getResult(Context, null, type, new ObnoRix.Base.ArrayList[1], b, new TElNumber[1], new TElString[1]);
    assertEquals(1, type[0], Expr);
    return b[0].getValue();
  }

  static TElXMLDOMDocument document() throws IOException
  {
    // The root r has id 7 and n 5. Its children are a with "x", b with "y", and two c elements
    // with "1" and "2".
    return TElXMLDOMDocumentTypeTest.load("<r id=\"7\" n=\"5\"><a>x</a><b>y</b><c>1</c><c>2</c></r>");
  }

  @Test
  void createNodeSplitsOnTopLevelEqualityOperators()
  {
    TElXPathNode Node = parse("a = b != c");
    assertTrue(Node instanceof TElEqualityExprNode);
    // "a = b != c" gives five children. The operands sit at even indexes, with the operator codes
    // between them: 1 for "=", 2 for "!=".
    assertEquals(5, Node.m_listChields.getCount());
    assertEquals(1, Node.m_listChields.getItem(1));
    assertEquals(2, Node.m_listChields.getItem(3));
    for (int i = 0; i < 5; i += 2)
      assertEquals("abc".substring(i / 2, i / 2 + 1), ((TElXPathNode)Node.m_listChields.getItem(i)).m_sValue);

    // The blanks around an operand are cut, leaving the bare path.
    assertEquals("r/a", parse(" r/a ").m_sValue);
    assertTrue(parse("1 <= 2") instanceof TElRelationalExprNode);
    // The "=" inside the quoted literal does not split it. The part after "=" is kept as one
    // relational node, which leaves three children.
    assertEquals(3, parse("'a=b' = 2 >= 1").m_listChields.getCount());
    assertEquals("a=b", ((TElXPathNode)parse("'a=b' = 2 >= 1").m_listChields.getItem(0)).m_sValue);
    // Each of these lacks an operand, calls an unknown function, uses "//" or a predicate, leaves
    // a literal open or is empty, and must give null.
    for (String Expr : new String[] { "= 1", "a =", "r/a = foo(", "a = b = ", "r//a = 1", "r/a[1] = 1", "'x = 1", "" })
      assertNull(parse(Expr), Expr);
  }

  @Test
  void getResBooleanComparesEachPairingOfValueTypes() throws IOException
  {
    TElXMLDOMDocument Document = document();
    // Each of these must evaluate to true. They pair node-sets, strings, numbers and relational
    // booleans on either side, and also test attribute, text(), "*", "." and ".." steps.
    for (String Expr : new String[] {
        "r/@id = 7", "7 = r/@id", "r/@n != 7", "r/a = 'x'", "'x' = r/a", "r/@missing = ''", "'' = r/@missing",
        "r/@missing = 0", "r/a != r/b", "r/a = /r/a/text()", "r/missing != r/a", "r/a = 1 < 2", "2 > 1 = r/a",
        "r/missing = 1 > 2", "1 > 2 = r/missing", "1 < 2 = 2 > 1", "1 < 2 = 1", "0 = 1 > 2", "1 < 2 = 'x'",
        "'' = 1 > 2", "'3' = 3", "3 = '3.0'", "3 != 4", "'a' = 'a'", "'abc' != 1", "1 != 'abc'",
        "/r/a/text() = 'x'", "r/@* != r/@id", "r/a/.. = r", "r/a/. = 'x'", "3 = 3 != 4" })
      assertTrue(holds(Expr, Document), Expr);
    // Each of these must evaluate to false. The list includes chains of three operands, where the
    // middle operand takes part in two comparisons.
    for (String Expr : new String[] {
        "r/@id != 7", "r/c = 1", "r/@missing = 'x'", "r/missing = r/a", "r/missing = 1 < 2", "1 < 2 = 1 > 2",
        "'abc' = 1", "'a' = 'b'", "'a' = 'a' = 'b'", "1 = 2 = 2" })
      assertFalse(holds(Expr, Document), Expr);

    // A is the a element, the first child of r, which is the document's only child.
    TElXMLDOMNode A = (TElXMLDOMNode)((TElXMLDOMNode)Document.getChildNodes().getItem(0)).getChildNodes().getItem(0);
    // A relative path starts at the context node, so ".." reaches r and its id attribute, while
    // "." is a itself.
    assertTrue(holds("../@id = 7", A));
    assertTrue(holds(". = 'x'", A));
  }

  @Test
  void relationalNodeComparesOperandsAsNumbers() throws IOException
  {
    TElXMLDOMDocument Document = document();
    // Operands are compared as numbers. The string '2' becomes 2, and r/@n reads as 5.
    for (String Expr : new String[] { "2 <= 2", "2 >= 2", "1 < 2", "r/@n > 3", "3 < r/@n", "r/c < r/@n", "1 < 2 < 3", "'2' > 1", "2 > 1 < 2" })
      assertTrue(holds(Expr, Document), Expr);
    // 'x' is not a number, so "1 < 'x'" is false. An empty node-set compares false as well.
    for (String Expr : new String[] { "2 < 2", "r/@n >= 6", "r/c > 1", "r/missing < 1", "1 < 'x'", "1 < 3 < 2" })
      assertFalse(holds(Expr, Document), Expr);
  }

  @Test
  void destroyReleasesTheParsedChain()
  {
    // The relational node "1 < 2" is the first operand and holds three children of its own.
    TElXPathNode Node = parse("1 < 2 = r/a != 'x'");
    TElXPathNode Relational = (TElXPathNode)Node.m_listChields.getItem(0);
    assertEquals(3, Relational.m_listChields.getCount());
    // Destroy must empty the nested relational node's children as well as its own.
    Node.Destroy();
    assertEquals(0, Node.m_listChields.getCount());
    assertEquals(0, Relational.m_listChields.getCount());
  }
}
