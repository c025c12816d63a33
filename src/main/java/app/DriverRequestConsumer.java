/*
 * Swallows an RxJava error by logging its message as a warning under the tag "FIAM.Headless",
 * without rethrowing it.
 */
package app;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class DriverRequestConsumer implements Consumer<Throwable> {
  @Override
  public final void accept(Throwable throwable) {
    Log.w("FIAM.Headless", "Impressions store read fail: " + throwable.getMessage());
  }
}
