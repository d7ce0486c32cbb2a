package ObnoRix.XML;

import org.freepascal.rtl.FpcBaseRecordType;

/**
 * Holds the variables that the nested routines of TElXMLDOMDocumentType share.
 */
final class $SBXMLCore$$_fpc_nestedvars$618 extends FpcBaseRecordType
{
  public TElXMLDOMDocumentType $self;

  public $SBXMLCore$$_fpc_nestedvars$618()
  {

  }

}
