/*
 * Failure listener that only logs the exception at error level under a fixed tag; the private
 * constructor keeps INSTANCE as the one shared instance.
 */
package app;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class FeatureCheckFailureLogger implements OnFailureListener {
    public static final FeatureCheckFailureLogger INSTANCE = new FeatureCheckFailureLogger();

    @Override // app.FailureListener
    public final void onFailure(Exception e) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e);
    }

    private FeatureCheckFailureLogger() {}
}
