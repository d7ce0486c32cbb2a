/*
 * Checks the XML error types: their codes and supplementary codes, messages formatted from a
 * pattern and arguments, and causes. It also checks that each error is caught as the base type it
 * extends.
 */
package ObnoRix.XML;

import static org.junit.jupiter.api.Assertions.*;

import ObnoRix.Base.EObnoRixError;

import java.util.List;

import org.junit.jupiter.api.Test;

class EElXMLErrorTest
{
  @Test
  void errorsCarryCodesMessagesAndCausesAndAreCaughtAsTheirBases()
  {
    // The pattern and arguments are formatted as String.format would: "bad %s at %d" with "x" and
    // 3 gives "bad x at 3".
    EElJNLPError Jnlp = new EElJNLPError(7, "bad %s at %d", "x", 3);
    assertEquals(7, Jnlp.getErrorCode());
    assertEquals("bad x at 3", Jnlp.getMessage());
    EElXMLAdESError AdES = new EElXMLAdESError(4, 5, "text");
    assertEquals(List.of(4, 5, "text"), List.of(AdES.getErrorCode(), AdES.getSupplErrorCode(), AdES.getMessage()));
    EElXMLDecryptionError Suppl = new EElXMLDecryptionError(1, 2, "%d-%s", 3, "y");
    assertEquals(List.of(1, 2, "3-y"), List.of(Suppl.getErrorCode(), Suppl.getSupplErrorCode(), Suppl.getMessage()));
    // With the flag true, the message is expected to include the code. With false, the message is
    // exactly the text given.
    assertTrue(new EElXMLEncodingError(9, "m", true).getMessage().contains("9"));
    assertEquals("m", new EElXMLEncodingError(9, "m", false).getMessage());
    assertTrue(new EElXMLEncryptedDataStructureError("m", 9, true).getMessage().contains("9"));
    assertEquals("m", new EElXMLEncryptedDataStructureError("m", 9, false).getMessage());
    assertEquals(9, new EElXMLEncryptedDataStructureError("m", 9).getErrorCode());
    assertEquals("a 1 b", new EElJNLPError("a %d %s", new Object[] { 1, "b" }).getMessage());

    // Each of the four must be caught as EElXMLError. The lambda rethrows the same instance made
    // in the array.
    for (RuntimeException Error : new RuntimeException[] { new EElXMLAdESError("m"), new EElXMLDecryptionError("m"),
        new EElXMLEncodingError("m"), new EElXMLEncryptedDataStructureError("m") })
      assertThrows(EElXMLError.class, () -> { throw Error; });
    // The AdES error must also pass as EElXMLSecurityError, and the JNLP error as EObnoRixError.
    assertThrows(EElXMLSecurityError.class, () -> { throw new EElXMLAdESError("m"); });
    assertThrows(EObnoRixError.class, () -> { throw new EElJNLPError("m"); });

    // The cause handed to the constructor must come back as the very same object.
    Throwable Cause = new IllegalStateException("cause");
    assertSame(Cause, new EElXMLDecryptionError("m", Cause).getCause());
    assertSame(Cause, new EElJNLPError(Cause).getCause());
  }

}
