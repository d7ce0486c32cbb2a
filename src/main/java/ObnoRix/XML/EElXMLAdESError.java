/*
 * Adds a narrower error type under EElXMLSecurityError, so a catch block for EElXMLSecurityError,
 * or for any of its supertypes, also receives it. Each constructor except the no-argument one
 * forwards its exact argument list to the superclass constructor with the same parameter types,
 * and no field or behaviour is added.
 */
package ObnoRix.XML;

/**
 * Exception type for XAdES errors.
 */
public class EElXMLAdESError extends EElXMLSecurityError
{

  /**
   * new EElXMLAdESError(null) will not compile, since null fits both this String overload and the
   * Throwable-only one.
   */
  public EElXMLAdESError(String AMessage)
  {
    super(AMessage);
  }

  public EElXMLAdESError(int AErrorCode, String AMessage)
  {
    super(AErrorCode, AMessage);
  }

  /**
   * Given (int, int, String), the two ints become the error code and the supplementary code. This
   * differs from (int, String, boolean), where the message comes second.
   */
  public EElXMLAdESError(int AErrorCode, int ASupplErrorCode, String AMessage)
  {
    super(AErrorCode, ASupplErrorCode, AMessage);
  }

  public EElXMLAdESError(int AErrorCode, String AMessage, boolean AInsertErrorCodeToMessage)
  {
    super(AErrorCode, AMessage, AInsertErrorCodeToMessage);
  }

  public EElXMLAdESError(int AErrorCode, String AMessageFormat, String Param1)
  {
    super(AErrorCode, AMessageFormat, Param1);
  }

  /**
   * new EElXMLAdESError(4, "fmt", 7) binds here because the third argument is an int. Passing "7"
   * instead selects the String-parameter overload above.
   */
  public EElXMLAdESError(int AErrorCode, String AMessageFormat, int Param1)
  {
    super(AErrorCode, AMessageFormat, Param1);
  }

  public EElXMLAdESError(int AErrorCode, String AMessageFormat, String Param1, int Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLAdESError(int AErrorCode, String AMessageFormat, int Param1, String Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLAdESError(int AErrorCode, String AMessageFormat, int Param1, int Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLAdESError(int AErrorCode, String AMessageFormat, String Param1, String Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLAdESError(int AErrorCode, String AMessageFormat, int Param1, int Param2, int Param3)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2, Param3);
  }

  public EElXMLAdESError(int AErrorCode, String AMessageFormat, int Param1, int Param2, int Param3, int Param4)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2, Param3, Param4);
  }

  /**
   * The supplementary-code variants take at most two format parameters, and four-parameter
   * formatting is offered only without a supplementary code.
   */
  public EElXMLAdESError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, String Param1)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1);
  }

  public EElXMLAdESError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, int Param1)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1);
  }

  public EElXMLAdESError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, int Param1, int Param2)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLAdESError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, int Param1, String Param2)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLAdESError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, String Param1, String Param2)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1, Param2);
  }

  /**
   * Message first and code second is the reverse of the (int, String) overload, and Java picks
   * between the two purely by argument order.
   */
  public EElXMLAdESError(String Message, int Code)
  {
    super(Message, Code);
  }

  public EElXMLAdESError(String Message, int Code, boolean InsertCodeToErrorMessage)
  {
    super(Message, Code, InsertCodeToErrorMessage);
  }

  /**
   * Params goes up as the same array reference, so later changes to its elements are visible to
   * whatever the superclass keeps.
   */
  public EElXMLAdESError(String Message, Object[] Params)
  {
    super(Message, Params);
  }

  /**
   * Nothing is forwarded here: the implicit super() uses EElXMLSecurityError's no-argument
   * constructor.
   */
  public EElXMLAdESError()
  {

  }

  public EElXMLAdESError(String message, Throwable cause)
  {
    super(message, cause);
  }

  public EElXMLAdESError(Throwable cause)
  {
    super(cause);
  }

  /**
   * Executes once, at class initialization, before the first instance is built.
   */
  static
  {
    fpc_init_typed_consts_helper();
  }

  public static void fpc_init_typed_consts_helper()
  {
  }

}
