/*
 * Failure listener for module install requests that only logs the exception at error level; the
 * private constructor keeps INSTANCE as the one instance.
 */
package app;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class ModuleInstallFailureLogger implements OnFailureListener {
    public static final ModuleInstallFailureLogger INSTANCE = new ModuleInstallFailureLogger();

    @Override // app.FailureListener
    public final void onFailure(Exception e) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", e);
    }

    private ModuleInstallFailureLogger() {}
}
