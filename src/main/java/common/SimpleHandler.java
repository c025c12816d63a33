/*
 * Handler with no added behaviour; the no-arg form uses the calling thread's Looper.
 */
package common;

import android.os.Handler;
import android.os.Looper;

public final class SimpleHandler extends Handler {
    public SimpleHandler() {
    }

    public SimpleHandler(Looper looper) {
        super(looper);
    }
}
