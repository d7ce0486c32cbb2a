/*
 * Represents the document type declaration node of an XML DOM. It parses "<!DOCTYPE name ...>"
 * through the owner document's parser, keeping the name, the public and system IDs and the
 * internal subset text, and it writes them back out. parseInternalSubset sends each declaration to
 * parseEntity, parseElement, parseNotation or parseAttlist. Quoted entity values become name/value
 * pairs in fIntEnts, which expand "&name;" inside later quoted literals and "%name;" references.
 * External entities and notations become nodes in the lazily created maps, and quoted attribute
 * defaults are kept in fDefAttrs. setInternalSubset and resolveExternalDTD parse a string by
 * temporarily swapping the document codec, then restore the previous parse position.
 */
package ObnoRix.XML;

import ObnoRix.Base.ArrayList;
import ObnoRix.Base.SBStrUtils;
import ObnoRix.Base.SBUtils;

import org.freepascal.rtl.system;

public class TElXMLDOMDocumentType extends TElXMLDOMNode {
    protected String fNodeName;
    /**
     * Created on first use by getEntities; holds TElXMLDOMEntity nodes for entities declared with
     * an external ID rather than a quoted value.
     */
    protected TElXMLDOMNamedNodeMap fEntities;
    /**
     * Created on first use by getNotations; receives a node only after a NOTATION declaration has
     * been read through its closing '>'.
     */
    protected TElXMLDOMNamedNodeMap fNotations;
    protected String fPublicID;
    protected String fSystemID;
    /**
     * Source text of the internal subset without the surrounding "[" and "]>", or empty when there
     * is none.
     */
    protected String fInternalSubset;
    /**
     * TElXMLInternalEntity name/value pairs from quoted ENTITY declarations, general and parameter
     * alike, in declaration order; lookupEntityByRef searches it from the end.
     */
    protected ArrayList fIntEnts;
    /**
     * TElXMLDefaultAttribute records (element name, attribute name, default value) from ATTLIST
     * definitions that carry a quoted default.
     */
    protected ArrayList fDefAttrs;
    /**
     * The characters that entity references have added so far, in declarations and in content.
     */
    protected long fExpandedLength;
    /**
     * Ceiling for fExpandedLength; countExpansion raises only when the running total goes strictly
     * above it.
     */
    public static final int MaxExpandedLength = 50000000;

    static {
        fpc_init_typed_consts_helper();
    }
    
    public int getNodeType()
{
    // 10 is the DOM node type code for a document type node.
    return 10;
}

    
    public String getLocalName()
{
    return fNodeName;
}

    
    /**
     * Allocates empty lists and leaves both maps null for lazy creation. cloneNode uses this form
     * so that it can fill the copy without reparsing.
     */
    protected TElXMLDOMDocumentType(TElXMLDOMDocument aOwner)
{
    super(aOwner);
    fIntEnts = new ArrayList();
    fDefAttrs = new ArrayList();
    fNodeName = SBXMLDefs.EmptyXMLString;
    fPublicID = SBXMLDefs.EmptyXMLString;
    fSystemID = SBXMLDefs.EmptyXMLString;
    fInternalSubset = SBXMLDefs.EmptyXMLString;
    fEntities = null;
    fNotations = null;
}

    
    /**
     * The lists must exist before setInternalSubset runs, because it clears them and then parses
     * aInternalSubset to fill the entity, notation and default-attribute collections.
     */
    protected TElXMLDOMDocumentType(TElXMLDOMDocument aOwner, String aName, String aPublicId, String aSystemId, String aInternalSubset)
{
    super(aOwner);
    fIntEnts = new ArrayList();
    fDefAttrs = new ArrayList();
    fNodeName = aName;
    fPublicID = aPublicId;
    fSystemID = aSystemId;
    fEntities = null;
    fNotations = null;
    setInternalSubset(aInternalSubset);
}

    
    protected boolean parseFromStream(short Mode, boolean aReload)
{
    // hs is a one-slot holder that getNMtok and getQuoted write their result into.
    boolean result = false;
	String[] hs = { "" };
	long Pos = 0;

    result = false;
    // A first load remembers where the declaration starts; a reload seeks back there and reads the
    // first character so that parsing restarts at "<!DOCTYPE".
    if (!aReload) {
    	fPosInStream = (int)parser().getLastPos();
    } else {
    	parser().setSPos(fPosInStream);
    	parser().nextChar();
    }
    try {
	if (!parser().checkFor("<!DOCTYPE", false)) {
	    parser().raiseExc("TElXMLDOMDocumentType: invalid DTD signature [0]");
	} else {
	    parser().skipBlank();
	    // A missing name returns false without raising; the early return also skips the
	    // fLenInStream update further down.
	    if (!parser().getNMtok(hs)) {
	    	return result;
	    }
	    fNodeName = hs[0];
	    parser().skipBlank();
	    // SYSTEM takes one quoted literal and PUBLIC takes two, the public ID and then the system
	    // ID; with neither keyword both IDs keep their previous values.
	    if (!parser().checkFor("SYSTEM", false)) {
            if (parser().checkFor("PUBLIC", false)) {
            	parser().skipBlank();
            	if (!getQuoted(hs, true)) {
            		return result;
            	}
	    		fPublicID = hs[0];
            	parser().skipBlank();
            	if (!getQuoted(hs, true)) {
            		return result;
            	}
	    		fSystemID = hs[0];
            }	
	    } else {
        	parser().skipBlank();
        	if (!getQuoted(hs, true)) {
        		return result;
        	}
	    	fSystemID = hs[0];
	    }
	    parser().skipBlank();
	    // After the IDs, either "[" opens an internal subset or '>' ends the declaration. On the
	    // "[" path, parseInternalSubset consumes the closing "]>", so no separate '>' is read.
	    if (!parser().checkFor("[", false)) {
	    	if (!parser().checkFor(">", false)) {
	    	    parser().raiseExc("TElXMLDOMDocumentType: invalid DTD signature [1]");
	    	}
	    } else {
	    	// Parses the declarations first, then takes the source text from just after '[' up to
	    	// the "]>" that ended them; an earlier "]>", as a conditional section's "]]>" holds,
	    	// does not end it. fInternalSubset therefore keeps the source text as written, not a
	    	// rebuilt one.
	    	Pos = parser().getLastPos();
	    	parseInternalSubset(Mode);
	    	fInternalSubset = parser().fDocEnc.fData.substring((int)Pos, (int)parser().getLastPos() - 2);
		}
		
	    result = true;
	}
	// Span from the remembered start to the current position, so it covers the whole declaration
	// including its closing characters.
	fLenInStream = (int)(parser().getLastPos() - fPosInStream);

    } finally {
		hs[0] = "";
    }
    return result;
}

