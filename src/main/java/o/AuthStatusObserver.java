package o;

final class AuthStatusObserver implements Runnable {
    final StatusFilterButton button;
    final GeneratedAppGlideModule module;

    AuthStatusObserver(GeneratedAppGlideModule generatedAppGlideModule, StatusFilterButton statusFilterButton) {
        this.module = generatedAppGlideModule;
        this.button = statusFilterButton;
    }

    @Override
    public final void run() {
        // The null check and the call both run under the module's lock; a null listener drops the
        // result.
        synchronized (GeneratedAppGlideModule.lockOf(this.module)) {
            if (GeneratedAppGlideModule.listenerOf(this.module) != null) {
                GeneratedAppGlideModule.listenerOf(this.module).onResult(this.button.getResult());
            }
        }
    }
}
