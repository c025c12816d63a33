/*
 * Asks a factory to create the main coroutine dispatcher; if that throws anything, it returns a
 * createName holding the error and the factory's hint instead.
 */
package o;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class xmlInitializer {
    public static final hasChildren MediaBrowserCompatCustomActionResultReceiver(MainDispatcherFactory factory, List<? extends MainDispatcherFactory> list) {
        try {
            return factory.createDispatcher(list);
        } catch (Throwable th) {
            return new createName(th, factory.hintOnError());
        }
    }
}
