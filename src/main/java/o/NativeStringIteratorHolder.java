/*
 * Caches one CoroutineDispatcher, taken from IteratorFactory.write() when the class initialises,
 * and returns that same instance from getIterator().
 */
package o;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NativeStringIteratorHolder {
    private static final CoroutineDispatcher iterator;

    public static final CoroutineDispatcher getIterator() {
        return iterator;
    }

    static {
        iterator = (CoroutineDispatcher) IteratorFactory.write();
    }
}
