/*
 * Stores one handler that takes a Throwable and a Continuation, the JVM shape of a suspending
 * Throwable handler.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ErrorHandlerHolder implements l
{
    Function2<Throwable, Continuation<? super Unit>, Object> handler;
}
