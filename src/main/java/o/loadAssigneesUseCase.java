/*
 * Task that reports an activity pause to the service that getLogContentUseCase.getService returns
 * for the callbacks' owner, passing the Activity wrapped in an ObjectWrapper together with the
 * inherited timestamp.
 */
package o;

import android.app.Activity;

final class loadAssigneesUseCase extends getLogContentUseCase.Task {
    private final Activity activity;
    private final getLogContentUseCase.LifecycleCallbacks callbacks;

    loadAssigneesUseCase(getLogContentUseCase.LifecycleCallbacks callbacks, Activity activity) {
        // Task is an inner class, so its constructor needs an enclosing instance; the callbacks'
        // owner supplies it.
        callbacks.owner.super();
        this.callbacks = callbacks;
        this.activity = activity;
    }

    @Override
    final void execute() {
        getBuildingScopeArguments.checkNotNull(getLogContentUseCase.getService(this.callbacks.owner)).onActivityPaused(com.google.android.gms.dynamic.ObjectWrapper.wrap(this.activity), timestamp);
    }
}
