/*
 * Error consumer that logs a cache read failure as a warning tagged with the throwable's message.
 */
package o;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class ItemWarningLogger implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        Log.w("FIAM.Headless", "Cache read error: " + throwable.getMessage());
    }
}
