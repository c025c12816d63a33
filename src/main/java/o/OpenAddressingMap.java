/*
 * Immutable map that stores keys and values interleaved in one array, each key at an even index
 * with its value right after it. A separate open-addressing index table of byte, short or int
 * slots holds the array index of each key. create checks every pair and sizes that table to a
 * power of two that stays at most 70% full. It then fills the table by linear probing and either
 * throws on duplicate keys or folds them into the last value. get probes the same way, and the
 * key, value and entry views all read the same array using offsets and the count.
 */
package o;

import java.util.Arrays;

final class OpenAddressingMap extends MarkupSettingsReprCompanion {
    /**
     * Shared result for size 0, with no table, an empty array and a count of 0, so get returns
     * null for every key.
     */
    static final MarkupSettingsReprCompanion EMPTY = new OpenAddressingMap(null, new Object[0], 0);
    /**
     * Number of distinct pairs; the pairs in use occupy elements indexes 0 to 2*count-1.
     */
    private final transient int count;
    final transient Object[] elements;
    /**
     * Null for zero or one entry, otherwise a byte[], short[] or int[] whose slots hold a key's
     * even elements index or an all-ones empty marker.
     */
    private final transient Object hashTable;

    /**
     * Reads the first size pairs of keysAndValues and may reorder and overwrite them in place.
     * That same array becomes the backing store, unless duplicates force a shorter copy. A null
     * collectionBuilder makes a duplicate key throw.
     */
    static OpenAddressingMap create(int size, Object[] keysAndValues, EntryCollector collectionBuilder) {
        Object[] entries = keysAndValues;
        if (size == 0) {
            return (OpenAddressingMap) EMPTY;
        }
        // Holds the duplicate entry while building, then the finished hash table
        Object result = null;
        // A single pair needs no table because get compares its key directly. The getClass calls
        // throw NullPointerException for a null key or value.
        if (size == 1) {
            Object key = keysAndValues[0];
            key.getClass();
            Object value = keysAndValues[1];
            value.getClass();
            BarcodeReprCompanion.read(key, value);
            return new OpenAddressingMap(null, keysAndValues, 1);
        }
        // Checks size against the number of pairs the array holds, which is its length >> 1.
        IndexChecks.checkIndex(size, keysAndValues.length >> 1, "index");
        int tableSize = Math.max(size, 2);
        int capacity;
        // Capacity starts at the highest power of two not above tableSize - 1 and doubles until
        // 70% of it reaches tableSize. For example, 5 gives 4 and then 8, since 5.6 >= 5; 6 goes
        // on to 16, since 5.6 < 6 and 11.2 >= 6. The spare slots ensure that every probe meets an
        // empty slot.
        if (tableSize < 751619276) {
            capacity = Integer.highestOneBit(tableSize - 1);
            do {
                capacity += capacity;
            } while (capacity * 0.7 < tableSize);
        } else {
            // Above the threshold the capacity stays at 2^30, and sizes of 2^30 or more are
            // rejected.
            capacity = 1073741824;
            if (tableSize >= 1073741824) {
                throw new IllegalArgumentException("collection too large");
            }
        }
        if (size == 1) {
            Object key = keysAndValues[0];
            key.getClass();
            Object value = keysAndValues[1];
            value.getClass();
            BarcodeReprCompanion.read(key, value);
        } else {
            // Because capacity is a power of two, masking with capacity - 1 wraps any bucket into
            // the table.
            int mask = capacity - 1;
            Object table;
            // Slot width follows capacity. At 128 slots at most 89 entries fit, so key indexes
            // reach at most 176 and stay below the byte marker 255. At 32768 slots the largest
            // index, 45872, stays below 65535.
            if (capacity <= 128) {
                byte[] byteTable = new byte[capacity];
                table = byteTable;
                Arrays.fill(byteTable, (byte) -1);
                int entryIndex = 0;
                int distinctCount = 0;
                while (entryIndex < size) {
                    // outIndex is where the pair lands once earlier duplicates are squeezed out,
                    // and inIndex is where it was read. Both are even, so ^ 1 addresses the value
                    // that follows the key.
                    int outIndex = distinctCount + distinctCount;
                    int inIndex = entryIndex + entryIndex;
                    Object key = keysAndValues[inIndex];
                    key.getClass();
                    Object value = keysAndValues[inIndex ^ 1];
                    value.getClass();
                    BarcodeReprCompanion.read(key, value);
                    // The same hash step is used in get, so lookups walk the same bucket sequence
                    // that insertion used.
                    int bucket = BillingSettingsReprCompanion.read(key.hashCode());
                    while (true) {
                        bucket &= mask;
                        int keyIndex = byteTable[bucket] & 0xff;
                        // An empty slot means the key is new, so the slot records outIndex. If
                        // duplicates came earlier, the pair also moves left; for example
                        // [a,1,a,2,b,3] rewrites b into indexes 2 and 3, giving [a,2,b,3,...].
                        if (keyIndex == 255) {
                            byteTable[bucket] = (byte) outIndex;
                            if (distinctCount < entryIndex) {
                                keysAndValues[outIndex] = key;
                                keysAndValues[outIndex ^ 1] = value;
                            }
                            distinctCount++;
                        } else {
                            // A different key in the slot is a collision, so probing moves on to
                            // the next bucket.
                            if (!key.equals(keysAndValues[keyIndex])) {
                                bucket++;
                                continue;
                            }
                            // For an equal key the later value overwrites the stored one, so the
                            // last value wins, and a DuplicateEntry records the key, the new value
                            // and the previous value. With several duplicates, only the last one
                            // survives in result.
                            int valueIndex = keyIndex ^ 1;
                            Object previousValue = keysAndValues[valueIndex];
                            previousValue.getClass();
                            DuplicateEntry duplicate = new DuplicateEntry(key,
                                    value, previousValue);
                            keysAndValues[valueIndex] = value;
                            result = duplicate;
                        }
                        entryIndex++;
                        break;
                    }
                }
                // Any duplicate leaves distinctCount below size. The table, the distinct count and
                // the last duplicate are then packed into an Object[] for the shared handling
                // below.
                if (distinctCount != size) {
                    result = new Object[]{table, distinctCount, result};
                } else {
                    result = table;
                }
            } else if (capacity <= 32768) {
                short[] shortTable = new short[capacity];
                table = shortTable;
                Arrays.fill(shortTable, (short) -1);
                int entryIndex = 0;
                int distinctCount = 0;
                while (entryIndex < size) {
                    int outIndex = distinctCount + distinctCount;
                    int inIndex = entryIndex + entryIndex;
                    Object key = keysAndValues[inIndex];
                    key.getClass();
                    Object value = keysAndValues[inIndex ^ 1];
                    value.getClass();
                    BarcodeReprCompanion.read(key, value);
                    int bucket = BillingSettingsReprCompanion.read(key.hashCode());
                    while (true) {
                        bucket &= mask;
                        char keyIndex = (char) shortTable[bucket];
                        if (keyIndex == '\uffff') {
                            shortTable[bucket] = (short) outIndex;
                            if (distinctCount < entryIndex) {
                                keysAndValues[outIndex] = key;
                                keysAndValues[outIndex ^ 1] = value;
                            }
                            distinctCount++;
                        } else {
                            if (!key.equals(keysAndValues[keyIndex])) {
                                bucket++;
                                continue;
                            }
                            int valueIndex = keyIndex ^ 1;
                            Object previousValue = keysAndValues[valueIndex];
                            previousValue.getClass();
                            DuplicateEntry duplicate = new DuplicateEntry(key,
                                    value, previousValue);
                            keysAndValues[valueIndex] = value;
                            result = duplicate;
                        }
                        entryIndex++;
                        break;
                    }
                }
                if (distinctCount != size) {
                    result = new Object[]{table, distinctCount, result};
                } else {
                    result = table;
                }
            } else {
                int[] intTable = new int[capacity];
                table = intTable;
                Arrays.fill(intTable, -1);
                int entryIndex = 0;
                int distinctCount = 0;
                while (entryIndex < size) {
                    int outIndex = distinctCount + distinctCount;
                    int inIndex = entryIndex + entryIndex;
                    Object key = keysAndValues[inIndex];
                    key.getClass();
                    Object value = keysAndValues[inIndex ^ 1];
                    value.getClass();
                    BarcodeReprCompanion.read(key, value);
                    int bucket = BillingSettingsReprCompanion.read(key.hashCode());
                    while (true) {
                        bucket &= mask;
                        int keyIndex = intTable[bucket];
                        if (keyIndex == -1) {
                            intTable[bucket] = outIndex;
                            if (distinctCount < entryIndex) {
                                keysAndValues[outIndex] = key;
                                keysAndValues[outIndex ^ 1] = value;
                            }
                            distinctCount++;
                        } else {
                            if (!key.equals(keysAndValues[keyIndex])) {
                                bucket++;
                                continue;
                            }
                            int valueIndex = keyIndex ^ 1;
                            Object previousValue = keysAndValues[valueIndex];
                            previousValue.getClass();
                            DuplicateEntry duplicate = new DuplicateEntry(key,
                                    value, previousValue);
                            keysAndValues[valueIndex] = value;
                            result = duplicate;
                        }
                        entryIndex++;
                        break;
                    }
                }
                if (distinctCount != size) {
                    result = new Object[]{table, distinctCount, result};
                } else {
                    result = table;
                }
            }
        }
        if (result instanceof Object[]) {
            // Duplicate keys were found: table, distinct count and the duplicate entry
            Object[] components = (Object[]) result;
            DuplicateEntry duplicate = (DuplicateEntry) components[2];
            // Without a collector, a duplicate is an error and the exception built by
            // DuplicateEntry.write is thrown.
            if (collectionBuilder == null) {
                throw duplicate.write();
            }
            // With a collector, the duplicate is reported and only the distinct pairs are kept.
            // For example, [a,1,b,2,a,3] yields a count of 2 and the copy [a,3,b,2].
            collectionBuilder.duplicateEntry = duplicate;
            result = components[0];
            size = (Integer) components[1];
            entries = Arrays.copyOf(keysAndValues, size + size);
        }
        return new OpenAddressingMap(result, entries, size);
    }

