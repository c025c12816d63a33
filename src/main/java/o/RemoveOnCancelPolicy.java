/*
 * Turns on the remove-on-cancel policy of a ScheduledThreadPoolExecutor, so cancelled tasks leave
 * its queue at once. The setter is called through a Method found by reflection when the class
 * initialises, and success is reported as a boolean.
 */
package o;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class RemoveOnCancelPolicy {
    // Looked up reflectively; null when the platform does not provide it.
    private static final Method setRemoveOnCancelPolicyMethod;

    static {
        Method method = null;
        try {
            // Any Throwable from the lookup is swallowed, leaving the field null.
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", new Class[]{Boolean.TYPE});
        } catch (Throwable th) {
        }
        setRemoveOnCancelPolicyMethod = method;
    }

    public static final boolean trySetRemoveOnCancelPolicy(Executor executor) {
        try {
            // Null and other Executor types fail the instanceof test and return false.
            ScheduledThreadPoolExecutor scheduledExecutor = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (scheduledExecutor == null) {
                return false;
            }
            Method method = setRemoveOnCancelPolicyMethod;
            if (method == null) {
                return false;
            }
            method.invoke(scheduledExecutor, new Object[]{Boolean.TRUE});
            return true;
        } catch (Throwable th) {
            return false;
        }
    }
}