    protected void internalSaveToStream(short aMethod)
{
    // Only method 0 writes anything; any other value produces no output.
    if (aMethod == 0) {
	    parser().write("<!DOCTYPE " + fNodeName);
	    // A public ID is written with PUBLIC and is followed by the system ID when there is one; a
	    // system ID alone is written with SYSTEM. For example, name "a" with public "P" and system
	    // "S" gives <!DOCTYPE a PUBLIC "P" "S">.
	    if ((fPublicID == null?0:fPublicID.length()) <= 0) {
    	    if ((fSystemID == null?0:fSystemID.length()) > 0) {
        	    parser().write(' ');
        	    parser().write("SYSTEM");
        	    parser().write(" \"" + fSystemID + "\"");
    	    }	
	    } else {
    	    parser().write(' ');
    	    parser().write("PUBLIC");
    	    parser().write(" \"" + fPublicID + "\"");
    	    if ((fSystemID == null?0:fSystemID.length()) > 0) {
        	    parser().write(" \"" + fSystemID + "\"");
    	    }
	    }
	    // The stored subset text goes back between " [" and "]", then the closing '>' follows.
	    if ((getInternalSubset() == null?0:getInternalSubset().length()) > 0) {
    	    parser().write(" [");
    	    parser().write(fInternalSubset);
    	    parser().write(']');
    	}	
	    parser().write('>');
    }
}

    
    protected final String lookupEntityByRef(String aRef)
{
    // An empty result means "not found". An entity declared with an empty value is therefore
    // indistinguishable from an unknown one, and callers leave such a reference unexpanded.
    String result = "";
	int i = 0;

    result = "";
    // Runs from the last entry down, so when a name is declared twice the later declaration wins.
    for(i = fIntEnts.getCount() - 1; i>= 0; i--)
    {
        if (system.fpc_unicodestr_compare_equal(((TElXMLInternalEntity)fIntEnts.getItem(i)).fName, aRef) == 0)
        {
            result = ((TElXMLInternalEntity)fIntEnts.getItem(i)).fValue;
            break;
        }
    }
    return result;
}

    
    /**
     * Counts the characters that an entity reference adds, and raises once they pass
     * MaxExpandedLength, so that entities nested in one another cannot grow without bound.
     */
    protected final void countExpansion(String Value)
{
    // A null value counts as zero characters.
    fExpandedLength += (Value == null?0:Value.length());
    if (fExpandedLength > MaxExpandedLength) {
    	parser().raiseExc("TElXMLDOMDocumentType: entity expansion limit exceeded");
    }
}

    
    /**
     * Reads a single- or double-quoted literal into hs[0], requires the matching closing quote,
     * then expands references to known internal entities. It returns false only when no opening
     * quote is found and RaiseIfNotQuoted is false; with true it raises on a missing quote
     * instead.
     */
    protected final boolean getQuoted(String[] hs, boolean RaiseIfNotQuoted)
{
    boolean result = false;
	String val = "";
	int i = 0;
	int k = 0;

    // result stays true on every path except the unquoted, non-raising case.
    result = true;
    if (!parser().checkFor("'", false)) {
    	if (!parser().checkFor("\"", false)) {
    	    if (!RaiseIfNotQuoted) {
    	    	result = false;
    	    } else {
    	    	parser().raiseExc("quotes missed");
    	    }
    	} else {
    	    hs[0] = parser().getWhile(2048);
    	    if (!parser().checkFor("\"", false)) {
    	    	parser().raiseExc("\" missed");
        		
    	    }	
    	}    
	} else {
        hs[0] = parser().getWhile(1024);
    	if (!parser().checkFor("'", false)) {
    	    parser().raiseExc("' missed");
        		
    	}    
	}
	
	try {
        // scan right to left, replacing "&name;" with known internal entity values
        k = -1;
        for(i = (hs[0] == null?0:hs[0].length()); i>= 1; i--)
        {
            if (hs[0].charAt(i-1) != ';') {
            	// Worked example for "a&x;b" (length 5): i=4 sets k=4, then i=2 finds '&' and
            	// reads the name from position 3 with length 4-2-1=1, "x". If x maps to "yy", the
            	// string becomes "a" + "yy" + "b", giving "ayyb".
            	if (hs[0].charAt(i-1) == '&') {
	                if ( k > 0 ) {
	                	val = lookupEntityByRef(SBStrUtils.stringSubstring(hs[0], i+1, k-i-1));
                		// Unknown names return an empty value, so their "&name;" text stays as
                		// written.
                		if ((val == null?0:val.length()) > 0) {
                			// Every substitution counts toward the shared expansion limit before
                			// the text is spliced in.
                			countExpansion(val);
		                	// Because the scan moves leftward, the inserted text lies to the right
		                	// of i and is not scanned again in this pass.
		                	hs[0] = SBStrUtils.stringSubstring(hs[0], 1, i-1) + val + SBStrUtils.stringSubstring(hs[0], k+1);
		                }	
	                }	
            	}
	        }
	        else
            {
            	k = i;
	        }
        }
	} finally {
		val = "";
	}
	return result;
}

    
    protected final void parseEntity()
{
	// nestedVars carries this node into the static helpers parseExtId, expectChoiceOrSeq and
	// expectCP.
	final DocumentTypeScopeVars nestedVars  = new DocumentTypeScopeVars();
	String[] hs = { "" };
	String[] hs1 = { "" };
	TElXMLDOMEntity Ent = null;
	TElXMLInternalEntity d = null;
	nestedVars.documentType = this;

    try {
		
    parser().skipBlank();
	// A leading '%' marks a parameter entity; otherwise this is a general entity. Both kinds store
	// quoted values in the same fIntEnts list.
	if (!parser().checkFor("%", false)) {
	    if (!parser().getNMtok(hs)) {
	        parser().raiseExc("TElXMLDOMDocumentType: entity name expected");
	    }
	    parser().skipBlank();
	    // Passing false makes a missing quote mean "an external ID follows" instead of an error.
	    if (!getQuoted(hs1, false)) {
	    	Ent = new TElXMLDOMEntity(nestedVars.documentType.fOwnerDocument);
	    	Ent.fNodeName = hs[0];
            // The entity joins the map before its external ID is read, so a failure in parseExtId
            // leaves a partly filled entity in getEntities().
            getEntities().add(Ent);
	    	if (!parseExtId(nestedVars, Ent)) {
	    	    parser().raiseExc("TElXMLDOMDocumentType: entity value or external ID expected");
	    	}
	    	parser().skipBlank();
	    	// An external general entity may name its notation after NDATA; a parsed one has none.
	    	if (parser().checkFor("NDATA", false)) {
	    	parser().skipBlank();
	    	if (!parser().getNMtok(hs)) {
	    	    parser().raiseExc("TElXMLDOMDocumentType: NDATA value expected");
	    	}
	    	// hs is reused here, so the notation name replaces the entity name in the holder,
	    	// which is no longer needed.
	    	Ent.fNotationName = hs[0];
	    	}
		} else {
	    	d = new TElXMLInternalEntity();
	    	d.fName = hs[0];
	    	d.fValue = hs1[0];
            // Later quoted literals and parameter references can only expand entities whose
            // declarations have already been added here.
            nestedVars.documentType.fIntEnts.add(d);
		}
	} else {
		parser().skipBlank();
	    if (!parser().getNMtok(hs)) {
	        parser().raiseExc("TElXMLDOMDocumentType: entity name expected");
	    }
	    parser().skipBlank();
	    if (!getQuoted(hs1, false)) {
	    	Ent = new TElXMLDOMEntity(nestedVars.documentType.fOwnerDocument);
	    	Ent.fNodeName = hs[0];
            getEntities().add(Ent);
	    	if (!parseExtId(nestedVars, Ent)) {
	    	    parser().raiseExc("TElXMLDOMDocumentType: entity value or external ID expected");
	    	}
	    } else {
	    	d = new TElXMLInternalEntity();
	    	d.fName = hs[0];
	    	d.fValue = hs1[0];
            nestedVars.documentType.fIntEnts.add(d);
		}
	}
	parser().skipBlank();
	// Every entity declaration must end with '>' after optional blanks, otherwise expectString
	// raises.
	parser().expectString(">");

    } finally {
		hs[0] = "";
		hs1[0] = "";
    }
}
    
/**
 * Reads "SYSTEM literal" or "PUBLIC literal literal" into Ent's IDs. Any other keyword raises. The
 * literals themselves go through getQuoted, so entity references inside them are expanded.
 */
public static final boolean parseExtId(DocumentTypeScopeVars parentFp, TElXMLDOMEntity Ent)
{
	String[] hs = { "" };
    boolean result = false;

	result = true;
	try {
    parentFp.documentType.parser().skipBlank();
	if (!parentFp.documentType.parser().checkFor("SYSTEM", false)) {
	    if (!parentFp.documentType.parser().checkFor("PUBLIC", false)) {
    	    	parentFp.documentType.parser().raiseExc("TElXMLDOMDocumentType: external or public ID expected");
	    } else {
	    	parentFp.documentType.parser().skipBlank();
    	    if (!parentFp.documentType.getQuoted(hs, true)) {
    	    	return result;
    	    } else {
    	    	Ent.fPublicID = hs[0];
    	    	parentFp.documentType.parser().skipBlank();
    	    if (!parentFp.documentType.getQuoted(hs, true)) {
    	    	return result;
    	    } else {
    	    	Ent.fSystemID = hs[0];
    	    }	
    	    }	
	    }	
	} else {
	    parentFp.documentType.parser().skipBlank();
        if (!parentFp.documentType.getQuoted(hs, true)) {
        	return result;
        } else {
	    	Ent.fSystemID = hs[0];
    	}	
	}	
	} finally {
		hs[0] = "";
	}
    return result;
}

    
    /**
     * Checks an ELEMENT declaration for syntax only. The element name and content model are read
     * and discarded, and nothing is stored on this node.
     */
    protected final void parseElement()
{
	final DocumentTypeScopeVars nestedVars  = 
			new DocumentTypeScopeVars();
	String[] hs = { "" };
	nestedVars.documentType = this;

    try {
	parser().skipBlank();
	if (!parser().getNMtok(hs)) {
	    parser().raiseExc("TElXMLDOMDocumentType: element name omitted");
	}
	parser().skipBlank();
	// Parameter-entity references before the content specification are expanded into the input
	// first.
	while(parser().checkFor("%", false))
		parseParameterEntityReference();
	// EMPTY and ANY need nothing more; anything other than these or '(' is invalid.
	if (parser().checkFor("EMPTY", false) || 
		parser().checkFor("ANY", false)) {
	}
	else if (!parser().checkFor("(", false)) {
	    parser().raiseExc("TElXMLDOMDocumentType: Invalid content specification");
	}
	else {
		parser().skipBlank();
	    	// Mixed content starts with #PCDATA. "(#PCDATA)" closes at once; otherwise the loop
	    	// accepts "| name" pairs until ")*", e.g. "(#PCDATA|b|i)*".
	    	if (parser().checkFor("#PCDATA", false)) {
	    		parser().skipBlank();
	    		if (!parser().checkFor(")", false)) {
	    			// mixed content: (#PCDATA | name | ...)*
	    			while(true) {
			    		while(parser().checkFor("%", false))
			    			parseParameterEntityReference();
			    		parser().skipBlank();
			    		if (parser().checkFor(")*", false))
			    			break;
			    		if (!parser().checkFor("|", false)) {
			    		    parser().raiseExc("TElXMLDOMDocumentType: '|' expected");
			    		}
			    		parser().skipBlank();
			    		while(parser().checkFor("%", false))
			    			parseParameterEntityReference();
			    		if (!parser().getNMtok(hs)) {
			    		    parser().raiseExc("TElXMLDOMDocumentType: name omitted");
			    		}
			    		parser().skipBlank();
			    		if (parser().checkFor(")*", false))
			    			break;
	    			}
	    			parser().skipBlank();
	    			parser().expectString(">");
	    			// The mixed form returns here because ")*" already carried its occurrence
	    			// suffix.
	    			return;
	    		}
	    	} else {
	    		// Element content such as "(a,(b|c)*)"; the '(' has already been consumed.
	    		expectChoiceOrSeq(nestedVars);
	    	}
	    	// Consumes an optional '?', '*' or '+'. The empty body means that any of them, or
	    	// none, is accepted.
	    	if (!parser().checkFor("?", false) && 
	    		!parser().checkFor("*", false) &&
	    		!parser().checkFor("+", false)) {}
	}
	parser().skipBlank();
	parser().expectString(">");

    } finally {
		hs[0] = "";
    }
}

