package o;

import android.os.Binder;

public final class IdentityRunner {
    // Retries the call under the process identity when the caller's identity is not allowed.
    public static <V> V run(IdentityCall<V> call) {
        try {
            return call.call();
        } catch (SecurityException e) {
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                return call.call();
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
    }
}
