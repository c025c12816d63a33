/*
 * Schedules and cancels Runnables on the main thread through one async Handler; postDelayed takes
 * the delay in milliseconds first, the reverse of Handler's own argument order.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class MaterialEntityCompanion implements MaterialCategoryEntityFactory {

    private final Handler handler = HandlerHelper.createAsyncHandler(Looper.getMainLooper());

    @Override
    public final void postDelayed(long l, Runnable runnable) {
        handler.postDelayed(runnable, l);
    }

    @Override
    public final void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
