/*
 * Builds context data from a pair: the key seeds the MutableContextData constructor and is then
 * stored with the value.
 */
package o;

import kotlin.Pair;

public final class PairContextFactory {
    public static final <T> ContextData create(Pair<? extends ContextKey<T>, ? extends T> pair) {
        MutableContextData context = new MutableContextData(pair.getFirst());
        context.put(pair.getFirst(), pair.getSecond());
        return (ContextData) context;
    }
}
