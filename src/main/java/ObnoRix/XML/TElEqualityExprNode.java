/*
 * Parses and evaluates XPath equality expressions, the level of the grammar that handles '=' and
 * '!='. createNode splits a query at top-level equality operators and passes each operand's text
 * to TElRelationalExprNode.createNode. It stores the results in m_listChields as an alternating
 * list of operand nodes and Integer operator codes. getResBoolean later walks that list pair by
 * pair, evaluating operands through getResult and comparing them by result type, and Destroy frees
 * only the operand entries. When a query has no top-level equality operator, createNode returns
 * the relational node itself rather than wrapping it.
 */
package ObnoRix.XML;

import ObnoRix.Base.ArrayList;
import ObnoRix.Base.SBUtils;

import org.freepascal.rtl.system;

public class TElEqualityExprNode extends TElXPathNode
{
	static
	{
		fpc_init_typed_consts_helper();
	}

	/**
	 * Returns null when any operand fails to parse, and destroys any partly built node first.
	 * Positions are 1-based: i runs from 1 to nLength and is read with charAt(i-1), and
	 * nStartRelationElNum marks where the current operand text begins. Example: in "a != b" the
	 * '=' at position 4 follows a '!', so positions 1-2 give operand "a" and code 2 is stored. The
	 * start then moves to 5, and the tail " b" is trimmed to "b", giving children [a, 2, b].
	 */
	public static TElXPathNode createNode(Class<? extends TElEqualityExprNode> destClass, String sQuery, TElXPath XPath)
	{
		String sRelationalExpr;
		TElXPathNode Result;
		int i;
		int nStringQuotationStart;
		int nStringDoubleQuotationStart;
		int nBackets;
		int nSquareBackets;
		int nStartRelationElNum;
		int nLength; 
		sRelationalExpr = "";
		Result = null;
		i = 0;
		nBackets = 0;
		nSquareBackets = 0;
		nStartRelationElNum = 1;
		nLength = SBXMLPath.elLength(sQuery);
		nStringQuotationStart = -1;
		nStringDoubleQuotationStart = -1;
		// Quote state takes priority: while a quote is open, only its matching closing quote is
		// checked, so brackets and '=' inside string literals are ignored.
		for(i = 1; i <= nLength; i++)
		{
			if(nStringQuotationStart == -1)
			{
				if(nStringDoubleQuotationStart == -1)
				{
					switch(sQuery.charAt(i- 1))
					{
						case '\"':
							nStringDoubleQuotationStart = i;
							break;
						case '\'':
							nStringQuotationStart = i;
							break;
						case '(':
							nBackets++;
							break;
						case ')':
							nBackets--;
							break;
						case '[':
							nSquareBackets++;
							break;
						case ']':
							nSquareBackets--;
							break;
						case '=':
							// '=' or '!=' outside of quotes and brackets, not part of '<=' or '>='
							if((i-nStartRelationElNum + 1 > 2 || (i-nStartRelationElNum + 1 > 1 && sQuery.charAt(i-1 - 1) != '!')) && i < SBXMLPath.elLength(sQuery) && (sQuery.charAt(i-1 - 1) == '!' || (sQuery.charAt(i-1 - 1) != '<' && sQuery.charAt(i-1 - 1) != '>')) && nBackets == 0 && nSquareBackets == 0 )
							{
								// For '!=' the copied length is one shorter, so the '!' stays out
								// of the operand text. The condition above skips an '=' that is
								// the last character or follows '<' or '>', and it also skips any
								// operator with no text before it.
								if( sQuery.charAt(i-1 - 1) != '!')
									sRelationalExpr = TElXPathNode.cutSpaceHead(destClass, TElXPathNode.cutSpaceTail(destClass, SBXMLPath.xElCopy(sQuery,nStartRelationElNum,i-nStartRelationElNum)));
								else
									sRelationalExpr = TElXPathNode.cutSpaceHead(destClass, TElXPathNode.cutSpaceTail(destClass, SBXMLPath.xElCopy(sQuery,nStartRelationElNum, i-1-nStartRelationElNum)));
								// The equality node is created only on the first operator, so a
								// query without one never allocates it.
								if(Result == null) Result = new TElEqualityExprNode(XPath);
								TElXPathNode relationalExprNode = TElRelationalExprNode.createNode(TElRelationalExprNode.class, sRelationalExpr, XPath);
								if(relationalExprNode != null)
								{
									Result.m_listChields.add(relationalExprNode);
									// 1 - '=', 2 - '!='
									if(sQuery.charAt(i-1 - 1)!= '!')Result.m_listChields.add(1);
									else Result.m_listChields.add(2);
									// The next operand starts just after the '='.
									nStartRelationElNum = i + 1;
								}
								else{
									// A failed operand discards everything built so far, including
									// earlier operands already added to Result.
									TElXPathNode.destroyNode(destClass, Result);	
									Result = null;
									return Result;
								}
							}
							break;
					}
				}
				else
				{
					if(sQuery.charAt(i- 1) == '\"') 
						nStringDoubleQuotationStart = -1;
				}
			}
			else
			{
				if(sQuery.charAt(i- 1) == '\'') 
					nStringQuotationStart = -1;
			}
		}
		// After the loop i equals nLength + 1, so the copy runs to the end of the query; only
		// leading spaces are cut here.
		sRelationalExpr = TElXPathNode.cutSpaceHead(destClass, SBXMLPath.xElCopy(sQuery,nStartRelationElNum,i-nStartRelationElNum));
		TElXPathNode relationalExprNode = TElRelationalExprNode.createNode(TElRelationalExprNode.class, sRelationalExpr, XPath);
		if(relationalExprNode != null)
		{
			// With no operator found, the lone relational node is returned directly, so a caller
			// can receive a node that is not a TElEqualityExprNode.
			if(Result == null) Result = relationalExprNode;
			else Result.m_listChields.add(relationalExprNode);
			// The one-element array lets releaseString replace the reference, and the result is
			// read back from it.
			String[] ss = new String[]{sRelationalExpr};
			SBUtils.releaseString(ss);
			sRelationalExpr = ss[0];
		}
		else
		{
			TElXPathNode.destroyNode(destClass, Result);
			Result = null;
		}
		return Result;
	}

