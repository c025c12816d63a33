/*
 * Allocates a fixed array of cache entries whose length is the requested capacity rounded up to a
 * power of two, capped at 2^30. It keeps that length minus one as a mask. The nested default table
 * always sizes itself for 256.
 */
package o;

abstract class BoundedSegmentTable<K, V> 
{
    private final CacheEntry<K, V>[] table;
    private final int mask;
    
    BoundedSegmentTable(final int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("Cache capacity must be > 0");
        }
        // Round up to a power of two, at most 2^30
        int boundedSegmentTableCapacity = 1073741824;
        // This spreads the top bit of maxSize - 1 into every lower bit: for 100, 99 has 25 leading
        // zeros, so -1 >>> 25 gives 127 and the capacity becomes 128.
        final int highestMask = -1 >>> Integer.numberOfLeadingZeros((maxSize > 1073741824 ? 1073741824 : maxSize) - 1);
        // For maxSize 1 the shift count is 32, which Java reduces to 0, so the mask is -1 and this
        // branch picks a single slot.
        if (highestMask < 0) {
            boundedSegmentTableCapacity = 1;
        } else if (highestMask < 1073741824) {
            boundedSegmentTableCapacity = highestMask + 1;
        }
        this.table = new CacheEntry[boundedSegmentTableCapacity];
        // Because the length is a power of two, the mask is all ones below it, e.g. 127 for 128.
        this.mask = boundedSegmentTableCapacity - 1;
    }
    
    public static final class DefaultTable<K, V> extends BoundedSegmentTable<K, V>
    {
        // The requested capacity is ignored; the table always starts from 256
        public DefaultTable(final int capacity) {
            super(256);
        }
    }
}
