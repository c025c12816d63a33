/*
 * RxJava consumer that logs each event name it receives under the FIAM.Headless tag, only when
 * debug logging is enabled for that tag.
 */
package o;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class EventLogger implements Consumer {
    @Override
    public final void accept(final Object o) {
        // Values must be Strings; anything else fails this cast.
        final String s = (String) o;
        final StringBuilder sb = new StringBuilder("Event Triggered: ");
        sb.append(s);
        final String string = sb.toString();
        // 3 == Log.DEBUG
        if (Log.isLoggable("FIAM.Headless", 3)) {
            Log.d("FIAM.Headless", string);
        }
    }
}
