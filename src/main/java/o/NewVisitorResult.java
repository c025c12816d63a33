/*
 * Holder that ties an ArrayLiteral position to the NewVisitor and CoroutineContext it belongs to.
 */
package o;

import kotlin.coroutines.CoroutineContext;

public final class NewVisitorResult<T> {
    public final ArrayLiteral<T> literal;
    public final int index;
    public final NewVisitor visitor;
    public final CoroutineContext context;

    public NewVisitorResult(ArrayLiteral<? extends T> arrayLiteral, int index, NewVisitor visitor, CoroutineContext coroutineContext) {
        // Unchecked cast that lets callers read the literal as ArrayLiteral<T>.
        this.literal = (ArrayLiteral<T>) arrayLiteral;
        this.index = index;
        this.visitor = visitor;
        this.context = coroutineContext;
    }
}
