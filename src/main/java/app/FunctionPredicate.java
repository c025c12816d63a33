/*
 * Adapts a Kotlin one-argument function to a Java Predicate by routing each test call through
 * CallDispatcher.
 */
package app;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
    private Function1 function;

    @Override
    public final boolean test(Object obj) {
        // The dispatcher receives the function and the tested object together; its result must be
        // a non-null Boolean or the unboxing here throws.
        return ((Boolean) CallDispatcher.dispatch(new Object[]{this.function, obj}, -699007879, 699007881, (int) System.currentTimeMillis())).booleanValue();
    }

    public FunctionPredicate(Function1 function1) {
        this.function = function1;
    }
}
