/*
 * Helpers for a compact hash table whose bucket table is held in the narrowest unsigned array that
 * fits its size. Bucket slots and links hold 1-based entry indices, where 0 means empty. Each int
 * in entries packs the hash bits above mask with the next link inside mask, and findIndex reads
 * and rewrites both through getUnsigned and setUnsigned.
 */
package o;

final class HashArrays {
    static Object newArray(int size) {
        // Only powers of two from 2 to 2^30 pass, so 256 gives byte[], 512 gives short[] and
        // 131072 gives int[].
        if (size >= 2 && size <= 1073741824 && Integer.highestOneBit(size) == size) {
            if (size <= 256) {
                return new byte[size];
            }
            return size <= 65536 ? new short[size] : new int[size];
        }
        StringBuilder sb = new StringBuilder(52);
        sb.append("must be power of 2 between 2^1 and 2^30: ");
        sb.append(size);
        throw new IllegalArgumentException(sb.toString());
    }

    static int getUnsigned(Object array, int index) {
        if (array instanceof byte[]) {
            // The mask undoes sign extension, so a stored byte of -1 reads back as 255.
            return ((byte[]) array)[index] & 255;
        }
        return array instanceof short[] ? ((short[]) array)[index] & 65535 : ((int[]) array)[index];
    }

    static void setUnsigned(Object array, int index, int value) {
        if (array instanceof byte[]) {
            ((byte[]) array)[index] = (byte) value;
        } else if (array instanceof short[]) {
            ((short[]) array)[index] = (short) value;
        } else {
            ((int[]) array)[index] = value;
        }
    }

    // Finds and unlinks the entry matching key (and value, if values are given); returns its index or -1.
    static int findIndex(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        // The key's hash, 0 for null, is multiplied, rotated and multiplied again so that the low
        // bits chosen by mask depend on all of its bits.
        int smearedHash = (int) (((long) Integer.rotateLeft((int) (((long) (key == null ? 0 : key.hashCode())) * -862048943), 15)) * 461845907);
        int bucket = smearedHash & mask;
        int next = getUnsigned(table, bucket);
        if (next == 0) {
            return -1;
        }
        int hashMask = ~mask;
        // Entries keep only the hash bits above mask, so this prefix rejects most mismatches
        // before equals is called.
        int hashPrefix = smearedHash & hashMask;
        int lastEntryIndex = -1;
        while (true) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            Object candidateKey = keys[entryIndex];
            if ((entry & hashMask) == hashPrefix && (key == candidateKey || (key != null && key.equals(candidateKey)))
                    && (values == null || value == values[entryIndex] || (value != null && value.equals(values[entryIndex])))) {
                int newNext = entry & mask;
                // The chain head is unlinked by pointing the bucket past it; a later entry is
                // unlinked by rewriting its predecessor's link while keeping that predecessor's
                // hash prefix.
                if (lastEntryIndex == -1) {
                    setUnsigned(table, bucket, newNext);
                } else {
                    entries[lastEntryIndex] = (entries[lastEntryIndex] & hashMask) | (newNext & mask);
                }
                return entryIndex;
            }
            int following = entry & mask;
            if (following == 0) {
                return -1;
            }
            next = following;
            lastEntryIndex = entryIndex;
        }
    }
}
