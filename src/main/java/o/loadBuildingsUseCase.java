/*
 * Task that reports an activity's destruction to the owner's service, passing the wrapped Activity
 * and the inherited timestamp.
 */
package o;

import android.app.Activity;

final class loadBuildingsUseCase extends getLogContentUseCase.Task {
    private final Activity activity;
    private final getLogContentUseCase.LifecycleCallbacks callbacks;

    loadBuildingsUseCase(getLogContentUseCase.LifecycleCallbacks callbacks, Activity activity) {
        // The callbacks' owner is the enclosing instance the inner Task class requires.
        callbacks.owner.super();
        this.callbacks = callbacks;
        this.activity = activity;
    }

    @Override
    final void execute() {
        getBuildingScopeArguments.checkNotNull(getLogContentUseCase.getService(this.callbacks.owner)).onActivityDestroyed(com.google.android.gms.dynamic.ObjectWrapper.wrap(this.activity), timestamp);
    }
}
