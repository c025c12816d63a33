/*
 * Base for components that must be set up exactly once: initialize runs the subclass hook,
 * performs a host dispatch and only then records success; checkInitialized guards later calls.
 */
package app;

abstract class InitializableComponent extends BaseComponent {
    private boolean initialized;

    InitializableComponent(ComponentHost componentHost) {
        super(componentHost);
        Object[] args = new Object[1];
        ComponentHost.dispatch(args, 985726288, -985726281,
                System.identityHashCode(args[0] = dispatchTarget));
    }

    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        Object[] args = new Object[1];
        ComponentHost.dispatch(args, 1676420532, -1676420523,
                System.identityHashCode(args[0] = dispatchTarget));
        // The flag is set last, so if onInitialize or the dispatch throws, it stays false and
        // initialize can be called again.
        this.initialized = true;
    }

    final boolean isInitialized() {
        if (this.initialized) {
            return true;
        }
        return false;
    }

    protected abstract boolean onInitialize();
}
