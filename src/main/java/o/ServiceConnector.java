/*
 * Creates one process-wide connector under a shared lock, built from the application context and a
 * looper chosen by the useMainLooper flag. connect calls are turned into ConnectionRequest objects
 * and handed to the subclass's bindInternal. A single handler thread is created and started lazily
 * under the same lock.
 */
package o;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

public abstract class ServiceConnector {
    private static final Object LOCK = new Object();
    static HandlerThread handlerThread;
    private static boolean useMainLooper;
    private static ServiceConnectorImpl instance = null;
    private static int defaultFlags = 4225;

    protected abstract void bindInternal(ConnectionRequest request, ServiceConnection serviceConnection, String callerName);

    protected abstract boolean bindInternalWithExecutor(ConnectionRequest request, ServiceConnection serviceConnection, String callerName, Executor executor);

    public static ServiceConnector getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                // When useMainLooper is true the shared handler thread's looper is used, otherwise
                // the context's main looper. getHandlerThread takes LOCK again, which works
                // because Java monitors are reentrant.
                instance = new ServiceConnectorImpl(context.getApplicationContext(), useMainLooper ? getHandlerThread().getLooper() : context.getMainLooper());
            }
        }
        return instance;
    }

    public static HandlerThread getHandlerThread() {
        synchronized (LOCK) {
            if (handlerThread != null) {
                return handlerThread;
            }
            // The thread is started before being returned, so callers can take its looper at once.
            HandlerThread handlerThread3 = new HandlerThread("GoogleApiHandler", 9);
            handlerThread = handlerThread3;
            handlerThread3.start();
            return handlerThread;
        }
    }

    public final void connect(String action, String extras, int baseServicePort, ServiceConnection conn, String callingClassName, boolean useDynamicLookup) {
        ConnectionRequest request = new ConnectionRequest(action, extras, baseServicePort, useDynamicLookup);
        bindInternal(request, conn, callingClassName);
    }

    public static int getDefaultFlags() {
        return defaultFlags;
    }
}
