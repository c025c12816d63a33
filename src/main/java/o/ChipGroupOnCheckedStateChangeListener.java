/*
 * A Callable that gets an object from the given FirebaseAnalytics through its static zza accessor.
 * It calls write() on that object and returns the result.
 */
package o;

import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.concurrent.Callable;

public final class ChipGroupOnCheckedStateChangeListener implements Callable {
    private final FirebaseAnalytics analytics;

    public ChipGroupOnCheckedStateChangeListener(FirebaseAnalytics firebaseAnalytics) {
        this.analytics = firebaseAnalytics;
    }

    public final Object call() {
        return FirebaseAnalytics.zza(this.analytics).write();
    }
}
