/*
 * Holds the state of a connection to a remote service named by a fixed component string. This
 * includes the context and intent used to reach it, the bound IInterface, the waiting listeners
 * and a death recipient. Listeners are kept in read under the lock object
 * MediaBrowserCompatSearchResultReceiver, and IconCompatParcelizer fails and clears them all when
 * the binder dies. getHandler hands out one background Handler per service name, shared by all
 * instances through a static map.
 */
package o;

import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class InAppReviewConnection {
    /**
     * Keyed by service name and guarded by locking the map itself, so every instance with the same
     * name reuses one thread and its Handler.
     */
    private static final Map handlers = new HashMap<>();
    public final AtomicInteger MediaSessionCompatToken;
    final android.content.Context IconCompatParcelizer;
    public final SupportErrorDialogFragment write;
    final Intent MediaMetadataCompat;
    private final ModuleDescriptor descriptor;
    final WeakReference MediaDescriptionCompat;
    boolean MediaBrowserCompatMediaItem;
    public final Set read;
    public final Object MediaBrowserCompatSearchResultReceiver;
    public IInterface MediaSessionCompatResultReceiverWrapper;
    ServiceConnection MediaSessionCompatQueueItem;
    final String RemoteActionCompatParcelizer;
    final List MediaBrowserCompatCustomActionResultReceiver;
    final IBinder.DeathRecipient MediaBrowserCompatItemReceiver;

    public InAppReviewConnection(android.content.Context context, SupportErrorDialogFragment callback, Intent intent, ModuleDescriptor descriptor) {
        ArrayList arrayList = new ArrayList<>();
        MediaBrowserCompatCustomActionResultReceiver = arrayList;
        HashSet hashSet = new HashSet<>();
        read = hashSet;
        Object obj = new Object();
        MediaBrowserCompatSearchResultReceiver = obj;
        IBinder.DeathRecipient deathRecipient = new setStyle(this);
        this.MediaBrowserCompatItemReceiver = deathRecipient;
        AtomicInteger atomicInteger = new AtomicInteger(0);
        MediaSessionCompatToken = atomicInteger;
        this.IconCompatParcelizer = context;
        this.write = callback;
        this.RemoteActionCompatParcelizer = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.MediaMetadataCompat = intent;
        this.descriptor = descriptor;
        // Starts as an empty weak reference, so its target reads as null until the field is given
        // a different reference.
        this.MediaDescriptionCompat = new WeakReference<>(null);
    }

    // Fails every waiting listener once the binder has died.
    final void IconCompatParcelizer() {
        // Locking the shared object makes the loop and the clear one step with respect to any
        // other code that holds the same lock.
        synchronized (MediaBrowserCompatSearchResultReceiver) {
            for (CustomCircularProgressBar customCircularProgressBar : (Set<CustomCircularProgressBar>) read) {
                // Each listener receives a RemoteException whose message is the service name
                // followed by " : Binder has died.".
                customCircularProgressBar.IconCompatParcelizer.RemoteActionCompatParcelizer(new RemoteException(String.valueOf(RemoteActionCompatParcelizer).concat(" : Binder has died.")));
            }
            // Emptying the set after the loop means a later call will not fail the same listeners
            // a second time.
            read.clear();
        }
    }

    public final Handler getHandler() {
        Handler handler;
        synchronized (handlers) {
            if (!handlers.containsKey(RemoteActionCompatParcelizer)) {
                // The thread is started before getLooper is called, because a looper exists only
                // once the thread is running.
                HandlerThread handlerThread = new HandlerThread(RemoteActionCompatParcelizer, 10);
                handlerThread.start();
                handlers.put(RemoteActionCompatParcelizer, new Handler(handlerThread.getLooper()));
            }
            handler = (Handler) handlers.get(RemoteActionCompatParcelizer);
        }
        return handler;
    }
}
