/*
 * Adapts a Kotlin two-argument function into a Comparator, casting the function's result to int.
 */
package o;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

final class FunctionComparator implements Comparator {
    private final Function2 function;

    public FunctionComparator(Function2 function) {
        this.function = function;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        return (int) this.function.invoke(o, o2);
    }
}
