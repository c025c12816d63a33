/*
 * Holds a coroutine context and two parallel arrays of the same fixed size, one of values and one
 * of thread context elements, plus an index that starts at 0.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

final class ScopeBuffer {
    final Object[] values;
    final ThreadContextElement<Object>[] entries;
    public final CoroutineContext context;
    int index;

    public ScopeBuffer(CoroutineContext coroutineContext, int size) {
        context = coroutineContext;
        values = new Object[size];
        entries = new ThreadContextElement[size];
    }
}
