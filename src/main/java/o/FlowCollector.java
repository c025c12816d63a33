/*
 * Contract for a suspending collect call: the trailing Continuation resumes the caller after block
 * runs with a BlockScope under the given BlockOption.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface FlowCollector {
    Object collect(BlockOption option, Function2<? super BlockScope, ? super Continuation<? super Unit>, ? extends Object> block, Continuation<? super Unit> continuation);
}
