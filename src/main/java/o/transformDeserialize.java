/*
 * Reports whether the calling thread runs the main Looper; a thread without a Looper gets null
 * from myLooper and so returns false. The constructor ignores its Context.
 */
package o;

import android.content.Context;
import android.os.Looper;

public final class transformDeserialize {
    private final boolean read;

    transformDeserialize(Context context) {
        this.read = false;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
