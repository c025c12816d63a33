/*
 * Supplies RxJava's shared computation Scheduler through a dagger Factory.
 */
package app;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class ComputationSchedulerFactory implements dagger.internal.Factory
{
    private final SchedulersModule module;
    
    public ComputationSchedulerFactory(final SchedulersModule module) {
        this.module = module;
    }
    
    @Override
    public final Object get() {
        final Scheduler computation = Schedulers.computation();
        if (computation == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        final Scheduler computation2 = computation;
        final Scheduler o = computation2;
        return computation2;
    }
}
