package o;

import android.content.Context;
import android.util.Log;

public final class CrashReporter {
    /** The one reporter that the app's callers share (CrashReporter.instance). */
    public static final CrashReporter instance = new CrashReporter();

    /** Records a caught failure in the app's log (no crash service is linked into this build). */
    public void logException(Throwable e) {
        Log.e("CrashReporter", "Caught exception", e);
    }

    static {
        // Platform package prefixes; the array is built but never used.
        String[] prefixes = {"android.", "com.android.", "dalvik.", "java.", "javax."};
    }

    // Checks the arguments, logs any failure and always reports false.
    public static boolean reportCrash(Context context, Throwable th) {
        // An exception from either check is logged and swallowed; the result is false whether or
        // not the checks pass.
        try {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
            com.google.android.gms.common.internal.Preconditions.checkNotNull(th);
        } catch (Exception e) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", e);
        }
        return false;
    }
}
