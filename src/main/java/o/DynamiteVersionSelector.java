/*
 * Version selector for a dynamite module. It reports a fixed local version, set at construction,
 * whatever the context or module name.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionSelector implements DynamiteModule.write.RemoteActionCompatParcelizer {
    private final int localVersion;

    /**
     * Only the first argument is kept. The second is ignored.
     */
    public DynamiteVersionSelector(int i, int i2) {
        this.localVersion = i;
    }

    public final int MediaBrowserCompatCustomActionResultReceiver(Context context, String str) {
        return this.localVersion;
    }

    // No remote version is ever reported.
    public final int write(Context context, String str, boolean z) {
        return 0;
    }
}
