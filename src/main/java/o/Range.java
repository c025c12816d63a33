/*
 * Mutable start and end pair of ints in public fields.
 */
package o;

public final class Range {
    public int start;
    public int end;
}
