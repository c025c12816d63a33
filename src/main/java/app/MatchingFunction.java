/*
 * A one-argument Kotlin function type that also offers a boolean matches test on its input.
 */
package app;

import kotlin.jvm.functions.Function1;

public interface MatchingFunction<P, R> extends Function1<P, R>
{
    boolean matches(final P p0);
}
