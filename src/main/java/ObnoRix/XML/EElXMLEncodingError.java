/*
 * Provides an error type under EElXMLError, so catching EElXMLError also catches it. Each
 * constructor with arguments passes them straight to the EElXMLError constructor with identical
 * parameter types and keeps no state of its own. Constructing one is just choosing which
 * superclass overload to reach.
 */
package ObnoRix.XML;

/**
 * Exception type for XML encoding errors.
 */
public class EElXMLEncodingError extends EElXMLError
{

  /**
   * new EElXMLEncodingError(null) fails to compile, because null fits this String parameter and
   * the Throwable-only one equally well.
   */
  public EElXMLEncodingError(String AMessage)
  {
    super(AMessage);
  }

  /**
   * The int comes first here; the ("msg", code) form further down is a distinct overload chosen
   * only by argument order.
   */
  public EElXMLEncodingError(int AErrorCode, String AMessage)
  {
    super(AErrorCode, AMessage);
  }

  public EElXMLEncodingError(int AErrorCode, int ASupplErrorCode, String AMessage)
  {
    super(AErrorCode, ASupplErrorCode, AMessage);
  }

  public EElXMLEncodingError(int AErrorCode, String AMessage, boolean AInsertErrorCodeToMessage)
  {
    super(AErrorCode, AMessage, AInsertErrorCodeToMessage);
  }

  public EElXMLEncodingError(int AErrorCode, String AMessageFormat, String Param1)
  {
    super(AErrorCode, AMessageFormat, Param1);
  }

  /**
   * The type of the third argument decides the target overload. new EElXMLEncodingError(1, "fmt",
   * 9) comes here, while a String third argument goes to the previous overload and a boolean goes
   * to the flag overload.
   */
  public EElXMLEncodingError(int AErrorCode, String AMessageFormat, int Param1)
  {
    super(AErrorCode, AMessageFormat, Param1);
  }

  public EElXMLEncodingError(int AErrorCode, String AMessageFormat, String Param1, int Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLEncodingError(int AErrorCode, String AMessageFormat, int Param1, String Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLEncodingError(int AErrorCode, String AMessageFormat, int Param1, int Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  /**
   * A null Param2 still resolves here, because it is the only four-argument overload whose last
   * two slots are both String.
   */
  public EElXMLEncodingError(int AErrorCode, String AMessageFormat, String Param1, String Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLEncodingError(int AErrorCode, String AMessageFormat, int Param1, int Param2, int Param3)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2, Param3);
  }

  public EElXMLEncodingError(int AErrorCode, String AMessageFormat, int Param1, int Param2, int Param3, int Param4)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2, Param3, Param4);
  }

  /**
   * The second int is the supplementary code, not a format parameter: (6, 3, "fmt", "a") forwards
   * 6 as AErrorCode and 3 as ASupplErrorCode.
   */
  public EElXMLEncodingError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, String Param1)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1);
  }

  public EElXMLEncodingError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, int Param1)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1);
  }

  public EElXMLEncodingError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, int Param1, int Param2)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLEncodingError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, int Param1, String Param2)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLEncodingError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, String Param1, String Param2)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLEncodingError(String Message, int Code)
  {
    super(Message, Code);
  }

  /**
   * The flag is forwarded as given; any insertion of the code into the text happens upstream.
   */
  public EElXMLEncodingError(String Message, int Code, boolean InsertCodeToErrorMessage)
  {
    super(Message, Code, InsertCodeToErrorMessage);
  }

  public EElXMLEncodingError(String Message, Object[] Params)
  {
    super(Message, Params);
  }

  public EElXMLEncodingError()
  {

  }

  public EElXMLEncodingError(String message, Throwable cause)
  {
    super(message, cause);
  }

  /**
   * The cause is forwarded by itself, without a message argument. Any message derived from the
   * cause is left to the superclass.
   */
  public EElXMLEncodingError(Throwable cause)
  {
    super(cause);
  }

  /**
   * Fires once per class initialization, ahead of any constructor body.
   */
  static
  {
    fpc_init_typed_consts_helper();
  }

  public static void fpc_init_typed_consts_helper()
  {
  }

}
