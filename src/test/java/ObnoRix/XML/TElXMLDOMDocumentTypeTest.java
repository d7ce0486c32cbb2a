/*
 * Tests document types end to end. It loads a document whose DOCTYPE carries an internal subset
 * and reads back its entities, notations and attribute defaults. It then saves and reloads that
 * document, builds a document type from strings, adds an external DTD, clones into another
 * document, and checks that malformed input raises EElXMLError. load and save go through UTF-8
 * byte streams, and the helpers names, attribute and child read the resulting tree.
 */
package ObnoRix.XML;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class TElXMLDOMDocumentTypeTest
{
  /**
   * The subset mixes several kinds of declaration. It has internal entities, one holding markup
   * and one referring to another, and parameter entities used in an attribute type and in a
   * content model. It also has unparsed and external entities, notations with and without a system
   * ID, and varied content models. An ATTLIST covers default, fixed, implied, enumerated and
   * notation types. Finally a processing instruction, a comment containing "]>" and an IGNORE
   * section must neither end the subset nor add declarations to it.
   */
  static final String SUBSET = "\n<!ENTITY e \"v<b>bold</b>\">\n<!ENTITY f 'x&e;y'>\n"
      + "<!ENTITY % t \"CDATA\">\n<!ENTITY % names \"a | b\">\n<!ENTITY % grp \"(%names;)\">\n"
      + "<!ENTITY pic SYSTEM \"pic.png\" NDATA png>\n<!ENTITY c SYSTEM \"c.xml\">\n"
      + "<!ENTITY % ext PUBLIC \"-//T//ENT//EN\" \"ext.ent\">\n"
      + "<!NOTATION png PUBLIC \"image/png\">\n<!NOTATION gif PUBLIC \"image/gif\" \"gif.exe\">\n"
      + "<!ELEMENT r (a | b | d)*>\n<!ELEMENT a (#PCDATA | b)*>\n<!ELEMENT b EMPTY>\n<!ELEMENT c ANY>\n"
      + "<!ELEMENT p (#PCDATA)>\n<!ELEMENT d (a, (b | c)+, a?)>\n<!ELEMENT g %grp;>\n"
      + "<!ATTLIST r id ID #REQUIRED opt CDATA #IMPLIED n %t; \"5\" f CDATA #FIXED \"fx\"\n"
      + "  k (x | y) \"x\" refs IDREFS #IMPLIED nt NOTATION (png | gif) #IMPLIED>\n"
      + "<?pi in subset?>\n<!-- comment ]> in subset -->\n<![IGNORE[ <!ELEMENT z ANY> ]]>\n";

  /**
   * The root sets id and k but neither n nor f. Its content mixes predefined, internal, character
   * and unknown references with a CDATA section.
   */
  static final String DOCUMENT = "<?xml version=\"1.0\"?>\n<!-- before -->\n"
      + "<!DOCTYPE r PUBLIC \"-//T//DTD R//EN\" \"r.dtd\" [" + SUBSET + "]>\n"
      + "<r id=\"7\" k=\"y\"><a t=\"&lt;&e;&#65;\">&e;&amp;&#65;&#x42;&unknown;&e;</a><b/><![CDATA[<c>]]></r>\n";

  static TElXMLDOMDocument load(String Xml) throws IOException
  {
    TElXMLDOMDocument Document = new TElXMLDOMDocument();
    Document.loadFromStream(new ByteArrayInputStream(Xml.getBytes(StandardCharsets.UTF_8)));
    return Document;
  }

  static String save(TElXMLDOMDocument Document) throws IOException
  {
    ByteArrayOutputStream Stream = new ByteArrayOutputStream();
    Document.saveToStream(Stream);
    return Stream.toString(StandardCharsets.UTF_8);
  }

  /**
   * The local names, in the map's order.
   */
  static List<String> names(TElXMLDOMNamedNodeMap Map)
  {
    List<String> Result = new ArrayList<>();
    for (int i = 0; i < Map.getCount(); i++)
      Result.add(Map.getItem(i).getLocalName());
    return Result;
  }

  /**
   * The named attribute's value, or null when the element has no attribute of that name.
   */
  static String attribute(TElXMLDOMNode Element, String Name)
  {
    TElXMLDOMNode Attr = ((TElXMLDOMElement)Element).getAttributes().getNamedItem(Name);
    return Attr == null ? null : Attr.getNodeValue();
  }

  static TElXMLDOMNode child(TElXMLDOMNode Node, int Index)
  {
    return (TElXMLDOMNode)Node.getChildNodes().getItem(Index);
  }

  @Test
  void loadReadsTheDocumentTypeItsDeclarationsAndTheContent() throws IOException
  {
    TElXMLDOMDocument Document = load(DOCUMENT);
    TElXMLDOMDocumentType DocType = Document.getDocumentType();
    assertEquals("r", DocType.getName());
    assertEquals("-//T//DTD R//EN", DocType.getPublicID());
    assertEquals("r.dtd", DocType.getSystemID());
    // The internal subset is kept exactly as written, newlines, comment and IGNORE section
    // included.
    assertEquals(SUBSET, DocType.getInternalSubset());
    assertEquals("v<b>bold</b>", DocType.lookupEntityByRef("e"));
    // f's value has e expanded inside it: "x" + "v<b>bold</b>" + "y".
    assertEquals("xv<b>bold</b>y", DocType.lookupEntityByRef("f"));
    // Only the unparsed and external entities appear as entity nodes, in declaration order. The
    // internal ones are reached through lookupEntityByRef.
    assertEquals(List.of("pic", "c", "ext"), names(DocType.getEntities()));
    TElXMLDOMEntity Pic = (TElXMLDOMEntity)DocType.getEntities().getItem(0);
    TElXMLDOMEntity C = (TElXMLDOMEntity)DocType.getEntities().getItem(1);
    TElXMLDOMEntity Ext = (TElXMLDOMEntity)DocType.getEntities().getItem(2);
    assertEquals(List.of("pic.png", "png"), List.of(Pic.fSystemID, Pic.fNotationName));
    // An external entity without NDATA has an empty notation name.
    assertEquals(List.of("c.xml", ""), List.of(C.fSystemID, C.fNotationName));
    assertEquals(List.of("-//T//ENT//EN", "ext.ent"), List.of(Ext.fPublicID, Ext.fSystemID));
    assertEquals(List.of("png", "gif"), names(DocType.getNotations()));
    TElXMLDOMNotation Png = (TElXMLDOMNotation)DocType.getNotations().getItem(0);
    TElXMLDOMNotation Gif = (TElXMLDOMNotation)DocType.getNotations().getItem(1);
    assertEquals(List.of("image/png", "", "image/gif", "gif.exe"), List.of(Png.fPublicID, Png.fSystemID, Gif.fPublicID, Gif.fSystemID));

    // the comment before the DOCTYPE, the DOCTYPE and the root
    assertEquals(3, Document.getChildNodes().getCount());
    TElXMLDOMNode Root = child(Document, 2);
    assertEquals("7", attribute(Root, "id"));
    assertEquals("y", attribute(Root, "k"));
    // n and f were not written in the tag, so they come from the ATTLIST's default "5" and fixed
    // "fx". The implied opt adds no attribute.
    assertEquals("5", attribute(Root, "n"));
    assertEquals("fx", attribute(Root, "f"));
    assertNull(attribute(Root, "opt"));
    TElXMLDOMNode A = child(Root, 0);
    // In an attribute value, "&lt;" gives '<', e's markup stays as plain characters and "&#65;"
    // gives 'A'.
    assertEquals("<v<b>bold</b>A", attribute(A, "t"));
    // In content, e's markup is read as markup, so the text joins "v", the b element's "bold",
    // "&", "A", "B", the unknown reference as written, and e again.
    assertEquals("vbold&AB&unknown;vbold", A.getNodeValue());
    // The a element's second child is the b element that e's expansion produced.
    assertEquals("b", child(A, 1).getLocalName());
    // The CDATA section becomes a text node, r's third child after a and b.
    assertEquals("<c>", child(Root, 2).getNodeValue());
  }

  @Test
  void saveWritesTheDocumentTypeBackWithTheDocument() throws IOException
  {
    TElXMLDOMDocument Document = load(DOCUMENT);
    String Saved = save(Document);
    // The saved text drops the XML declaration and the newlines between top-level nodes. It writes
    // the DOCTYPE with its subset as loaded, and the root's start tag begins with the attributes
    // it was loaded with.
    assertTrue(Saved.startsWith("<!-- before --><!DOCTYPE r PUBLIC \"-//T//DTD R//EN\" \"r.dtd\" [" + SUBSET + "]><r id=\"7\" k=\"y\""), Saved);
    // Text is escaped on save: the attribute's '<' becomes "&lt;", and the unknown reference's '&'
    // becomes "&amp;". e's expansion is written as a real b element, and the CDATA content comes
    // back as escaped text.
    assertTrue(Saved.contains("<a t=\"&lt;v&lt;b&gt;bold&lt;/b&gt;A\">v<b>bold</b>&amp;AB&amp;unknown;v<b>bold</b></a><b/>&lt;c&gt;</r>"), Saved);
    TElXMLDOMDocumentType Reloaded = load(Saved).getDocumentType();
    assertEquals(List.of("r", "-//T//DTD R//EN", "r.dtd", SUBSET), List.of(Reloaded.getName(), Reloaded.getPublicID(), Reloaded.getSystemID(), Reloaded.getInternalSubset()));
    assertEquals(List.of("pic", "c", "ext"), names(Reloaded.getEntities()));

    // A single-quoted system ID is written with double quotes, and an empty start and end tag pair
    // saves as an empty-element tag.
    assertEquals("<!DOCTYPE s SYSTEM \"s.dtd\"><s/>", save(load("<!DOCTYPE s SYSTEM 's.dtd'><s></s>")));
    // A DOCTYPE with neither IDs nor a subset saves as just its name.
    assertEquals("<!DOCTYPE s><s/>", save(load("<!DOCTYPE s ><s/>")));
  }

  @Test
  void createDocumentTypeParsesItsSubsetWithAParserItFrees()
  {
    TElXMLDOMDocument Document = new TElXMLDOMDocument();
    // The subset string is parsed at once, filling the entity lookup, the entity nodes and the
    // notations.
    TElXMLDOMDocumentType DocType = Document.createDocumentType("r", "", "r.dtd", "<!ENTITY e 'v'><!ENTITY x SYSTEM 'x.bin' NDATA n><!NOTATION n SYSTEM 'n.exe'>");
    assertEquals("v", DocType.lookupEntityByRef("e"));
    assertEquals(List.of("x"), names(DocType.getEntities()));
    assertEquals(List.of("n"), names(DocType.getNotations()));
    assertEquals("<!ENTITY e 'v'><!ENTITY x SYSTEM 'x.bin' NDATA n><!NOTATION n SYSTEM 'n.exe'>", DocType.getInternalSubset());
    // The parser made for that parse is released, which leaves fParser null.
    assertNull(Document.fParser);
    // a "]>" in a comment does not end the subset that is kept
    assertEquals("<!-- a ]> b --><!ENTITY e 'v'>", Document.createDocumentType("r", "", "", "<!-- a ]> b --><!ENTITY e 'v'>").getInternalSubset());
  }

  @Test
  void resolveExternalDTDAddsItsDeclarationsToThoseThere() throws IOException
  {
    TElXMLDOMDocument Document = load("<!DOCTYPE r SYSTEM 'r.dtd' [<!ENTITY e 'v'>]><r/>");
    TElXMLDOMDocumentType DocType = Document.getDocumentType();
    // The external text may begin with an XML declaration and may hold an INCLUDE section. Its
    // declarations join those already there, while the kept internal subset stays unchanged.
    DocType.resolveExternalDTD("<?xml version='1.0'?>\n<!ENTITY w 'w'>\n<![INCLUDE[ <!ELEMENT r ANY> ]]>\n<!ENTITY d SYSTEM 'd.xml'>\n<!NOTATION n SYSTEM 'n'>\n");
    assertEquals("v", DocType.lookupEntityByRef("e"));
    assertEquals("w", DocType.lookupEntityByRef("w"));
    assertEquals(List.of("d"), names(DocType.getEntities()));
    assertEquals(List.of("n"), names(DocType.getNotations()));
    assertEquals("<!ENTITY e 'v'>", DocType.getInternalSubset());
    assertNull(Document.fParser);
  }

  @Test
  void cloneNodeCarriesTheDocumentTypeIntoAnotherDocument() throws IOException
  {
    TElXMLDOMDocumentType DocType = load(DOCUMENT).getDocumentType();
    TElXMLDOMDocument Other = new TElXMLDOMDocument();
    // Even with Deep false, the clone carries the names, IDs, subset, entity and notation nodes,
    // entity lookups and attribute defaults. Its nodes are owned by Other.
    TElXMLDOMDocumentType Clone = (TElXMLDOMDocumentType)DocType.cloneNode(false, Other);
    assertSame(Other, Clone.getOwnerDocument());
    assertEquals(List.of("r", "-//T//DTD R//EN", "r.dtd", SUBSET), List.of(Clone.getName(), Clone.getPublicID(), Clone.getSystemID(), Clone.getInternalSubset()));
    assertEquals(List.of("pic", "c", "ext"), names(Clone.getEntities()));
    assertEquals("png", ((TElXMLDOMEntity)Clone.getEntities().getItem(0)).fNotationName);
    assertSame(Other, Clone.getEntities().getItem(0).getOwnerDocument());
    assertEquals(List.of("png", "gif"), names(Clone.getNotations()));
    assertEquals("gif.exe", ((TElXMLDOMNotation)Clone.getNotations().getItem(1)).fSystemID);
    assertEquals("xv<b>bold</b>y", Clone.lookupEntityByRef("f"));
    assertEquals(DocType.fDefAttrs.getCount(), Clone.fDefAttrs.getCount());
  }

  @Test
  void malformedInputRaises()
  {
    // Each input must raise EElXMLError. The last two have only a comment and no root, and a root
    // that is never closed.
    for (String Xml : new String[] {
        "<!DOCTYPE r [<!ENTITY e \"v>]><r/>",                       // missing closing quote
        "<!DOCTYPE r [<!ELEMENT r (a | b, c)>]><r/>",               // '|' and ',' in one group
        "<!DOCTYPE r [<!ENTITY % a \"%a;\"><!ELEMENT r %a;>]><r/>", // recursive parameter entity
        "<!DOCTYPE r [<!ENTITY e 'v'>",                             // subset cut off before "]>"
        "<!DOCTYPE r [<!ELEMENT r EMPTIED>]><r/>",                  // bad content specification
        "<r><a></b></r>",                                           // mismatched end tag
        "<!DOCTYPE r [<!ENTITY e '&e;'>]><r>&e;</r>",               // recursive general entity
        "<r a=\"1></r>",                                            // attribute value not closed
        "<r>&#xZZ;</r>",                                            // bad character reference
        "<r/><r/>",                                                 // two roots
        "<!-- no root -->",
        "<r>" })
      assertThrows(EElXMLError.class, () -> load(Xml), Xml);
  }
}
