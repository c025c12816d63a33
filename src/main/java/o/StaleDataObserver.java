/*
 * Content observer that forwards every change notification to a StaleDataWiper, ignoring the
 * selfChange flag it receives.
 */
package o;

import android.database.ContentObserver;
import android.os.Handler;

final class StaleDataObserver extends ContentObserver {
    private final StaleDataWiper staleDataWiper;

    StaleDataObserver(StaleDataWiper wiper, Handler handler) {
        super((Handler) null);
        this.staleDataWiper = wiper;
    }

    @Override
    public final void onChange(boolean z) {
        this.staleDataWiper.onDataChanged();
    }
}
