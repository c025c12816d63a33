package o;

import android.util.Log;
import io.reactivex.functions.Consumer;

public final class ForegroundRateLogger implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Expects a Boolean. The message is built even when INFO logging is off.
        String message = new StringBuilder("App foreground rate limited ? : ").append((Boolean) obj).toString();
        if (Log.isLoggable("FIAM.Headless", Log.INFO)) {
            Log.i("FIAM.Headless", message);
        }
    }
}
