/*
 * Checked exception built from a message and a cause; its constructor also takes an int code.
 */
package o;

public final class WrappedException extends Exception {
   WrappedException(int code, String message, Throwable cause) {
      super(message, cause);
   }
}
