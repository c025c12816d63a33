/*
 * Stores listeners in a LinkedHashSet, which keeps insertion order and drops duplicates;
 * addListener returns false when the listener is already present.
 */
package o;

import java.util.LinkedHashSet;

public abstract class ListenerRegistry<S> extends RegistryBase {
    public final LinkedHashSet<StateListener<S>> listeners = new LinkedHashSet<>();

    public boolean addListener(StateListener<S> listener) {
        return this.listeners.add(listener);
    }

    public final void clearListeners() {
        this.listeners.clear();
    }
}
