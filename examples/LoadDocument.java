/*
 * Reads the XML file named by the first argument into a document and, if the document has a
 * document type, prints its name, identifiers, internal subset, entity names and notation names.
 * Each further argument is parsed as an XPath expression and evaluated with the document as
 * context, and its result is printed. The document is then written back to standard output.
 */
import ObnoRix.Base.ArrayList;
import ObnoRix.XML.TElBoolean;
import ObnoRix.XML.TElEqualityExprNode;
import ObnoRix.XML.TElNumber;
import ObnoRix.XML.TElString;
import ObnoRix.XML.TElXMLDOMDocument;
import ObnoRix.XML.TElXMLDOMDocumentType;
import ObnoRix.XML.TElXMLDOMNode;
import ObnoRix.XML.TElXPath;
import ObnoRix.XML.TElXPathNode;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Loads FILE, prints its document type and what each EXPR gives on it, then writes the document
 * back: java -cp target/classes examples/LoadDocument.java FILE [EXPR...]
 */
public class LoadDocument
{
  public static void main(String[] args) throws Exception
  {
    TElXMLDOMDocument Document = new TElXMLDOMDocument();
    // The try-with-resources closes the file whether loading succeeds or throws.
    try (InputStream Stream = new FileInputStream(args[0]))
    {
      Document.loadFromStream(Stream);
    }
    TElXMLDOMDocumentType DocType = Document.getDocumentType();
    if (DocType != null)
    {
      System.out.println("name: " + DocType.getName());
      System.out.println("public ID: " + DocType.getPublicID());
      System.out.println("system ID: " + DocType.getSystemID());
      System.out.println("internal subset: " + DocType.getInternalSubset());
      for (int i = 0; i < DocType.getEntities().getCount(); i++)
        System.out.println("entity: " + DocType.getEntities().getItem(i).getLocalName());
      for (int i = 0; i < DocType.getNotations().getCount(); i++)
        System.out.println("notation: " + DocType.getNotations().getItem(i).getLocalName());
    }
    for (int i = 1; i < args.length; i++)
    {
      // A null node means the text could not be parsed; that argument is reported and the loop
      // goes on to the next one.
      TElXPathNode Node = TElEqualityExprNode.createNode(TElEqualityExprNode.class, args[i], new TElXPath());
      if (Node == null)
      {
        System.out.println(args[i] + ": could not be parsed");
        continue;
      }
      // These one-element arrays are out parameters that getResult fills. type[0] says which one
      // holds the result: 0 is a node-set in list, 1 a boolean, 2 a number and 3 a string.
      int[] type = { 0 };
      ArrayList[] list = { null };
      TElBoolean[] b = { null };
      TElNumber[] n = { null };
      TElString[] s = { null };
      Node.getResult(Document, null, type, list, b, n, s);
      // For example, type 2 holding 3 prints 3.0, and type 3 holding abc prints 'abc'. A node-set
      // starts with an empty Value, which the next loop fills.
      String Value = type[0] == 1 ? String.valueOf(b[0].getValue()) : type[0] == 2 ? String.valueOf(n[0].getReal())
          : type[0] == 3 ? "'" + s[0].getValue() + "'" : "";
      // Runs only for a node-set. Node values are joined with commas, so two nodes with values a
      // and b print as ['a', 'b'].
      for (int j = 0; type[0] == 0 && j < list[0].getCount(); j++)
        Value += (j > 0 ? ", " : "") + "'" + ((TElXMLDOMNode)list[0].getItem(j)).getNodeValue() + "'";
      System.out.println(args[i] + ": " + (type[0] == 0 ? "[" + Value + "]" : Value));
    }
    // The final println ends the saved document with a newline.
    Document.saveToStream(System.out);
    System.out.println();
  }
}