	/**
	 * Tags the node with type code 11; the no-argument constructor does not set it.
	 */
	public TElEqualityExprNode(TElXPath XPath)
    {
		super(XPath);
		
        m_iNodeType = 11;
    }

	public TElEqualityExprNode()
	{
	}

	@Override
	public void Destroy()
	{
		TElXPathNode Node;
		int i;
		// Steps by two because odd indexes hold Integer operator codes, which are not nodes to
		// destroy.
		for(i = 0; m_listChields.getCount() > i; i += 2)
		{
			Node = (TElXPathNode)m_listChields.getItem(i);
			TElXPathNode.destroyNode(getClass(), Node);
		}
		m_listChields.clear();
		super.Destroy();
	}

	/**
	 * Evaluates a chain of comparisons pair by pair. Index 0 is compared with index 2 using the
	 * code at index 1, then index 2 with index 4, and so on. The result is true only if every step
	 * holds, and evaluation stops at the first false step. With fewer than three children the loop
	 * is skipped and the result stays true. Example: for children [a, 1, b, 2, c] the result is
	 * true when a equals b and b differs from c.
	 */
	public final TElBoolean getResBoolean(TElXMLDOMNode Context, ArrayList List)
	{
        TElBoolean Result;
        TElNumber fsuNumber, snuNumber;
        int iFSRType, iSNRType, i, j, k;
        TElString fsuString, snuString;
        ArrayList fsuList, snuList;
        TElBoolean fsuBool, snuBool;
        Object[] os;
        fsuList = null;
        fsuBool = null;
        fsuNumber = null;
        fsuString = null;
        iFSRType = 0;
        snuList = null;
        snuBool = null;
        snuNumber = null;
        snuString = null;
        iSNRType = 0;
        Result = new TElBoolean();
        Result.m_bValue = true;
        Result.m_bIsNaN = false;
        
        // result types: 0 - node-set, 1 - boolean, 2 - number, 3 - string
        int[] fsuTypeRef = new int[]{iFSRType};
        // Single-element arrays act as out parameters for getResult, which fills the type code and
        // the value slot for that type; the values are copied back right after the call.
        ArrayList[] fsuListRef = new ArrayList[]{fsuList};
        TElBoolean[] fsuBoolRef = new TElBoolean[]{fsuBool};
        TElNumber[] fsuNumberRef = new TElNumber[]{fsuNumber};
        TElString[] fsuStringRef = new TElString[]{fsuString};
        ((TElXPathNode)m_listChields.getItem(0)).getResult(Context, List, fsuTypeRef, fsuListRef, fsuBoolRef, fsuNumberRef, fsuStringRef);
        iFSRType = fsuTypeRef[0];
        fsuList = fsuListRef[0];
        fsuBool = fsuBoolRef[0];
        fsuNumber = fsuNumberRef[0];
        fsuString = fsuStringRef[0];
		// i points at operator codes; the loop stops after the last code and also ends once a step
		// has failed.
		for(i = 1; m_listChields.getCount() - 2 >= i && Result.m_bValue; i += 2)
		{
			int[] snuTypeRef = new int[]{iSNRType};
			ArrayList[] snuListRef = new ArrayList[]{snuList};
			TElBoolean[] snuBoolRef = new TElBoolean[]{snuBool};
			TElNumber[] snuNumberRef = new TElNumber[]{snuNumber};
			TElString[] snuStringRef = new TElString[]{snuString};
			((TElXPathNode)m_listChields.getItem(i+1)).getResult(Context, List, snuTypeRef, snuListRef, snuBoolRef, snuNumberRef, snuStringRef);
			iSNRType = snuTypeRef[0];
			snuList = snuListRef[0];
			snuBool = snuBoolRef[0];
			snuNumber = snuNumberRef[0];
			snuString = snuStringRef[0];
			// Each type pair below sets the outcome itself, starting from false.
			Result.m_bValue = false;
			switch(iFSRType)
			{
				case 0:
					switch(iSNRType)
					{
						case 0:
							// node-set against node-set: compared by node values
							Result.m_bValue = true;
							// Both sets must be non-empty, and the loops break at the first
							// differing pair, so the step is true only when every node value in
							// the first set equals every node value in the second. Example: {x, x}
							// against {x} is true, while {x, y} against {x} is false.
							if(fsuList.getCount() == 0 || snuList.getCount() == 0)
								Result.m_bValue = false;
							for(j = 0; fsuList.getCount() - 1 >= j; j++)
							{
								for(k = 0; snuList.getCount() - 1 >= k; k++)
								{
									// A zero result from fpc_unicodestr_compare_equal is taken as
									// equal, the same as in the string cases below.
									if(system.fpc_unicodestr_compare_equal(((TElXMLDOMNode)fsuList.getItem(j)).getNodeValue(), ((TElXMLDOMNode)snuList.getItem(k)).getNodeValue()) != 0)
										Result.m_bValue = false;
									else
										Result.m_bValue = true;
									if(!Result.m_bValue)
										break;
								}
								if(!Result.m_bValue)
									break;
							}
							break;
						case 1:
							// An empty node set matches a false or NaN boolean. Otherwise every
							// node, converted through boolean_func, must equal the boolean, and
							// NaN on either side makes the step false.
							if(fsuList.getCount() == 0 && (snuBool.isNaN() || !snuBool.getValue()))
							{
								Result.m_bValue = true;
							}
							for(j = 0; fsuList.getCount() - 1 >= j; j++)
							{
								fsuBool = boolean_func((TElXMLDOMNode)fsuList.getItem(j));
								if(!fsuBool.isNaN() && !snuBool.isNaN() && snuBool.getValue() == fsuBool.getValue())
									Result.m_bValue = true;
								else
									Result.m_bValue = false;
								// Each per-node conversion is freed before the next one;
								// freeAndNil takes the reference through an array, and the nil is
								// read back.
								os = new Object[]{fsuBool};
								SBUtils.freeAndNil(os);
								fsuBool = (TElBoolean)os[0];
								if(!Result.m_bValue)
									break;
							}
							break;
						case 2:
							// An empty node set matches zero or NaN. Otherwise each node's number
							// must equal the value exactly, and NaN never counts as equal.
							if(fsuList.getCount() == 0 && (snuNumber.isNaN() || snuNumber.getReal() == 0.0))
							{
								Result.m_bValue = true;
							}
							for(j = 0; fsuList.getCount() - 1 >= j; j++)
							{
								fsuNumber = number_func((TElXMLDOMNode)fsuList.getItem(j));
								if(!fsuNumber.isNaN() && !snuNumber.isNaN() && snuNumber.getReal() == fsuNumber.getReal())
									Result.m_bValue = true;
								else
									Result.m_bValue = false;
								os = new Object[]{fsuNumber};
								SBUtils.freeAndNil(os);
								fsuNumber = (TElNumber)os[0];
								if(!Result.m_bValue)
									break;
							}
							break;
						case 3:
							// An empty node set matches an empty, null or NaN string. Otherwise
							// each node's string_func value must be equal to it.
							if(fsuList.getCount() == 0)
							{
								if(!snuString.isNaN())
								{
									String value = snuString.getValue();
									if(value == null || value.length() == 0)
										Result.m_bValue = true;
								}
								else
									Result.m_bValue = true;
							}
							for(j = 0; fsuList.getCount() - 1 >= j; j++)
							{
								fsuString = string_func((TElXMLDOMNode)fsuList.getItem(j));
								if(!fsuString.isNaN() && !snuString.isNaN() && system.fpc_unicodestr_compare_equal(fsuString.getValue(), snuString.getValue()) == 0)
									Result.m_bValue = true;
								else
									Result.m_bValue = false;
								os = new Object[]{fsuString};
								SBUtils.freeAndNil(os);
								fsuString = (TElString)os[0];
								if(!Result.m_bValue)
									break;
							}
							break;
					}
					break;
				case 1:
					switch(iSNRType)
					{
						case 0:
							// Mirrors the node-set against boolean case, with the node set on the
							// right.
							if(snuList.getCount() == 0 && (fsuBool.isNaN() || !fsuBool.getValue()))
							{
								Result.m_bValue = true;
							}
							for(k = 0; snuList.getCount() - 1 >= k; k++)
							{
								snuBool = boolean_func((TElXMLDOMNode)snuList.getItem(k));
								if(!fsuBool.isNaN() && !snuBool.isNaN() && snuBool.getValue() == fsuBool.getValue())
									Result.m_bValue = true;
								else
									Result.m_bValue = false;
								os = new Object[]{snuBool};
								SBUtils.freeAndNil(os);
								snuBool = (TElBoolean)os[0];
								if(!Result.m_bValue)
									break;
							}
							break;
						default:
							// A number or string on the right is converted to a boolean, and a
							// boolean on the right is used as is; only a converted value is freed
							// afterwards.
							if(iSNRType == 2)
								snuBool = boolean_func(snuNumber);
							else if(iSNRType == 3)
								snuBool = boolean_func(snuString);
							if(!fsuBool.isNaN() && !snuBool.isNaN() && snuBool.getValue() == fsuBool.getValue())
								Result.m_bValue = true;
							else
								Result.m_bValue = false;
							if((iSNRType == 2 || iSNRType == 3) && snuBool != null)
							{
								os = new Object[]{snuBool};
								SBUtils.freeAndNil(os);
								snuBool = (TElBoolean)os[0];
							}
							break;
					}
					break;
				case 2:
					switch(iSNRType)
					{
						case 0:
							// Mirrors the node-set against number case, with the node set on the
							// right.
							if(snuList.getCount() == 0 && (fsuNumber.isNaN() || fsuNumber.getReal() == 0.0))
							{
								Result.m_bValue = true;
							}
							for(k = 0; snuList.getCount() - 1 >= k; k++)
							{
								snuNumber = number_func((TElXMLDOMNode)snuList.getItem(k));
								if(!fsuNumber.isNaN() && !snuNumber.isNaN() && snuNumber.getReal() == fsuNumber.getReal())
									Result.m_bValue = true;
								else
									Result.m_bValue = false;
								os = new Object[]{snuNumber};
								SBUtils.freeAndNil(os);
								snuNumber = (TElNumber)os[0];
								if(!Result.m_bValue)
									break;
							}
							break;
						case 1:
							// The number on the left is converted to a boolean for this step only
							// and freed right after; fsuNumber itself is freed below along with
							// the other left values.
							fsuBool = boolean_func(fsuNumber);
							if(!fsuBool.isNaN() && !snuBool.isNaN() && snuBool.getValue() == fsuBool.getValue())
								Result.m_bValue = true;
							else
								Result.m_bValue = false;
							os = new Object[]{fsuBool};
							SBUtils.freeAndNil(os);
							fsuBool = (TElBoolean)os[0];
							break;
						default:
							// A string on the right is converted with number_func; a number on the
							// right is compared directly.
							if(iSNRType == 3)
								snuNumber = number_func(snuString);
							if(!fsuNumber.isNaN() && !snuNumber.isNaN() && snuNumber.getReal() == fsuNumber.getReal())
								Result.m_bValue = true;
							else
								Result.m_bValue = false;
							if(iSNRType == 3 && snuNumber != null)
							{
								os = new Object[]{snuNumber};
								SBUtils.freeAndNil(os);
								snuNumber = (TElNumber)os[0];
							}
							break;
					}
					break;
				case 3:
					switch(iSNRType)
					{
						case 0:
							// Mirrors the node-set against string case, with the node set on the
							// right.
							if(snuList.getCount() == 0)
							{
								if(!fsuString.isNaN())
								{
									String value = fsuString.getValue();
									if(value == null || value.length() == 0)
										Result.m_bValue = true;
								}
								else
									Result.m_bValue = true;
							}
							for(k = 0; snuList.getCount() - 1 >= k; k++)
							{
								snuString = string_func((TElXMLDOMNode)snuList.getItem(k));
								if(!fsuString.isNaN() && !snuString.isNaN() && system.fpc_unicodestr_compare_equal(fsuString.getValue(), snuString.getValue()) == 0)
									Result.m_bValue = true;
								else
									Result.m_bValue = false;
								os = new Object[]{snuString};
								SBUtils.freeAndNil(os);
								snuString = (TElString)os[0];
								if(!Result.m_bValue)
									break;
							}
							break;
						case 1:
							// The left string is converted to a boolean only for this comparison
							// and freed right after.
							fsuBool = boolean_func(fsuString);
							if(!fsuBool.isNaN() && !snuBool.isNaN() && snuBool.getValue() == fsuBool.getValue())
								Result.m_bValue = true;
							else
								Result.m_bValue = false;
							os = new Object[]{fsuBool};
							SBUtils.freeAndNil(os);
							fsuBool = (TElBoolean)os[0];
							break;
						case 2:
							// The left string is converted to a number only for this comparison
							// and freed right after.
							fsuNumber = number_func(fsuString);
							if(!fsuNumber.isNaN() && !snuNumber.isNaN() && snuNumber.getReal() == fsuNumber.getReal())
								Result.m_bValue = true;
							else
								Result.m_bValue = false;
							os = new Object[]{fsuNumber};
							SBUtils.freeAndNil(os);
							fsuNumber = (TElNumber)os[0];
							break;
						case 3:
							if(!fsuString.isNaN() && !snuString.isNaN() && system.fpc_unicodestr_compare_equal(fsuString.getValue(), snuString.getValue()) == 0)
								Result.m_bValue = true;
							else
								Result.m_bValue = false;
							break;
					}
					break;
			}
			// operator '!=' inverts the comparison
			if(((Integer)m_listChields.getItem(i)).intValue() == 2)
			{
				if(!Result.m_bValue)
					Result.m_bValue = true;
					else                          
					Result.m_bValue = false;
			}
			// The left operand's value is freed now, by its type, because it is never compared
			// again.
			switch(iFSRType)
			{
			case 3: 		
				os = new Object[]{fsuString};
				SBUtils.freeAndNil(os);
				fsuString = (TElString)os[0];
				break;
			case 0:
				os = new Object[]{fsuList};
				SBUtils.freeAndNil(os);
				fsuList = (ArrayList)os[0];
				break;
			case 2: 		
				os = new Object[]{fsuNumber};
				SBUtils.freeAndNil(os);
				fsuNumber = (TElNumber)os[0];
				break;
			case 1: 		
				os = new Object[]{fsuBool};
				SBUtils.freeAndNil(os);
				fsuBool = (TElBoolean)os[0];
				break;
				}
			// On success the right operand becomes the left operand of the next step, so the chain
			// moves on without evaluating it again.
			if(Result.m_bValue)
			{
				iFSRType = iSNRType;
				fsuList = snuList;
				fsuBool = snuBool;
				fsuNumber = snuNumber;
				fsuString = snuString;
		}
			else
			{
				// On failure the right operand is freed and the loop ends.
				switch(iSNRType)
				{ 
			case 3: 
						os = new Object[]{snuString};
						SBUtils.freeAndNil(os);
						snuString = (TElString)os[0];
						break;
			case 2: 
						os = new Object[]{snuNumber};
						SBUtils.freeAndNil(os);
						snuNumber = (TElNumber)os[0];
						break;
			case 0:
						os = new Object[]{snuList};
						SBUtils.freeAndNil(os);
						snuList = (ArrayList)os[0];
						break;
			case 1: 														
						os = new Object[]{snuBool};
						SBUtils.freeAndNil(os);
						snuBool = (TElBoolean)os[0];
						break;
					}
				break;
			}
		}
		// All four left references go through freeAndNil at the end, whichever of them still holds
		// a value.
		os = new Object[]{fsuList};
		SBUtils.freeAndNil(os);
		fsuList = (ArrayList)os[0];
		os = new Object[]{fsuBool};
		SBUtils.freeAndNil(os);
		fsuBool = (TElBoolean)os[0];
		os = new Object[]{fsuNumber};
		SBUtils.freeAndNil(os);
		fsuNumber = (TElNumber)os[0];
		os = new Object[]{fsuString};
		SBUtils.freeAndNil(os);
		fsuString = (TElString)os[0];
        return Result;
		
	}

	/**
	 * Called from the static initializer when the class loads; its body is empty.
	 */
	public static void fpc_init_typed_consts_helper()
	{
	}

}
