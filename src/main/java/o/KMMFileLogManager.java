/*
 * An abstract class typed by a LogEntry subtype that declares only a nested callback receiving a
 * Play Services Status.
 */
package o;

import com.google.android.gms.common.api.Status;

public abstract class KMMFileLogManager<R extends LogEntry> {

    public interface ResultCallback {
        void onResult(Status status);
    }
}
