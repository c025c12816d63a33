/*
 * Pairs of conversions between a value of type T and an animation vector V, one for each
 * direction.
 */
package o;

import androidx.compose.animation.core.AnimationVector;
import kotlin.jvm.functions.Function1;

public interface isPostponed<T, V extends AnimationVector> {
    Function1<T, V> forward();

    Function1<V, T> backward();
}
