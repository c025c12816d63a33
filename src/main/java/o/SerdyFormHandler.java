/*
 * Handler subclass whose constructors pass straight to Handler's: the no-argument one uses the
 * calling thread's Looper, and the others use the Looper they are given.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public class SerdyFormHandler extends Handler {

    private final Looper mainLooper;

    {
        mainLooper = Looper.getMainLooper();
    }

    public SerdyFormHandler() {
        super();
    }

    public SerdyFormHandler(Looper loop) {
        super(loop);
    }

    public SerdyFormHandler(Looper loop, Callback callback) {
        super(loop, callback);
    }

}
