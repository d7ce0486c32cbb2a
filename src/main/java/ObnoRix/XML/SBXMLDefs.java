/*
 * Holds the empty string that the XML node classes use as the starting value of their text fields.
 */
package ObnoRix.XML;

public class SBXMLDefs
{
  public static final String EmptyXMLString = "";
}
