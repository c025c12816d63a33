/*
 * Tracks consecutive failed responses and decides when the next request may go out. onResponse
 * clears the count on success-like codes. On any other code it increments the count and sets
 * retryAt to now plus computeDelay. isAllowed lets a request through when the count is zero or
 * retryAt has passed. All state is read and written under this.
 */
package o;

import java.util.concurrent.TimeUnit;

final class RetryBackoff {
  private static final long ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24);
  private static final long THIRTY_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(30);

  private final RequestUtils timeSource = RequestUtils.getInstance();
  private int failureCount;
  private long retryAt;

  public final void onResponse(int statusCode) {
    synchronized (this) {
      // retryAt is left stale on success, and isAllowed ignores it while failureCount is zero.
      if (isTerminalStatus(statusCode)) {
        synchronized (this) {
          failureCount = 0;
        }
      } else {
        failureCount++;
        long deltaMillis = computeDelay(statusCode);
        retryAt =
            timeSource.clock.currentTimeMillis()
                + deltaMillis;
      }
    }
  }

  private long computeDelay(int statusCode) {
    synchronized (this) {
      // failureCount is incremented before this call. So a third straight 503 waits 2^3 = 8 ms
      // plus a random delay, capped at thirty minutes. Any other failing code waits one day.
      if (statusCode == 429 || (statusCode >= 500 && statusCode < 600)) {
        return (long)
            Math.min(
                Math.pow(2, failureCount) + RequestUtils.randomDelayMillis(), THIRTY_MINUTES_MILLIS);
      } else {
        return ONE_DAY_MILLIS;
      }
    }
  }

  public final boolean isAllowed() {
    synchronized (this) {
      return failureCount == 0 || timeSource.clock.currentTimeMillis() > retryAt;
    }
  }

  /**
   * Whether the status code resets the failure count: any 2xx, 401 or 404.
   */
  private static boolean isTerminalStatus(int code) {
    return (code >= 200 && code < 300) || code == 401 || code == 404;
  }
}
