package o;

import java.util.concurrent.Executor;

public final class getProgressDrawable implements getMeasuredDimension {
    private final lock<Executor> executorProvider;
    private final getIndicatorTrackGapSize module;

    public getProgressDrawable(getIndicatorTrackGapSize module, lock<Executor> executorProvider) {
        this.module = module;
        this.executorProvider = executorProvider;
    }

    /**
     * The executor is fetched from the provider on every call, then passed to the static factory.
     */
    @Override
    public final Object write() {
        return getIndicatorTrackGapSize.MediaBrowserCompatCustomActionResultReceiver(this.executorProvider.write());
    }
}
