/*
 * Logs a debug message when a cached response has been fetched, provided the "FIAM.Headless" tag
 * is loggable.
 */
package o;

import io.reactivex.functions.Consumer;

public final class FetchCacheLogConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        CachedResponse response = (CachedResponse) obj;
        // Level 3 is Android's DEBUG level, so the message is built only when debug logging is
        // enabled for the tag.
        if (android.util.Log.isLoggable("FIAM.Headless", 3)) {
            android.util.Log.d("FIAM.Headless", "Fetched from cache");
        }
    }
}
