/*
 * Replays a fragment's recorded lifecycle progress onto one LifecycleCallback when run. It reads a
 * numeric stage from the zzd fragment and fires, in a fixed order, each callback method whose
 * threshold that stage has reached: aue_ for any stage above 0, then methods gated at 2, 3, 4 and
 * 5.
 */
package o;

public final class getStatusCode implements Runnable {
    final com.google.android.gms.common.api.internal.LifecycleCallback lifecycleCallback;
    /**
     * Selects which nested Bundle, if any, is passed to aue_.
     */
    final String bundleKey;
    final com.google.android.gms.common.api.internal.zzd lifecycleFragment;
    @Override // java.lang.Runnable
    public final void run() {
        // A stage of 0 or below skips everything. For example, stage 3 runs aue_,
        // IconCompatParcelizer and MediaBrowserCompatCustomActionResultReceiver, but not the
        // methods gated at 4 and 5. The stage is read again before each check rather than cached.
        if (com.google.android.gms.common.api.internal.zzd.MediaBrowserCompatCustomActionResultReceiver(this.lifecycleFragment) > 0) {
            android.os.Bundle bundle;
            com.google.android.gms.common.api.internal.LifecycleCallback lifecycleCallback = this.lifecycleCallback;
            // When auj_ yields no Bundle, aue_ still runs and receives null in place of a nested
            // bundle.
            if (com.google.android.gms.common.api.internal.zzd.auj_(this.lifecycleFragment) != null) {
                bundle = com.google.android.gms.common.api.internal.zzd.auj_(this.lifecycleFragment).getBundle(this.bundleKey);
            } else {
                bundle = null;
            }
            lifecycleCallback.aue_(bundle);
        }
        // The thresholds are cumulative, so a higher stage also triggers every lower one, earliest
        // first.
        if (com.google.android.gms.common.api.internal.zzd.MediaBrowserCompatCustomActionResultReceiver(this.lifecycleFragment) >= 2) {
            this.lifecycleCallback.IconCompatParcelizer();
        }
        if (com.google.android.gms.common.api.internal.zzd.MediaBrowserCompatCustomActionResultReceiver(this.lifecycleFragment) >= 3) {
            this.lifecycleCallback.MediaBrowserCompatCustomActionResultReceiver();
        }
        if (com.google.android.gms.common.api.internal.zzd.MediaBrowserCompatCustomActionResultReceiver(this.lifecycleFragment) >= 4) {
            this.lifecycleCallback.RemoteActionCompatParcelizer();
        }
        if (com.google.android.gms.common.api.internal.zzd.MediaBrowserCompatCustomActionResultReceiver(this.lifecycleFragment) >= 5) {
            this.lifecycleCallback.read();
        }
    }

    public getStatusCode(com.google.android.gms.common.api.internal.zzd fragment, com.google.android.gms.common.api.internal.LifecycleCallback lifecycleCallback, String str) {
        this.lifecycleFragment = fragment;
        this.lifecycleCallback = lifecycleCallback;
        this.bundleKey = str;
    }
}
