/*
 * Registers TypedListeners per event class, either directly or with an Executor to run them on; a
 * listener for a supertype may subscribe to a subtype.
 */
package o;

import java.util.concurrent.Executor;

public interface TypedListenerRegistry {
    <T> void addListener(final Class<T> p0, final TypedListener<? super T> p1);
    
    <T> void addListenerOnExecutor(final Class<T> p0, final Executor p1, final TypedListener<? super T> p2);
}
