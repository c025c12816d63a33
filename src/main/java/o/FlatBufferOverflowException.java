/*
 * IOException raised when writing into a fixed byte array runs out of room. Every constructor uses
 * the same fixed message, and one appends detail text; two take a cause.
 */
package o;

import java.io.IOException;

public final class FlatBufferOverflowException extends IOException {
  FlatBufferOverflowException() {
    super("CodedOutputStream was writing to a flat byte array and ran out of space.");
  }

  public FlatBufferOverflowException(String message, Throwable cause) {
    super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(
            String.valueOf(message)),
        cause);
  }

  FlatBufferOverflowException(Throwable cause) {
    super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
  }
}