    @Override // shared.MarkupSettingsReprCompanion
    final FrozenSet createEntrySet() {
        return new ArrayEntrySet(this, this.elements, 0, this.count);
    }

    @Override // shared.MarkupSettingsReprCompanion
    final FrozenCollection createValues() {
        return new BuildingFloorRepr(this.elements, 1, this.count);
    }

    @Override // shared.MarkupSettingsReprCompanion, java.util.Map
    public final Object get(Object key) {
        Object hashTable = this.hashTable;
        Object[] elements = this.elements;
        int count = this.count;
        Object value;
        found: {
            notFound: {
                if (key != null) {
                    if (count == 1) {
                        Object onlyKey = elements[0];
                        onlyKey.getClass();
                        if (onlyKey.equals(key)) {
                            value = elements[1];
                            value.getClass();
                            break found;
                        }
                    } else if (hashTable != null) {
                        if (hashTable instanceof byte[]) {
                            byte[] byteTable = (byte[]) hashTable;
                            int length = byteTable.length;
                            int bucket = BillingSettingsReprCompanion.read(key.hashCode());
                            while (true) {
                                bucket &= length - 1;
                                // & 0xff reads the slot unsigned, so indexes up to 254 work and
                                // 255 means empty.
                                int keyIndex = byteTable[bucket] & 0xff;
                                if (keyIndex == 255) {
                                    break notFound;
                                }
                                if (key.equals(elements[keyIndex])) {
                                    value = elements[keyIndex ^ 1];
                                    break found;
                                }
                                bucket++;
                            }
                        }
                        if (hashTable instanceof short[]) {
                            short[] shortTable = (short[]) hashTable;
                            int length = shortTable.length;
                            int bucket = BillingSettingsReprCompanion.read(key.hashCode());
                            while (true) {
                                bucket &= length - 1;
                                char keyIndex = (char) shortTable[bucket];
                                if (keyIndex == '\uffff') {
                                    break notFound;
                                }
                                if (key.equals(elements[keyIndex])) {
                                    value = elements[keyIndex ^ 1];
                                    break found;
                                }
                                bucket++;
                            }
                        }
                        int[] intTable = (int[]) hashTable;
                        int length = intTable.length;
                        int bucket = BillingSettingsReprCompanion.read(key.hashCode());
                        while (true) {
                            bucket &= length - 1;
                            int keyIndex = intTable[bucket];
                            if (keyIndex == -1) {
                                // This break leaves only the while loop and falls through to value
                                // = null.
                                break;
                            }
                            if (key.equals(elements[keyIndex])) {
                                value = elements[keyIndex ^ 1];
                                break found;
                            }
                            bucket++;
                        }
                    }
                }
            }
            value = null;
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override // shared.MarkupSettingsReprCompanion
    final FrozenSet write() {
        BuildingFloorRepr keys = new BuildingFloorRepr(this.elements, 0, this.count);
        return new BuildingCountsRepr(this, keys);
    }

    @Override // shared.MarkupSettingsReprCompanion, java.util.Map
    public final int size() {
        return this.count;
    }

    /**
     * Stores the parts as given; only create and EMPTY call it.
     */
    private OpenAddressingMap(Object hashTable, Object[] elements, int count) {
        this.hashTable = hashTable;
        this.elements = elements;
        this.count = count;
    }
}
