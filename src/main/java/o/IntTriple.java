/*
 * Mutable holder for three ints in public fields, nothing more.
 */
package o;

public final class IntTriple {
    public int first;
    public int second;
    public int third;
}
