/*
 * Base for components that must be initialized exactly once, reporting that step to the owning
 * host. Construction registers the component with the host, and either initialize or
 * initializeOnce then marks it initialized; a second call throws.
 */
package app;

public abstract class Initializable extends ComponentBase {
    private boolean initialized;

    protected abstract boolean doInitialize();

    protected void onPreInitialize() {
    }

    Initializable(ComponentHost host) {
        super(host);
        // Registers with the host at construction, before any initialization runs.
        owner.registerComponent();
    }

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        // The initialized flag is the only guard against repeated calls.
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!doInitialize()) {
            owner.componentInitialized();
            this.initialized = true;
        }
    }

    /**
     * Unlike initialize, always completes, calling the onPreInitialize hook instead of
     * doInitialize.
     */
    public final void initializeOnce() {
        if (!this.initialized) {
            onPreInitialize();
            owner.componentInitialized();
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    final boolean isInitialized() {
        return this.initialized;
    }
}
