package o;

public final class CharPermuter {
    public int first;
    public int second;

    /**
     * Moves up to four elements of {@code original} whose bit in {@code mask} equals {@code bit}
     * to the front of the result; the other elements fill the result from index 4 onward and,
     * once that part is full, continue in the front slots.
     */
    public static char[] permute(final long mask, final char[] original, final int bit) {
        // Example: mask 0b0101, bit 1, "abcdef" gives "acefbd"; for arrays shorter than 4, every
        // element goes to the front in order.
        final char[] result = new char[original.length];
        int front = 0, back = 4;

        for (int index = 0; index < original.length; index++) {
            // Java uses only the low 6 bits of a long shift count, so index 64 tests mask bit 0
            // again; a bit other than 0 or 1 never matches.
            if (((mask >>> index) & 1) == bit && front < 4) {
                result[front] = original[index];
            } else if (back < result.length) {
                result[back] = original[index];
                back += 1;
                // Skips the front increment, since nothing was placed in the front.
                continue;
            } else {
                result[front] = original[index];
            }
            front += 1;
        }
        return result;
    }
}