    /**
     * Parses the particles of a group whose '(' has been consumed, up to and including the
     * matching ')'. The first separator seen fixes the delimiter and later separators must match
     * it, so "(a|b,c)" raises at ','.
     */
    public static final void expectChoiceOrSeq(DocumentTypeScopeVars parentFp)
{
	char Delimiter = 0;

	expectCP(parentFp);
	Delimiter = 0;
	while(!parentFp.documentType.parser().checkFor(")", false)) {
    	while(parentFp.documentType.parser().checkFor("%", false))
    		parentFp.documentType.parseParameterEntityReference();
    	parentFp.documentType.parser().skipBlank();
    	
		if (parentFp.documentType.parser().checkFor(")", false))
			break;
			
    	if (Delimiter != 0) {
    	    parentFp.documentType.parser().expectString(system.fpc_uchar_to_unicodestr(Delimiter));
    	}
    	else {
	    	// With no delimiter fixed yet, the current character must be '|' or ','; nextChar then
	    	// steps past it.
	    	if (parentFp.documentType.parser().getLast() != '|' && 
	    		parentFp.documentType.parser().getLast() != ',') {
	    	    parentFp.documentType.parser().raiseExc("TElXMLDOMDocumentType: \"|\" or \",\" expected");
	    	} else {
	    		Delimiter = parentFp.documentType.parser().getLast();
	    	}
    		parentFp.documentType.parser().nextChar();
    	}
    	
    	// Each separator must be followed by another particle; expectCP recurses back here for
    	// nested groups.
    	expectCP(parentFp);
	}
}

