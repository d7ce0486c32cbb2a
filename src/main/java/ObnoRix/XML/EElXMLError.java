/*
 * The exception type for XML errors. Each constructor passes its arguments unchanged to the
 * EObnoRixError constructor with the same signature, so message formatting and the code defaults
 * behave exactly as they do there. Being a subclass, it can be caught as EObnoRixError or as
 * RuntimeException.
 */
package ObnoRix.XML;

import ObnoRix.Base.EObnoRixError;

/**
 * Exception type for XML errors; the XML parser raises it.
 */
public class EElXMLError extends EObnoRixError
{

  public EElXMLError(String AMessage)
  {
    super(AMessage);
  }

  public EElXMLError(int AErrorCode, String AMessage)
  {
    super(AErrorCode, AMessage);
  }

  public EElXMLError(int AErrorCode, int ASupplErrorCode, String AMessage)
  {
    super(AErrorCode, ASupplErrorCode, AMessage);
  }

  public EElXMLError(int AErrorCode, String AMessage, boolean AInsertErrorCodeToMessage)
  {
    // When the flag is true, the message gets the error code appended, as the base class does it.
    super(AErrorCode, AMessage, AInsertErrorCodeToMessage);
  }

  public EElXMLError(int AErrorCode, String AMessageFormat, String Param1)
  {
    // The format is filled by String.format in the base class, which throws if a parameter does
    // not match its conversion.
    super(AErrorCode, AMessageFormat, Param1);
  }

  public EElXMLError(int AErrorCode, String AMessageFormat, int Param1)
  {
    super(AErrorCode, AMessageFormat, Param1);
  }

  public EElXMLError(int AErrorCode, String AMessageFormat, String Param1, int Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLError(int AErrorCode, String AMessageFormat, int Param1, String Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLError(int AErrorCode, String AMessageFormat, int Param1, int Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLError(int AErrorCode, String AMessageFormat, String Param1, String Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLError(int AErrorCode, String AMessageFormat, int Param1, int Param2, int Param3)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2, Param3);
  }

  public EElXMLError(int AErrorCode, String AMessageFormat, int Param1, int Param2, int Param3, int Param4)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2, Param3, Param4);
  }

  public EElXMLError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, String Param1)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1);
  }

  public EElXMLError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, int Param1)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1);
  }

  public EElXMLError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, int Param1, int Param2)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, int Param1, String Param2)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, String Param1, String Param2)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLError(String Message, int Code)
  {
    // This constructor takes the message first and the code second, and the supplementary code is
    // 0.
    super(Message, Code);
  }

  public EElXMLError(String Message, int Code, boolean InsertCodeToErrorMessage)
  {
    super(Message, Code, InsertCodeToErrorMessage);
  }

  public EElXMLError(String Message, Object[] Params)
  {
    // The parameters fill the format, and both codes stay 0.
    super(Message, Params);
  }

  public EElXMLError()
  {

  }

  public EElXMLError(String message, Throwable cause)
  {
    super(message, cause);
  }

  public EElXMLError(Throwable cause)
  {
    super(cause);
  }

  /**
   * Runs once when the class is loaded and calls a helper whose body is empty, so loading sets no
   * state.
   */
  static
  {
    fpc_init_typed_consts_helper();
  }

  public static void fpc_init_typed_consts_helper()
  {
  }

}
