/*
 * Error consumer that logs a cache write failure as a warning, using only the throwable's message.
 */
package o;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class ItemIconTintList implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        // A null message is printed as the text null.
        Log.w("FIAM.Headless", "Cache write error: " + throwable.getMessage());
    }
}