    /**
     * Reads one content particle, either a name or a parenthesized group, then an optional
     * occurrence suffix and trailing blanks. Mutual recursion with expectChoiceOrSeq handles
     * nesting to any depth.
     */
    public static final void expectCP(DocumentTypeScopeVars parentFp)
{
	String[] hs = { "" };

	parentFp.documentType.parser().skipBlank();
	while(parentFp.documentType.parser().checkFor("%", false))
		parentFp.documentType.parseParameterEntityReference();
    if (!parentFp.documentType.parser().checkFor("(", false)) {
        try {
	    if (!parentFp.documentType.parser().getNMtok(hs)) {
    	    parentFp.documentType.parser().raiseExc("TElXMLDOMDocumentType: name omitted");
	    }
        } finally {
    		hs[0] = "";
        }
    }	
    else {
    	expectChoiceOrSeq(parentFp);
    }
	if (!parentFp.documentType.parser().checkFor("?", false) && 
		!parentFp.documentType.parser().checkFor("*", false) &&
		!parentFp.documentType.parser().checkFor("+", false)) {}
	parentFp.documentType.parser().skipBlank();
}

    
    /**
     * Handles a NOTATION declaration: a name, then SYSTEM with one literal or PUBLIC with a
     * literal and an optional system literal, then '>'.
     */
    protected final void parseNotation()
{
	String[] hs = { "" };
	String[] PubId = { "" };
	String[] SysId = { "" };
	TElXMLDOMNotation Notation = null;

	try {
    parser().skipBlank();
    if (!parser().getNMtok(hs)) {
		parser().raiseExc("TElXMLDOMDocumentType: notation name expected");
    }
    PubId[0] = "";
    SysId[0] = "";
    parser().skipBlank();
    if (!parser().checkFor("SYSTEM", false)) {
    	if (!parser().checkFor("PUBLIC", false)) {
	    	    parser().raiseExc("TElXMLDOMDocumentType: external or public ID expected");
    	} else {
        	parser().skipBlank();
        if (!getQuoted(PubId, true)) {
            return;
        }
        parser().skipBlank();
		// After PUBLIC the system literal is optional; it is read only when '>' does not come
		// next.
		if (!parser().checkFor(">", true))
		{
			if (!getQuoted(SysId, true)) {
				return;
			}
		}
    	}	
    } else {
        parser().skipBlank();
        if (!getQuoted(SysId, true)) {
        	return;
	    }	
    }	
    parser().skipBlank();
    parser().expectString(">");
	// The node is created only after the closing '>' has been matched, so a declaration that
	// raises adds nothing to getNotations().
	Notation = new TElXMLDOMNotation(getOwnerDocument());
	Notation.fNodeName = hs[0];
	Notation.fPublicID = PubId[0];
	Notation.fSystemID = SysId[0];
    getNotations().add(Notation);

    } finally {
		hs[0] = "";
		PubId[0] = "";
		SysId[0] = "";
    }
}

    
    /**
     * Reads an ATTLIST declaration. Each definition gives an attribute name, a type (keyword,
     * NOTATION name list or enumeration) and a default. Only quoted defaults are recorded, as
     * (element, attribute, value); for example <!ATTLIST img align CDATA "left"> records (img,
     * align, left).
     */
    protected final void parseAttlist()
{
	String[] hs1 = { "" };
	String[] hs2 = { "" };
	String[] hs3 = { "" };
	TElXMLDefaultAttribute d = null;

    parser().skipBlank();
    if (!parser().getNMtok(hs1)) {
    	parser().raiseExc("TElXMLDOMDocumentType: element name missed");
    }
    parser().skipBlank();
    
    try {
    	while (!parser().checkFor(">", false)) {
    	    while(parser().checkFor("%", false))
    	    	parseParameterEntityReference();
        	if (!parser().getNMtok(hs2)) {
        		parser().raiseExc("TElXMLDOMDocumentType: attribute name missed");
        	}
        	parser().skipBlank();   	
    	    while(parser().checkFor("%", false))
    	    	parseParameterEntityReference();
        	if (!parser().checkFor("CDATA", false) && 
        		!parser().checkFor("IDREFS", false) &&
        		!parser().checkFor("IDREF", false) &&
        		!parser().checkFor("ID", false) &&
        		!parser().checkFor("ENTITY", false) &&
        		!parser().checkFor("ENTITIES", false) &&
        		!parser().checkFor("NMTOKENS", false) &&
        		!parser().checkFor("NMTOKEN", false)) {
            	if (!parser().checkFor("NOTATION", false)) {
                	// A bare '(' starts an enumeration such as "(yes|no)"; its tokens are read and
                	// discarded.
                	if (!parser().checkFor("(", false)) {
                    	parser().raiseExc("TElXMLDOMDocumentType: invalid tokenized type");
            	    } else {
                		parser().skipBlank();
                		parser().getWhile(128);
                		parser().skipBlank();
                        while(!parser().checkFor(")", false)) {
                    		parser().expectString("|");
                    		parser().skipBlank();
                    		parser().getWhile(128);
                    		parser().skipBlank();
                        }
            	    }
        		}
        		else {
                	// NOTATION must be followed by a parenthesized list of names separated by '|'.
                	parser().skipBlank();
                	parser().expectString("(");
            		parser().skipBlank();
            		if (!parser().getNMtok(hs3)) {
            			parser().raiseExc("TElXMLDOMDocumentType: name missed");
            		}
                	parser().skipBlank();
                    while(!parser().checkFor(")", false)) {
                		parser().expectString("|");
                		parser().skipBlank();
                		if (!parser().getNMtok(hs3)) {
                			parser().raiseExc("TElXMLDOMDocumentType: name missed");
                		}
                		parser().skipBlank();
                    }
        		}    		
        	}
        	parser().skipBlank();
    	    while(parser().checkFor("%", false))
    	    	parseParameterEntityReference();
        	// #REQUIRED and #IMPLIED carry no value. #FIXED is consumed and the literal that
        	// follows it is treated like a plain default.
        	if (!parser().checkFor("#REQUIRED", false) && 
                	!parser().checkFor("#IMPLIED", false)) {
            	if (parser().checkFor("#FIXED", false))
            		parser().skipBlank();
            	// The default is read only when the current character is a quote; getLast looks at
            	// it without consuming it.
            	if (parser().getLast() == '\'' || parser().getLast() == '\"') {
                	if (!getQuoted(hs3, true)) {
                		parser().raiseExc("TElXMLDOMDocumentType: default value missed");
                	}
                	// fDefAttrs keeps declaration order, and duplicate element/attribute pairs are
                	// all kept.
                	d = new TElXMLDefaultAttribute();
            		d.fElementName = hs1[0];
                	d.fAttributeName = hs2[0];
                	d.fValue = hs3[0];
                	fDefAttrs.add(d);
            	}
        	}
        	parser().skipBlank();
    	}   
    } finally {
    	hs1[0] = "";
    	hs2[0] = "";
    	hs3[0] = "";
    }
}

    
    /**
     * Expands a "%name;" reference whose '%' has been consumed. The value from fIntEnts is pushed
     * onto the parser input under its name, so parsing continues inside the replacement text.
     */
    protected final void parseParameterEntityReference()
{
	String[] hs = { "" };
	String val = "";

    try {
    if (!parser().getNMtok(hs)) {
		parser().raiseExc("TElXMLDOMDocumentType: parameter-entity name expected");
    }
    parser().expectString(";");
    val = lookupEntityByRef(hs[0]);
    // An unknown or empty-valued name is consumed together with its ';' and otherwise ignored.
    if ((val == null?0:val.length()) > 0) {
    	countExpansion(val);
    	// pushData returning false is reported as the entity being used recursively within its own
    	// expansion.
    	if (!parser().pushData(val, hs[0])) {
    	    parser().raiseExc("TElXMLDOMDocumentType: parameter-entity name recursive use detected");
    	}	
        parser().skipBlank();
    } 
    } finally {
    	hs[0] = "";
    	val = "";
    }
}
    
