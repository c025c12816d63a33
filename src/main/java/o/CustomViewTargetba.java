/*
 * Unchecked exception constructed with or without a detail message.
 */
package o;

public final class CustomViewTargetba extends RuntimeException {
  public CustomViewTargetba() {}

  public CustomViewTargetba(String message) {
    super(message);
  }
}
