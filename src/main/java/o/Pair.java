/*
 * Holder of two values in final fields that are set once; only code in package o can construct
 * one.
 */
package o;

public final class Pair<F, S> {
    public final F first;
    public final S second;

    Pair(F f, S s) {
        first = f;
        second = s;
    }
}
