/*
 * The exception type for XML security errors. Each constructor forwards its arguments unchanged to
 * the matching EElXMLError constructor, which forwards them to EObnoRixError, so formatting and
 * the code defaults are shared. Because it extends EElXMLError, a handler for EElXMLError or
 * EObnoRixError also catches it. Code that needs to treat security failures apart from other XML
 * errors must catch this type first.
 */
package ObnoRix.XML;

/**
 * Exception type for XML security errors.
 */
public class EElXMLSecurityError extends EElXMLError
{

  public EElXMLSecurityError(String AMessage)
  {
    super(AMessage);
  }

  public EElXMLSecurityError(int AErrorCode, String AMessage)
  {
    super(AErrorCode, AMessage);
  }

  public EElXMLSecurityError(int AErrorCode, int ASupplErrorCode, String AMessage)
  {
    super(AErrorCode, ASupplErrorCode, AMessage);
  }

  public EElXMLSecurityError(int AErrorCode, String AMessage, boolean AInsertErrorCodeToMessage)
  {
    // A true flag appends the code to the message, for example code 7 gives the message followed
    // by (error code 7).
    super(AErrorCode, AMessage, AInsertErrorCodeToMessage);
  }

  public EElXMLSecurityError(int AErrorCode, String AMessageFormat, String Param1)
  {
    super(AErrorCode, AMessageFormat, Param1);
  }

  public EElXMLSecurityError(int AErrorCode, String AMessageFormat, int Param1)
  {
    super(AErrorCode, AMessageFormat, Param1);
  }

  public EElXMLSecurityError(int AErrorCode, String AMessageFormat, String Param1, int Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLSecurityError(int AErrorCode, String AMessageFormat, int Param1, String Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLSecurityError(int AErrorCode, String AMessageFormat, int Param1, int Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLSecurityError(int AErrorCode, String AMessageFormat, String Param1, String Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLSecurityError(int AErrorCode, String AMessageFormat, int Param1, int Param2, int Param3)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2, Param3);
  }

  public EElXMLSecurityError(int AErrorCode, String AMessageFormat, int Param1, int Param2, int Param3, int Param4)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2, Param3, Param4);
  }

  public EElXMLSecurityError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, String Param1)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1);
  }

  public EElXMLSecurityError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, int Param1)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1);
  }

  public EElXMLSecurityError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, int Param1, int Param2)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLSecurityError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, int Param1, String Param2)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLSecurityError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, String Param1, String Param2)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLSecurityError(String Message, int Code)
  {
    // The message comes first and the code second, and the supplementary code is 0.
    super(Message, Code);
  }

  public EElXMLSecurityError(String Message, int Code, boolean InsertCodeToErrorMessage)
  {
    super(Message, Code, InsertCodeToErrorMessage);
  }

  public EElXMLSecurityError(String Message, Object[] Params)
  {
    // Parameters fill the format through String.format, and both codes stay 0.
    super(Message, Params);
  }

  public EElXMLSecurityError()
  {

  }

  public EElXMLSecurityError(String message, Throwable cause)
  {
    // The cause is kept for getCause, and both codes stay 0.
    super(message, cause);
  }

  public EElXMLSecurityError(Throwable cause)
  {
    super(cause);
  }

  /**
   * Runs once at class load and calls an empty helper, so nothing is set up here.
   */
  static
  {
    fpc_init_typed_consts_helper();
  }

  public static void fpc_init_typed_consts_helper()
  {
  }

}
