package o;

import android.os.SystemClock;

final class CurrentUserRepr extends TimeSource {
  @Override
  public final long read() {
    return SystemClock.elapsedRealtimeNanos();
  }
}
