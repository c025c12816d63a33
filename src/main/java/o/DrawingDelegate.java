/*
 * Dagger factory whose get() returns AndroidSchedulers.mainThread(), throwing NullPointerException
 * if that is null, as a non-nullable @Provides method requires.
 */
package o;

import app.SchedulersModule;
import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class DrawingDelegate implements Factory {
    private final SchedulersModule module;

    public DrawingDelegate(SchedulersModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Scheduler scheduler = AndroidSchedulers.mainThread();
        if (scheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return scheduler;
    }
}
