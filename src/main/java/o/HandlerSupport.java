/*
 * Static helpers that pass straight through to Android Handler APIs. One posts a runnable after a
 * delay, tagged with a token object; the other creates an asynchronous Handler for a given Looper.
 * Both public methods delegate to the nested Impl class.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class HandlerSupport {

    static class Impl {
        public static boolean postDelayedWithToken(Handler handler, Runnable runnable, Object token, long delayMillis) {
            // Returns false when the message could not be queued, for example when the looper is
            // quitting. The token can later be given to removeCallbacksAndMessages to cancel the
            // post.
            return handler.postDelayed(runnable, token, delayMillis);
        }

        public static Handler createAsync(Looper looper) {
            return Handler.createAsync(looper);
        }
    }

    public static boolean postDelayed(Handler handler, Runnable callback, Object token, long delayMillis) {
        return Impl.postDelayedWithToken(handler, callback, token, delayMillis);
    }

    public static Handler createAsyncHandler(Looper looper) {
        return Impl.createAsync(looper);
    }
}
