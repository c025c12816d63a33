/*
 * Suspendable action: execute takes a no-argument callback and a Kotlin continuation.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface RetryableAction<T> extends BaseAction, Parser<T> {
    Object execute(Function0<Unit> retryCallback, Continuation<? super Unit> continuation) throws Throwable;
}
