/*
 * Holds a fixed pair of functions that convert between a value and its animation vector, and
 * returns each unchanged.
 */
package o;

import androidx.compose.animation.core.AnimationVector;
import kotlin.jvm.functions.Function1;

final class isResumed<T, V extends AnimationVector> implements isPostponed<T, V> {
    private final Function1<T, V> forwardFunction;
    private final Function1<V, T> backwardFunction;

    @Override // o.isPostponed
    public final Function1<T, V> forward() {
        return this.forwardFunction;
    }

    @Override // o.isPostponed
    public final Function1<V, T> backward() {
        return this.backwardFunction;
    }

    /**
     * The unchecked casts are sound for calling invoke: a function that accepts any supertype of T
     * and returns a subtype of V can be used where a Function1 from T to V is expected.
     */
    @SuppressWarnings("unchecked")
    public isResumed(Function1<? super T, ? extends V> forward, Function1<? super V, ? extends T> backward) {
        this.forwardFunction = (Function1<T, V>) (Function1) forward;
        this.backwardFunction = (Function1<V, T>) (Function1) backward;
    }
}
