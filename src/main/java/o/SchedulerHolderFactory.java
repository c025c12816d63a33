/*
 * Dagger factory that builds a new SchedulerHolder on each get from the three schedulers its
 * providers supply, passing them in the same order the providers were given to the constructor.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

public final class SchedulerHolderFactory implements Factory {
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<Scheduler> secondSchedulerProvider;
    private final Provider<Scheduler> thirdSchedulerProvider;

    public SchedulerHolderFactory(final Provider<Scheduler> schedulerProvider, final Provider<Scheduler> secondSchedulerProvider, final Provider<Scheduler> thirdSchedulerProvider) {
        this.schedulerProvider = schedulerProvider;
        this.secondSchedulerProvider = secondSchedulerProvider;
        this.thirdSchedulerProvider = thirdSchedulerProvider;
    }

    @Override
    public final Object get() {
        // Each provider is read on every call, and the order here decides which scheduler lands in
        // which SchedulerHolder slot, so swapping arguments swaps their roles.
        final Scheduler scheduler = schedulerProvider.get();
        final Scheduler secondScheduler = secondSchedulerProvider.get();
        final Scheduler thirdScheduler = thirdSchedulerProvider.get();
        return new SchedulerHolder(scheduler, secondScheduler, thirdScheduler);
    }
}
