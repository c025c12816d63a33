/*
 * Supplies time from System.nanoTime, so nowMillis returns nanoseconds from an arbitrary origin.
 */
package o;

final class CurrentUserReprCompanion extends TimeSource {
  @Override
  public final long nowMillis() {
    return System.nanoTime();
  }
}
