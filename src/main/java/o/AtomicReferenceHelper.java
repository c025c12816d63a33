/*
 * Writes a value into an AtomicReference only while it holds null, returning true if this call
 * stored it and false once any non-null value is seen.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceHelper {
    public static boolean setIfNull(AtomicReference atomicReference, Object unused, Object value) {
        while (!atomicReference.compareAndSet(null, value)) {
            // The loop repeats only when compareAndSet failed but a fresh read still finds null.
            if (atomicReference.get() != null) {
                return false;
            }
        }
        return true;
    }
}
