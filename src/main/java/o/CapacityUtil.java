package o;

public class CapacityUtil {
    CapacityUtil() {
    }

    // Grows by roughly 1.5x, or to the next power of two that fits the needed size
    static int newCapacity(int current, int needed) {
        // A negative needed size means the required count overflowed int.
        if (needed < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int capacity = current + (current >> 1) + 1;
        if (capacity < needed) {
            capacity = Integer.highestOneBit(needed - 1) << 1;
        }
        // With current 10 the result is 16. If 40 is needed, highestOneBit(39) is 32, giving 64.
        // Overflow clamps to MAX_VALUE.
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
