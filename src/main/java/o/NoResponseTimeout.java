package o;

import android.util.Log;
import java.io.IOException;

/** Fails the pending call with a timeout and logs when it had no response yet. */
public final class NoResponseTimeout implements Runnable {
    public final CustomCircularProgressBar progressBar;

    public NoResponseTimeout(CustomCircularProgressBar customCircularProgressBar) {
        this.progressBar = customCircularProgressBar;
    }

    /**
     * Each run builds a new IOException with the message "TIMEOUT"; the warning is written only
     * when trySetException returns true.
     */
    @Override // java.lang.Runnable
    public final void run() {
        IOException iOException = new IOException("TIMEOUT");
        if (this.progressBar.trySetException(iOException)) {
            Log.w("Rpc", "No response");
        }
    }
}
