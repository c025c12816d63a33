/*
 * Reads a Boolean in Kotlin's continuation style, taking a Continuation that receives the result.
 */
package o;

import kotlin.coroutines.Continuation;

public interface SuspendBooleanReader extends ValueSource {
    Object read(Continuation<? super Boolean> continuation) throws Throwable;
}
