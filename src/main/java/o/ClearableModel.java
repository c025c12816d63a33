/*
 * Gives a model one-time teardown: clear() marks the shared registry cleared, closes its non-null
 * keyed and unkeyed closeables under the registry lock, then runs the overridable onCleared hook.
 */
package o;

public abstract class ClearableModel  {
    /**
     * Holds the closeables released by {@link #clear()}.
     */
    final CloseableRegistry registry = new CloseableRegistry();

    public ClearableModel() {

    }
    public void onCleared() {

    }

    /**
     * Clears this {@link ClearableModel}, closing its attached resources once.
     */
    public final void clear() {
        CloseableRegistry impl = registry;
        // The flag is set before locking, so a repeat call skips closing yet still runs onCleared.
        if (impl != null && !impl.isCleared) {
            impl.isCleared = true;
            synchronized (impl.lock) {
                for (AutoCloseable closeable : impl.keyedCloseables.values()) {
                    if (closeable != null) {
                        try {
                            closeable.close();
                        } catch (Exception e) {
                            // A failing close propagates unchecked, leaving later closeables open
                            // and onCleared uncalled.
                            throw new RuntimeException(e);
                        }
                    }
                }
                for (AutoCloseable closeable : impl.closeables) {
                    if (closeable != null) {
                        try {
                            closeable.close();
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
                // Only the unkeyed list is emptied; keyed entries stay mapped.
                impl.closeables.clear();
            }
        }
        onCleared();
    }

}
