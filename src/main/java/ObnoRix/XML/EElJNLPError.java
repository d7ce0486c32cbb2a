/*
 * Defines an error type whose constructors, apart from the no-argument one, pass their arguments
 * unchanged and in the same order to the matching constructor of EObnoRixError. Any message
 * formatting or code storage is therefore done by that superclass. A handler that catches
 * EObnoRixError also catches this type.
 */
package ObnoRix.XML;

import ObnoRix.Base.EObnoRixError;

/**
 * Exception type for JNLP errors.
 */
public class EElJNLPError extends EObnoRixError
{

  /**
   * A call with a lone null argument does not compile, because both this overload and the one
   * taking only a Throwable cause accept null and neither type is more specific.
   */
  public EElJNLPError(String AMessage)
  {
    super(AMessage);
  }

  /**
   * Argument order picks the overload at compile time: new EElJNLPError(3, "msg") lands here,
   * while new EElJNLPError("msg", 3) lands on the String-first constructor.
   */
  public EElJNLPError(int AErrorCode, String AMessage)
  {
    super(AErrorCode, AMessage);
  }

  public EElJNLPError(int AErrorCode, int ASupplErrorCode, String AMessage)
  {
    super(AErrorCode, ASupplErrorCode, AMessage);
  }

  /**
   * The static type of the third argument chooses between this overload and the single-parameter
   * format ones: true selects this one, 7 the int one, and "x" the String one.
   */
  public EElJNLPError(int AErrorCode, String AMessage, boolean AInsertErrorCodeToMessage)
  {
    super(AErrorCode, AMessage, AInsertErrorCodeToMessage);
  }

  public EElJNLPError(int AErrorCode, String AMessageFormat, String Param1)
  {
    super(AErrorCode, AMessageFormat, Param1);
  }

  public EElJNLPError(int AErrorCode, String AMessageFormat, int Param1)
  {
    super(AErrorCode, AMessageFormat, Param1);
  }

  public EElJNLPError(int AErrorCode, String AMessageFormat, String Param1, int Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElJNLPError(int AErrorCode, String AMessageFormat, int Param1, String Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElJNLPError(int AErrorCode, String AMessageFormat, int Param1, int Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElJNLPError(int AErrorCode, String AMessageFormat, String Param1, String Param2)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElJNLPError(int AErrorCode, String AMessageFormat, int Param1, int Param2, int Param3)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2, Param3);
  }

  public EElJNLPError(int AErrorCode, String AMessageFormat, int Param1, int Param2, int Param3, int Param4)
  {
    super(AErrorCode, AMessageFormat, Param1, Param2, Param3, Param4);
  }

  /**
   * With two leading ints, the first goes to AErrorCode and the second to ASupplErrorCode, so new
   * EElJNLPError(5, 9, "fmt", "a") hands 5 and 9 upward in that order.
   */
  public EElJNLPError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, String Param1)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1);
  }

  public EElJNLPError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, int Param1)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1);
  }

  public EElJNLPError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, int Param1, int Param2)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElJNLPError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, int Param1, String Param2)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElJNLPError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, String Param1, String Param2)
  {
    super(AErrorCode, ASupplErrorCode, AMessageFormat, Param1, Param2);
  }

  public EElJNLPError(String Message, int Code)
  {
    super(Message, Code);
  }

  public EElJNLPError(String Message, int Code, boolean InsertCodeToErrorMessage)
  {
    super(Message, Code, InsertCodeToErrorMessage);
  }

  /**
   * A null second argument matches both this overload and the (String, Throwable) one, and the
   * call fails to compile unless it is cast to Object[] or Throwable.
   */
  public EElJNLPError(String Message, Object[] Params)
  {
    super(Message, Params);
  }

  /**
   * The implicit super() call reaches the superclass's no-argument constructor, so no message or
   * code is passed on.
   */
  public EElJNLPError()
  {

  }

  public EElJNLPError(String message, Throwable cause)
  {
    super(message, cause);
  }

  public EElJNLPError(Throwable cause)
  {
    super(cause);
  }

  /**
   * Runs once, when the JVM initializes the class and before any constructor body.
   */
  static
  {
    fpc_init_typed_consts_helper();
  }

  public static void fpc_init_typed_consts_helper()
  {
  }

}
