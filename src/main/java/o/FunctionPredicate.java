package o;


import app.CallDispatcher;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * A raw Predicate that wraps a Kotlin Function1 and tests through CallDispatcher.
 */
public final class FunctionPredicate implements Predicate {

    private Function1 function;

    public FunctionPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object t) {
        // The dispatch result is cast and unboxed to boolean, so a null or non-Boolean result
        // throws.
        return (boolean) CallDispatcher.dispatch(new Object[]{function, t}, 1677607447, -1677607447, (int) System.currentTimeMillis());
    }
}
