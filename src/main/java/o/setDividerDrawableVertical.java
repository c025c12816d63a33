/*
 * Callable that passes the held FirebaseAnalytics instance to FirebaseAnalytics.zza and returns
 * the value of MediaBrowserCompatCustomActionResultReceiver on the result.
 */
package o;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class setDividerDrawableVertical implements Callable {
   private final FirebaseAnalytics analytics;

   public setDividerDrawableVertical(FirebaseAnalytics analytics) {
      this.analytics = analytics;
   }

   @Override
   public final Object call() {
      return FirebaseAnalytics.zza(this.analytics).MediaBrowserCompatCustomActionResultReceiver();
   }
}
