/*
 * Coroutine-style sink: emit sends one value and emitAll sends an iterator's values, each taking a
 * Continuation and returning Object.
 */
package o;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class NativeJSONStringifyState<T> {
    public abstract Object emitAll(Iterator<? extends T> values, Continuation<? super Unit> continuation);

    public abstract Object emit(T value, Continuation<? super Unit> continuation);
}
