/*
 * Lets a caller subscribe a callback for T, getting a BuildResult back.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface StandardGifDecoder<T extends Subscribable> {
    BuildResult subscribe(Function1<? super T, Unit> function1);
}
