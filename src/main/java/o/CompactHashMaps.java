/*
 * Static sizing helpers and a factory for CompactHashMap, covering capacity growth, shrinking and
 * bit masks.
 */
package o;

public final class CompactHashMaps {
    public static final long[] SEEDS = new long[]{-9187201950435737345L, -1L};

    static {
        new CompactHashMap<>(0);
    }

    public static final <K, V> CompactHashMap<K, V> createCache() {
        return new CompactHashMap<>(0, 1, null);
    }

    /**
     * 7 maps to 6. Otherwise an eighth is removed with integer division, for example 16 - 2 = 14.
     */
    public static final int shrinkCapacity(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    /**
     * 0 jumps to 6, and any other value becomes 2n+1, for example 7 gives 15.
     */
    public static final int nextSize(int capacity) {
        return capacity == 0 ? 6 : capacity * 2 + 1;
    }

    // All-ones mask covering every bit up to the highest set bit of the value
    public static final int bitMaskFor(int expectedElements) {
        if (expectedElements <= 0) {
            return 0;
        }

        // For example, 5 has 29 leading zeros, and -1 >>> 29 gives 7.
        return -1 >>> Integer.numberOfLeadingZeros(expectedElements);
    }

    public static final int growCapacity(int capacity) {
        // 7 maps to 8. Otherwise (capacity-1)/7 is added, for example 15 + 2 = 17.
        return capacity == 7 ? 8 : capacity + ((capacity - 1) / 7);
    }
}
