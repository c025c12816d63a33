/*
 * Unchecked IllegalStateException subtype that only hands its message to the superclass.
 */
package app;

public final class InvalidStateException extends IllegalStateException {
  public InvalidStateException(String message) {
    super(message);
  }
}
