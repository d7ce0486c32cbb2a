/*
 * Defines an error type derived from EElXMLError, so existing EElXMLError handlers also catch it.
 * Each constructor except the no-argument one forwards its arguments, in the same order and
 * unchanged, to the EElXMLError constructor with the same parameter list. None of them adds
 * validation, state or formatting of its own. Picking a constructor only selects which superclass
 * overload receives the values, and Java makes that choice at compile time from the argument
 * types.
 */
package ObnoRix.XML;

/**
 * Exception type for errors in the encrypted data structure.
 */
public class EElXMLEncryptedDataStructureError extends EElXMLError
{

  /**
   * Calling with only null does not compile, since this constructor and the Throwable-only one
   * both accept it.
   */
  public EElXMLEncryptedDataStructureError(String AMessage)
  {
    super(AMessage);
  }

  public EElXMLEncryptedDataStructureError(int AErrorCode, String AMessage)
  {
    super(AErrorCode, AMessage);
  }

  public EElXMLEncryptedDataStructureError(int AErrorCode, int ASupplErrorCode, String AMessage)
  {
    super(AErrorCode, ASupplErrorCode, AMessage);
  }

  /**
   * Shares the (int, String, x) shape with the format overloads; a boolean third argument is what
   * routes a call here instead of to one of them.
   */
  public EElXMLEncryptedDataStructureError(int AErrorCode, String AMessage, boolean AInsertErrorCodeToMessage)
  {
    super(AErrorCode, AMessage, AInsertErrorCodeToMessage);
  }

  public EElXMLEncryptedDataStructureError(int AErrorCode, String AMessageFormat, String Param1)
  {
    super(AErrorCode, AMessageFormat, Param1);
  }

  public EElXMLEncryptedDataStructureError(int AErrorCode, String AMessageFormat, int Param1)
  {
    super(AErrorCode, AMessageFormat, Param1);
  }

  /**
   * With (7, "fmt", "name", 2) the String parameter comes before the int. Putting the int first
   * resolves to the following overload instead.
   */
  public EElXMLEncryptedDataStructureError(int AErrorCode, String AMessageFormat, String Param1, int Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLEncryptedDataStructureError(int AErrorCode, String AMessageFormat, int Param1, String Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLEncryptedDataStructureError(int AErrorCode, String AMessageFormat, int Param1, int Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLEncryptedDataStructureError(int AErrorCode, String AMessageFormat, String Param1, String Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLEncryptedDataStructureError(int AErrorCode, String AMessageFormat, int Param1, int Param2, int Param3)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2, Param3);
  }

  /**
   * Takes four int format parameters, the most any overload here accepts. Other combinations need
   * the Object[] constructor.
   */
  public EElXMLEncryptedDataStructureError(int AErrorCode, String AMessageFormat, int Param1, int Param2, int Param3, int Param4)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2, Param3, Param4);
  }

  public EElXMLEncryptedDataStructureError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, String Param1)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1);
  }

  public EElXMLEncryptedDataStructureError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, int Param1)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1);
  }

  /**
   * Two ints after the supplementary code are both format parameters, so (1, 2, "fmt", 3, 4)
   * forwards codes 1 and 2 with parameters 3 and 4.
   */
  public EElXMLEncryptedDataStructureError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, int Param1, int Param2)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLEncryptedDataStructureError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, int Param1, String Param2)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElXMLEncryptedDataStructureError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, String Param1, String Param2)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1, Param2);
  }

  /**
   * Message first, code second; reversing them silently selects the (int, String) overload, which
   * forwards the same values.
   */
  public EElXMLEncryptedDataStructureError(String Message, int Code)
  {
    super(Message, Code);
  }

  public EElXMLEncryptedDataStructureError(String Message, int Code, boolean InsertCodeToErrorMessage)
  {
    super(Message, Code, InsertCodeToErrorMessage);
  }

  /**
   * The Params array is passed up by reference. A null here must be cast, or the call is ambiguous
   * with the (String, Throwable) overload.
   */
  public EElXMLEncryptedDataStructureError(String Message, Object[] Params)
  {
    super(Message, Params);
  }

  /**
   * The body is empty, so only the implicit super() runs and no message, code or cause is
   * supplied.
   */
  public EElXMLEncryptedDataStructureError()
  {

  }

  public EElXMLEncryptedDataStructureError(String message, Throwable cause)
  {
    super(message, cause);
  }

  public EElXMLEncryptedDataStructureError(Throwable cause)
  {
    super(cause);
  }

  /**
   * The JVM runs this block once, during class initialization, before the first instance exists.
   */
  static
  {
    fpc_init_typed_consts_helper();
  }

  /**
   * Being public and static, it can be called again at any time; its empty body leaves no state
   * changed.
   */
  public static void fpc_init_typed_consts_helper()
  {
  }

}
