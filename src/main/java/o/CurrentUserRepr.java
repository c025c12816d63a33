/*
 * Supplies time as milliseconds since boot, including deep sleep, from
 * SystemClock.elapsedRealtime.
 */
package o;

import android.os.SystemClock;

final class CurrentUserRepr extends TimeSource {
  @Override
  public final long nowMillis() {
    return SystemClock.elapsedRealtime();
  }
}
