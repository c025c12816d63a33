/*
 * Dagger factory that builds a hot stream of strings from the provided Application's activity
 * lifecycle callbacks. Each get call creates a new tracker and publishes its IconCompatParcelizer
 * source as a buffered Flowable. It then connects that Flowable before registering the tracker
 * with the application, and returns the connected stream.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

import android.app.Application;

import io.reactivex.BackpressureStrategy;
import io.reactivex.flowables.ConnectableFlowable;

public final class LifecycleFlowableProvider implements Factory {
    private final setIndicatorColor indicatorColor;
    private final Provider<Application> applicationProvider;

    public LifecycleFlowableProvider(setIndicatorColor indicatorColor, Provider<Application> applicationProvider) {
        this.indicatorColor = indicatorColor;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        Application application = this.applicationProvider.get();
        setItemActiveIndicatorColor activityLifecycleTracker = new setItemActiveIndicatorColor();

        // BUFFER backpressure keeps every emitted string for slow subscribers instead of dropping
        // items or failing.
        ConnectableFlowable<String> connectableFlowable = activityLifecycleTracker.IconCompatParcelizer
                .toFlowable(BackpressureStrategy.BUFFER).publish();
        // Connecting before registration subscribes the upstream before any callback can emit;
        // because the stream is hot, subscribers that arrive later miss earlier items.
        connectableFlowable.connect();
        application.registerActivityLifecycleCallbacks(activityLifecycleTracker);

        ConnectableFlowable<String> flowable = connectableFlowable;

        if (flowable == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return flowable;
    }
}
