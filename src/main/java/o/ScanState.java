/*
 * Mutable record of two chars and five ints in public fields.
 */
package o;

public final class ScanState {
    public char leftChar;
    public char rightChar;
    public int start;
    public int end;
    public int position;
    public int depth;
    public int count;
}
