/*
 * Mutable pair of two public Number fields, both null until set.
 */
package o;

public final class NumberPair {
    public Number first;
    public Number second;
}
