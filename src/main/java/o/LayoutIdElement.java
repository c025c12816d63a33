/*
 * Abstract pairing of an Executor with an Android Handler; create always returns the
 * WrapContentElement implementation built from both arguments.
 */
package o;

import android.os.Handler;

import java.util.concurrent.Executor;

public abstract class LayoutIdElement {

    public static LayoutIdElement create(Executor backgroundExecutor, Handler mainHandler) {
        return new WrapContentElement(backgroundExecutor, mainHandler);
    }

    public abstract Executor getExecutor();

    public abstract Handler getHandler();
}
