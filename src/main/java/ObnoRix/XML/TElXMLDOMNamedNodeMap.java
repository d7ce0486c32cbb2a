package ObnoRix.XML;

import ObnoRix.Base.ArrayList;

/**
 * The nodes that a node holds by name: a document type's entities or notations, an element's
 * attributes.
 */
public class TElXMLDOMNamedNodeMap extends ArrayList
{
  public TElXMLDOMNamedNodeMap(TElXMLDOMDocument aOwner, TElXMLDOMNode aOwnerNode)
  {
  }

  public TElXMLDOMNode getItem(int Index)
  {
    return (TElXMLDOMNode)super.getItem(Index);
  }

  /**
   * The node whose local name is aName, or null.
   */
  public TElXMLDOMNode getNamedItem(String aName)
  {
    for(int i = 0; i < getCount(); i++)
    {
      if (getItem(i).getLocalName().equals(aName))
        return getItem(i);
    }
    return null;
  }
}
