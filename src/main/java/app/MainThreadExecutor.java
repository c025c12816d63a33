/*
 * Single-instance executor that runs each submitted task later on the main thread by posting it to
 * one shared Handler.
 */
package app;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;
    
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }
}
