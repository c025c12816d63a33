/*
 * ClassCastException subtype constructed with or without a detail message.
 */
package o;

public final class CustomViewTarget extends ClassCastException {
  public CustomViewTarget() {}

  public CustomViewTarget(String message) {
    super(message);
  }
}
