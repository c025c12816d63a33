/*
 * Wraps one CoroutineContext as a coroutine scope, returning it unchanged and showing it in
 * toString.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class BasicScope implements CoroutineScope {
    private final CoroutineContext context;

    public BasicScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces the form CoroutineScope(coroutineContext=...), with the context's own string in
        // place of the dots.
        StringBuilder sb = new StringBuilder("CoroutineScope(coroutineContext=");
        sb.append(getCoroutineContext());
        sb.append(')');
        return sb.toString();
    }
}
