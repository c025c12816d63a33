/*
 * Supplies RxJava's shared io Scheduler through a dagger Factory.
 */
package app;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class IoSchedulerFactory implements dagger.internal.Factory
{
    private final SchedulersModule module;
    
    public IoSchedulerFactory(final SchedulersModule module) {
        this.module = module;
    }
    
    @Override
    public final Object get() {
        final Scheduler io = Schedulers.io();
        if (io == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        final Scheduler io2 = io;
        final Scheduler o = io2;
        return io2;
    }
}
