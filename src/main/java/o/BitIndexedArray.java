/*
 * Stores up to ten int values by index, recording in bits which slots were set.
 */
package o;

public final class BitIndexedArray {
    private int firstMask;
    private int secondMask;
    public int bits;
    public final int[] values = new int[10];

    public final BitIndexedArray setValue(int index, int value) {
        BitIndexedArray self = this;
        // Indexes beyond the fixed capacity are ignored.
        if (index >= self.values.length) {
            return self;
        }
        int bit = 1 << index;
        self.bits |= bit;
        // Clears this index's bit from both masks, so index 3 clears bit 8 there.
        int inv = bit ^ -1;
        self.secondMask &= inv;
        self.firstMask &= inv;
        self.values[index] = value;
        return self;
    }
}
