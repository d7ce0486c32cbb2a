/*
 * An unchecked exception that carries an error code and a supplementary code beside its message.
 * Most constructors format the message with String.format and then funnel into the (code,
 * supplementary code, message) constructor. A supplementary code that is not given is 0. The
 * constructors that take no code leave both codes at 0, as do the ones that take only a message,
 * parameters or a cause.
 */
package ObnoRix.Base;

/**
 * Base of the product's errors. It keeps an error code and a supplementary code beside its
 * message; a message format is filled with its parameters as String.format does (%s, %d).
 */
public class EObnoRixError extends RuntimeException
{
  /**
   * Both codes are 0 unless a constructor sets them, and nothing changes them after construction.
   */
  protected int fErrorCode;
  protected int fSupplErrorCode;

  public EObnoRixError(String AMessage)
  {
    super(AMessage);
  }

  public EObnoRixError(int AErrorCode, String AMessage)
  {
    this(AErrorCode, 0, AMessage);
  }

  public EObnoRixError(int AErrorCode, int ASupplErrorCode, String AMessage)
  {
    super(AMessage);
    fErrorCode = AErrorCode;
    fSupplErrorCode = ASupplErrorCode;
  }

  /**
   * When AInsertErrorCodeToMessage is true the message ends with the code.
   */
  public EObnoRixError(int AErrorCode, String AMessage, boolean AInsertErrorCodeToMessage)
  {
    // For example, code 5 with message Bad gives Bad (error code 5). With false, the message is
    // kept unchanged.
    this(AErrorCode, 0, AInsertErrorCodeToMessage ? AMessage + " (error code " + AErrorCode + ")" : AMessage);
  }

  public EObnoRixError(int AErrorCode, String AMessageFormat, String Param1)
  {
    // String.format throws if the format does not fit its arguments, for example %d given a
    // String. In that case the error is never built.
    this(AErrorCode, 0, String.format(AMessageFormat, Param1));
  }

  public EObnoRixError(int AErrorCode, String AMessageFormat, int Param1)
  {
    this(AErrorCode, 0, String.format(AMessageFormat, Param1));
  }

  public EObnoRixError(int AErrorCode, String AMessageFormat, String Param1, int Param2)
  {
    this(AErrorCode, 0, String.format(AMessageFormat, Param1, Param2));
  }

  public EObnoRixError(int AErrorCode, String AMessageFormat, int Param1, String Param2)
  {
    this(AErrorCode, 0, String.format(AMessageFormat, Param1, Param2));
  }

  public EObnoRixError(int AErrorCode, String AMessageFormat, int Param1, int Param2)
  {
    this(AErrorCode, 0, String.format(AMessageFormat, Param1, Param2));
  }

  public EObnoRixError(int AErrorCode, String AMessageFormat, String Param1, String Param2)
  {
    this(AErrorCode, 0, String.format(AMessageFormat, Param1, Param2));
  }

  public EObnoRixError(int AErrorCode, String AMessageFormat, int Param1, int Param2, int Param3)
  {
    this(AErrorCode, 0, String.format(AMessageFormat, Param1, Param2, Param3));
  }

  public EObnoRixError(int AErrorCode, String AMessageFormat, int Param1, int Param2, int Param3, int Param4)
  {
    this(AErrorCode, 0, String.format(AMessageFormat, Param1, Param2, Param3, Param4));
  }

  public EObnoRixError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, String Param1)
  {
    this(AErrorCode, ASupplErrorCode, String.format(AMessageFormat, Param1));
  }

  public EObnoRixError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, int Param1)
  {
    this(AErrorCode, ASupplErrorCode, String.format(AMessageFormat, Param1));
  }

  public EObnoRixError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, int Param1, int Param2)
  {
    this(AErrorCode, ASupplErrorCode, String.format(AMessageFormat, Param1, Param2));
  }

  public EObnoRixError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, int Param1, String Param2)
  {
    this(AErrorCode, ASupplErrorCode, String.format(AMessageFormat, Param1, Param2));
  }

  public EObnoRixError(int AErrorCode, int ASupplErrorCode, String AMessageFormat, String Param1, String Param2)
  {
    this(AErrorCode, ASupplErrorCode, String.format(AMessageFormat, Param1, Param2));
  }

  /**
   * This takes the same arguments as the (int, String) constructor in the other order, and the
   * supplementary code is 0.
   */
  public EObnoRixError(String Message, int Code)
  {
    this(Code, 0, Message);
  }

  public EObnoRixError(String Message, int Code, boolean InsertCodeToErrorMessage)
  {
    // Delegates to the (code, message, boolean) constructor, so true appends the code to the
    // message.
    this(Code, Message, InsertCodeToErrorMessage);
  }

  public EObnoRixError(String Message, Object[] Params)
  {
    // The array is spread as String.format's arguments, and both codes stay 0.
    super(String.format(Message, Params));
  }

  public EObnoRixError()
  {
  }

  public EObnoRixError(String message, Throwable cause)
  {
    // Keeps the cause for getCause. Both codes stay 0.
    super(message, cause);
  }

  public EObnoRixError(Throwable cause)
  {
    super(cause);
  }

  public int getErrorCode()
  {
    return fErrorCode;
  }

  public int getSupplErrorCode()
  {
    return fSupplErrorCode;
  }
}
