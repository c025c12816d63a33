/*
 * Kotlin Function0 specialization: a no-argument function returning a T.
 */
package o;

import kotlin.jvm.functions.Function0;

public interface ValueProvider<T> extends Function0<T> {
}
