/*
 * A Runnable that passes a Play services task's result to the module's listener, if one is set.
 */
package o;

final class AuthStatusObserver implements Runnable {
    final com.google.android.gms.tasks.Task button;
    final GeneratedAppGlideModule module;

    AuthStatusObserver(GeneratedAppGlideModule generatedAppGlideModule, com.google.android.gms.tasks.Task statusFilterButton) {
        this.module = generatedAppGlideModule;
        this.button = statusFilterButton;
    }

    @Override
    public final void run() {
        // The null check and the call run under the same lock, so the listener cannot change
        // between them while other writers also take that lock; getResult throws if the task
        // failed or has not completed.
        synchronized (GeneratedAppGlideModule.lockOf(this.module)) {
            if (GeneratedAppGlideModule.listenerOf(this.module) != null) {
                GeneratedAppGlideModule.listenerOf(this.module).onResult(this.button.getResult());
            }
        }
    }
}
