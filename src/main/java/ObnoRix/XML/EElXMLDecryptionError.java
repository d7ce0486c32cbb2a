/*
 * Declares an error type beneath EElXMLError, so a handler written for EElXMLError also receives
 * it. Each constructor other than the no-argument one hands its arguments, unchanged and in order,
 * to the EElXMLError constructor with the same signature. The superclass therefore decides how
 * codes, format strings and causes end up in the message. The type adds no fields or methods of
 * its own.
 */
package ObnoRix.XML;

/**
 * Exception type for XML decryption errors.
 */
public class EElXMLDecryptionError extends EElXMLError
{

  /**
   * A single null argument cannot be resolved between this constructor and the Throwable-only one,
   * so such a call is a compile error.
   */
  public EElXMLDecryptionError(String AMessage)
  {
    super(AMessage);
  }

  public EElXMLDecryptionError(int AErrorCode, String AMessage)
  {
    super(AErrorCode, AMessage);
  }

  public EElXMLDecryptionError(int AErrorCode, int ASupplErrorCode, String AMessage)
  {
    super(AErrorCode, ASupplErrorCode, AMessage);
  }

  /**
   * The boolean flag goes up untouched; whether the code appears in the message is decided by the
   * superclass.
   */
  public EElXMLDecryptionError(int AErrorCode, String AMessage, boolean AInsertErrorCodeToMessage)
  {
    super(AErrorCode, AMessage, AInsertErrorCodeToMessage);
  }

  public EElXMLDecryptionError(int AErrorCode, String AMessageFormat, String Param1)
  {
    super(AErrorCode, AMessageFormat, Param1);
  }

  public EElXMLDecryptionError(int AErrorCode, String AMessageFormat, int Param1)
  {
    super(AErrorCode, AMessageFormat, Param1);
  }

  /**
   * String-then-int and int-then-String are separate overloads. new EElXMLDecryptionError(2,
   * "fmt", "a", 8) binds here, and swapping the last two arguments binds to the next one.
   */
  public EElXMLDecryptionError(int AErrorCode, String AMessageFormat, String Param1, int Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLDecryptionError(int AErrorCode, String AMessageFormat, int Param1, String Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLDecryptionError(int AErrorCode, String AMessageFormat, int Param1, int Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLDecryptionError(int AErrorCode, String AMessageFormat, String Param1, String Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLDecryptionError(int AErrorCode, String AMessageFormat, int Param1, int Param2, int Param3)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2, Param3);
  }

  /**
   * This is the widest format form, taking exactly four int parameters. No overload mixes a String
   * into three or more parameters.
   */
  public EElXMLDecryptionError(int AErrorCode, String AMessageFormat, int Param1, int Param2, int Param3, int Param4)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2, Param3, Param4);
  }

  public EElXMLDecryptionError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, String Param1)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1);
  }

  public EElXMLDecryptionError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, int Param1)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1);
  }

  public EElXMLDecryptionError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, int Param1, int Param2)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLDecryptionError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, int Param1, String Param2)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLDecryptionError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, String Param1, String Param2)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1, Param2);
  }

  /**
   * Code second, after the message: new EElXMLDecryptionError("msg", 5) resolves here rather than
   * to the (int, String) constructor.
   */
  public EElXMLDecryptionError(String Message, int Code)
  {
    super(Message, Code);
  }

  public EElXMLDecryptionError(String Message, int Code, boolean InsertCodeToErrorMessage)
  {
    super(Message, Code, InsertCodeToErrorMessage);
  }

  /**
   * A null Params is ambiguous with the (String, Throwable) overload and needs a cast, for example
   * (Object[]) null, to compile.
   */
  public EElXMLDecryptionError(String Message, Object[] Params)
  {
    super(Message, Params);
  }

  /**
   * Relies on an implicit super(), so whatever EElXMLError's no-argument constructor sets is all
   * the instance gets.
   */
  public EElXMLDecryptionError()
  {

  }

  public EElXMLDecryptionError(String message, Throwable cause)
  {
    super(message, cause);
  }

  public EElXMLDecryptionError(Throwable cause)
  {
    super(cause);
  }

  /**
   * Runs a single time, when the class is first initialized.
   */
  static
  {
    fpc_init_typed_consts_helper();
  }

  public static void fpc_init_typed_consts_helper()
  {
  }

}
