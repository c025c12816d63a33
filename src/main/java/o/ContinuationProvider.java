/*
 * Abstract lookup that reports whether it handles an owner and supplies that owner's unit
 * continuations.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class ContinuationProvider<F> {
    public abstract Continuation<Unit>[] continuationsFor(F owner);

    public abstract boolean matches(F owner);
}
