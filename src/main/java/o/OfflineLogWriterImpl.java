/*
 * Broadcast receiver that runs its callback once a broadcast's data URI names
 * com.google.android.gms, then unregisters from the context recorded by write(Context).
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;

public final class OfflineLogWriterImpl extends BroadcastReceiver {
    android.content.Context registeredContext;
    private final OfflineLogWriterDefaultImpls callback;

    public OfflineLogWriterImpl(OfflineLogWriterDefaultImpls offlineLogWriterDefaultImpls) {
        this.callback = offlineLogWriterDefaultImpls;
    }

    /**
     * Synchronized, and clears the context afterwards, so a repeated call finds null and does not
     * unregister twice.
     */
    public final void unregister() {
        synchronized (this) {
            android.content.Context context = this.registeredContext;
            if (context != null) {
                context.unregisterReceiver(this);
            }
            this.registeredContext = null;
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(android.content.Context context, Intent intent) {
        String schemeSpecificPart;
        Uri data = intent.getData();
        // A missing URI or scheme-specific part leaves null, which never matches below.
        if (data == null || (schemeSpecificPart = data.getSchemeSpecificPart()) == null) {
            schemeSpecificPart = null;
        }
        if ("com.google.android.gms".equals(schemeSpecificPart)) {
            this.callback.write();
            unregister();
        }
    }

    /**
     * Only records the context for unregister; it does not register the receiver.
     */
    public final void write(android.content.Context context) {
        this.registeredContext = context;
    }
}
