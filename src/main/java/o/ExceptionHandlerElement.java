/*
 * Context element that holds a suspend-style handler taking a Throwable and an
 * ExecutionContextProvider.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class ExceptionHandlerElement implements ContextElement {
    Function3<Throwable, ExecutionContextProvider, Continuation<? super Unit>, Object> handler;
}
