/*
 * Suspend-style call taking a HostScope, two T values and a callback, with the Continuation
 * receiving a ResultHolder of T and V.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

interface ScopedTransformer<T, V extends ViewState> {
  Object transform(HostScope hostScope, T a, T b, Function1<? super T, Unit> function1,
                   Continuation<? super ResultHolder<T, V>> $completion)
  throws Throwable;
}
