/*
 * Unchecked exception that wraps another throwable as its cause.
 */
package o;

public final class CustomSwitch extends RuntimeException {
  public CustomSwitch(Throwable cause) {
    super(cause);
  }
}
