package ObnoRix.XML;

public class SBXMLCore
{
  /**
   * The mode in which a document is loaded: every node is read.
   */
  public static final short LoadAllData = 0;
}