    /**
     * Loops over declarations until "]>" and raises if the input ends first. Each keyword match
     * hands control to the matching parse method at the current position.
     */
    protected final void parseInternalSubset(short Mode)
{
	String[] hs = { "" };
	TElXMLDOMNode n = null;

    try {
	while(true) {
		parser().skipBlank();
	    if (parser().seof()) {
	    	parser().raiseExc("TElXMLDOMDocumentType: premature end of stream");
	    }
	    // The "]>" terminator ends the subset; callers rely on this to find where the captured
	    // source text stops.
	    if (parser().checkFor("]>", false)) {
		    break;
	    }

		if (parser().checkFor("<!ENTITY", false))
    	    parseEntity();
    	else
    	if (parser().checkFor("<!ELEMENT", false))
        	parseElement();
    	else
    	if (parser().checkFor("<!NOTATION", false))
        	parseNotation();
    	else
    	if (parser().checkFor("<!ATTLIST", false))
        	parseAttlist();
    	else
    	if (parser().checkFor("%", false)) {
            // At declaration level a parameter reference's name and ';' are read, but its value is
            // not looked up here.
            if (!parser().getNMtok(hs))
                parser().raiseExc("TElXMLDOMDocumentType: parameter-entity name expected");
            parser().expectString(";");
    	}
    	else
    	if (parser().checkFor("<?", true)) {
   	    	// Processing instructions and comments are parsed into temporary nodes so their syntax
   	    	// is checked, then freed; they are not kept in the DOM.
   	    	n = super.fOwnerDocument.createProcessingInstruction(" ", "");
       	    try {
        	    if (!n.parseFromStream(Mode, false)) {
        	    	parser().raiseExc("TElXMLDOMDocumentType: parsing error [0]");
        	    }	
	        } finally {
			    Object[] os = { n };
			    SBUtils.freeAndNil(os);
			    n = (TElXMLDOMNode) os[0];
       	    }
	    }
	    else
        if (parser().checkFor("<!--", true)) {
		    n = super.fOwnerDocument.createComment("");
        	    try {
            if (!n.parseFromStream(Mode, false)) {
            	parser().raiseExc("TElXMLDOMDocumentType: parsing error [1]");
            }
            } finally {
            	Object[] os = { n };
            	SBUtils.freeAndNil(os);
            	n = (TElXMLDOMNode) os[0];
			}
        }
        else
        if (parser().checkFor("<![", true))
            parser().untilStringSkip("]>");
        else {
            parser().raiseExc("TElXMLDOMDocumentType: invalid DTD node");
        }
	}

    } finally {
		hs[0] = "";
    }
}

    
    /**
     * Replaces the internal subset. Earlier entities, defaults and both maps are dropped first, so
     * the collections reflect only Value. Value is then parsed through a string codec, and the
     * stored text comes from what the parse consumed.
     */
    protected final void setInternalSubset(String Value)
{
	TElXMLCodec OldCodec = null;
	TElXMLStringCodec StrCodec = null;
	boolean IsParserCreated = false;
	int p = 0;
	Object[] os;

    clearIntEntities();
    clearDefAttributes();
	os = new Object[] { fEntities };
	SBUtils.freeAndNil(os);
	fEntities = (TElXMLDOMNamedNodeMap) os[0];
	os = new Object[] { fNotations };
	SBUtils.freeAndNil(os);
	fNotations = (TElXMLDOMNamedNodeMap) os[0];
    if ((Value == null?0:Value.length()) != 0) {
    	// Without an owner document there is no parser, so the text is stored unparsed and no
    	// declarations are collected.
    	if (super.fOwnerDocument == null) {
			fInternalSubset = Value;
    		return;
		}
		
    	// An existing parser is borrowed; otherwise a temporary one is created and freed in the
    	// finally block.
    	if (super.fOwnerDocument.fParser != null) {
    	    IsParserCreated = false;
    	} else {
        	super.fOwnerDocument.fParser = new TElXMLParser(getOwnerDocument(), false, "", false);
        	IsParserCreated = true;
    	}
    	StrCodec = new TElXMLStringCodec();
    	// The "]>" suffix supplies the terminator that parseInternalSubset stops at. The captured
    	// text runs up to the "]>" that ended the declarations and excludes it, so an earlier "]>",
    	// as a comment may hold, does not end it.
    	StrCodec.setData(Value + "]>");
    	// The document codec and the parser's codec are both swapped to the string codec and
    	// restored together, after saving the current position p.
    	OldCodec = super.fOwnerDocument.fEnc;
    	p = (int)parser().getLastPos();
		super.fOwnerDocument.fEnc = StrCodec;
    	parser().fDocEnc = StrCodec;
		try {
    		parser().setSPos(0);
    		parser().nextChar();
		    parseInternalSubset(SBXMLCore.LoadAllData);
		    // Offset 0 starts the text; subtracting 2 drops the "]>" that ended parsing.
		    fInternalSubset = parser().fDocEnc.fData.substring(0, (int)parser().getLastPos() - 2);
		} finally {
    		super.fOwnerDocument.fEnc = OldCodec;
    		parser().fDocEnc = OldCodec;
    		os = new Object[] { StrCodec };
    		SBUtils.freeAndNil(os);
    		StrCodec = (TElXMLStringCodec) os[0];
			// The old position is restored only when a codec existed before, because otherwise
			// there is no prior input to seek in.
			if (OldCodec != null) {
    			parser().setSPos(p);
    			parser().nextChar();
			}
			
    		if (IsParserCreated) {
    			os = new Object[] { super.fOwnerDocument.fParser };
    			SBUtils.freeAndNil(os);
    			super.fOwnerDocument.fParser = (TElXMLParser) os[0];
    		}
		}
    } else {
    	// An empty or null Value just clears the stored text; the collections were already emptied
    	// above.
    	fInternalSubset = "";
    }
}

    
    /**
     * Frees every record from the end and nulls its slot, then empties the list. The list object
     * itself stays allocated for reuse.
     */
    protected final void clearIntEntities()
{
	int i = 0;

    for(i = fIntEnts.getCount() - 1; i>= 0; i--)
    {
    	((TElXMLInternalEntity)fIntEnts.getItem(i)).Free();
    	fIntEnts.setItem(i, null);
    }
    fIntEnts.clear();
}

    
    protected final void clearDefAttributes()
{
	int i = 0;

    for(i = fDefAttrs.getCount() - 1; i>= 0; i--)
    {
    	((TElXMLDefaultAttribute)fDefAttrs.getItem(i)).Free();
    	fDefAttrs.setItem(i, null);
    }
    fDefAttrs.clear();
}

    
    public final TElXMLDOMNamedNodeMap getEntities()
{
    // Created on first access, owned by this node's owner document, with this node as parent.
    if (fEntities == null) {
    	fEntities = new TElXMLDOMNamedNodeMap(getOwnerDocument(), this);
    }	
    return fEntities;
}

    
    public final TElXMLDOMNamedNodeMap getNotations()
{
    if (fNotations == null) {
    	fNotations = new TElXMLDOMNamedNodeMap(getOwnerDocument(), this);
    }	
    return fNotations;
}

    
    public final String getName()
{
    return getLocalName();
}

    
    /**
     * Frees records before their lists, and the maps before the strings are released; the base
     * class is destroyed last.
     */
    public void Destroy()
{
	Object[] os;
	String[] ss;

    clearIntEntities();
	os = new Object[] { fIntEnts };
	SBUtils.freeAndNil(os);
	fIntEnts = (ArrayList) os[0];
    clearDefAttributes();
	os = new Object[] { fDefAttrs };
	SBUtils.freeAndNil(os);
	fDefAttrs = (ArrayList) os[0];
	os = new Object[] { fEntities };
	SBUtils.freeAndNil(os);
	fEntities = (TElXMLDOMNamedNodeMap) os[0];
	os = new Object[] { fNotations };
	SBUtils.freeAndNil(os);
	fNotations = (TElXMLDOMNamedNodeMap) os[0];
	ss = new String[] { fNodeName };
	SBUtils.releaseString(ss);
	fNodeName = ss[0];
	ss = new String[] { fPublicID };
	SBUtils.releaseString(ss);
	fPublicID = ss[0];
	ss = new String[] { fSystemID };
	SBUtils.releaseString(ss);
	fSystemID = ss[0];
    super.Destroy();
}

    
    /**
     * Builds the copy with the one-argument constructor and fills it directly rather than
     * reparsing. Internal entities and defaults are copied into new records so the two nodes share
     * no records. Entities and notations are deep-cloned into aCloneOwner whatever Deep says.
     */
    public TElXMLDOMNode cloneNode(boolean Deep, TElXMLDOMDocument aCloneOwner)
{
    TElXMLDOMDocumentType dt = null;
	TElXMLInternalEntity r = null;
	TElXMLDefaultAttribute r2 = null;
    int i = 0;

    dt = new TElXMLDOMDocumentType(aCloneOwner);
    dt.fNodeName = fNodeName;
    for(i = 0; i <= fIntEnts.getCount() - 1; i++)
    {
    	r = new TElXMLInternalEntity();
    	r.fName = ((TElXMLInternalEntity)fIntEnts.getItem(i)).fName;
    	r.fValue = ((TElXMLInternalEntity)fIntEnts.getItem(i)).fValue;
    	dt.fIntEnts.add(r);
    }
    for(i = 0; i <= fDefAttrs.getCount() - 1; i++)
    {
    	r2 = new TElXMLDefaultAttribute();
    	r2.fElementName = ((TElXMLDefaultAttribute)fDefAttrs.getItem(i)).fElementName;
    	r2.fAttributeName = ((TElXMLDefaultAttribute)fDefAttrs.getItem(i)).fAttributeName;
    	r2.fValue = ((TElXMLDefaultAttribute)fDefAttrs.getItem(i)).fValue;
    	dt.fDefAttrs.add(r2);
    }
    if (fEntities != null) {
        for(i = 0; i <= fEntities.getCount() - 1; i++)
        {
        	dt.getEntities().add(fEntities.getItem(i).cloneNode(true, aCloneOwner));
        }
	}
    if (fNotations != null) {
        for(i = 0; i <= fNotations.getCount() - 1; i++)
        {
      	dt.getNotations().add(fNotations.getItem(i).cloneNode(true, aCloneOwner));
        }
    }
    dt.fPublicID = fPublicID;
    dt.fSystemID = fSystemID;
    // The subset text is copied as is; the collections above already hold its parsed result.
    dt.fInternalSubset = fInternalSubset;
    return dt;
}

    
    /**
     * Parses an external DTD with the internal-subset loop. Unlike setInternalSubset, it clears
     * nothing and does not touch fInternalSubset, so its declarations add to those already held.
     * It dereferences fOwnerDocument without a null check, so an owner document is required.
     */
    public final void resolveExternalDTD(String Value)
{
	TElXMLCodec OldCodec = null;
	TElXMLStringCodec StrCodec = null;
	boolean IsParserCreated = false;
	int p = 0;
	Object[] os;

    if (super.fOwnerDocument.fParser != null) {
	    IsParserCreated = false;
	} else {
    	super.fOwnerDocument.fParser = new TElXMLParser(getOwnerDocument(), false, "", false);
    	IsParserCreated = true;
	}
	StrCodec = new TElXMLStringCodec();
	// The appended "]>" supplies the terminator that parseInternalSubset stops at.
	StrCodec.setData(Value + "]>");
	OldCodec = super.fOwnerDocument.fEnc;
	p = (int)parser().getLastPos();
	super.fOwnerDocument.fEnc = StrCodec;
	parser().fDocEnc = StrCodec;
	try {
		parser().setSPos(0);
		parser().nextChar();
	    // A leading "<?xml ... ?>" text declaration is skipped before the declarations are parsed.
	    if (parser().checkFor("<?xml", false))
	    	parser().untilStringSkip("?>");
	    parseInternalSubset(SBXMLCore.LoadAllData);
	} finally {
		super.fOwnerDocument.fEnc = OldCodec;
		parser().fDocEnc = OldCodec;
		os = new Object[] { StrCodec };
		SBUtils.freeAndNil(os);
		StrCodec = (TElXMLStringCodec) os[0];
		
		if (OldCodec != null) {
			parser().setSPos(p);
			parser().nextChar();
		}

		if (IsParserCreated) {
			os = new Object[] { super.fOwnerDocument.fParser };
			SBUtils.freeAndNil(os);
			super.fOwnerDocument.fParser = (TElXMLParser) os[0];
		}
	}
}

    public String getPublicID()
{
    return fPublicID;
}

    public String getSystemID()
{
    return fSystemID;
}

    public String getInternalSubset()
{
    return fInternalSubset;
}

	/**
	 * Leaves every field at its Java default, including null lists and a null name.
	 */
	public TElXMLDOMDocumentType() {}

    public static void fpc_init_typed_consts_helper() {}
}
