/*
 * Mutable record of two chars and two ints in public fields.
 */
package o;

public final class ScanResult {
    public char marker;
    public char symbol;
    public int index;
    public int length;
}
