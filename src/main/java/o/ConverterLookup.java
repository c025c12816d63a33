/*
 * Finds the converter whose type best matches a class and caches the answer per class. On a cache
 * miss, converters whose type is neither the class nor one of its supertypes are dropped, and then
 * any converter whose type is a supertype of another remaining converter's type is dropped. A tie
 * throws IllegalStateException. The result, including null, is stored by copying the cache array
 * and publishing the copy; the array doubles when no empty slot would remain.
 */
package o;

final class ConverterLookup {
    /**
     * Open-addressed table indexed by class hash; its length stays a power of two, and at least
     * one slot is always left empty so probing stops.
     */
    private Entry[] cache;
    /**
     * Candidate converters; lookups never mutate this array and narrow it through copies from
     * withoutIndex.
     */
    final Converter[] converters;

    ConverterLookup(Converter[] converters) {
        this.converters = converters;
        this.cache = new Entry[16];
    }

    final Converter getConverter(Class<?> cls) {
        Entry[] entries = this.cache;
        int length = entries.length;
        // Open-addressed lookup in the cache, wrapping around to the first slot
        int index = cls != null ? cls.hashCode() & (length - 1) : 0;
        Entry entry;
        // A miss leaves index on the empty slot where the new entry is written later.
        while ((entry = entries[index]) != null) {
            if (entry.keyType == cls) {
                return entry.converter;
            }
            if (++index >= length) {
                index = 0;
            }
        }

        // Keep only the converters whose type is cls or one of its supertypes
        ConverterLookup lookup = this;
        Converter[] candidates = this.converters;
        int count = candidates.length;
        int position = count;
        Converter converter;
        // Walks candidates from the end: an exact type match wins at once, a supertype of cls is
        // kept, and any other candidate (including one with null type when cls is non-null) is
        // removed, leaving later positions unchanged.
        while (true) {
            if (--position < 0) {
                // A null cls yields a converter only when one has a null type, which breaks out
                // above; otherwise the result is null, and null is cached too.
                if (cls == null || count == 0) {
                    converter = null;
                } else if (count == 1) {
                    converter = candidates[0];
                } else {
                    // Drop every candidate whose type is a supertype of another candidate's type;
                    // after each pass inner holds the number of remaining candidates
                    int inner = count;
                    int outer = count;
                    while (--outer >= 0) {
                        Class<?> outerType = candidates[outer].getType();
                        int newCount = inner;
                        while (--inner >= 0) {
                            // For example, with candidates typed Object and Calendar for
                            // GregorianCalendar, Object.isAssignableFrom(Calendar) holds, so the
                            // Object converter is dropped and Calendar is returned.
                            if (inner != outer && candidates[inner].getType().isAssignableFrom(outerType)) {
                                lookup = lookup.withoutIndex(inner);
                                candidates = lookup.converters;
                                newCount = candidates.length;
                                outer = newCount - 1;
                            }
                        }
                        inner = newCount;
                    }
                    // More than one survivor means their types are unrelated supertypes of cls,
                    // such as two interfaces it implements.
                    if (inner != 1) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Unable to find best converter for type \"");
                        sb.append(cls.getName());
                        sb.append("\" from remaining set: ");
                        for (int i = 0; i < inner; i++) {
                            Converter candidate = candidates[i];
                            Class<?> candidateType = candidate.getType();
                            sb.append(candidate.getClass().getName());
                            sb.append('[');
                            sb.append(candidateType == null ? null : candidateType.getName());
                            sb.append("], ");
                        }
                        throw new IllegalStateException(sb.toString());
                    }
                    converter = candidates[0];
                }
                break;
            }
            converter = candidates[position];
            Class<?> type = converter.getType();
            if (type == cls) {
                break;
            }
            if (type != null && (cls == null || type.isAssignableFrom(cls))) {
                continue;
            }
            lookup = lookup.withoutIndex(position);
            candidates = lookup.converters;
            count = candidates.length;
        }

        // Copy-on-write: the old array is never changed, so a thread still probing it sees a
        // consistent table.
        Entry[] updated = (Entry[]) entries.clone();
        updated[index] = new Entry(cls, converter);
        // If an empty slot remains, the copy is published as is; otherwise it is grown below.
        for (int i = 0; i < length; i++) {
            if (updated[i] == null) {
                this.cache = updated;
                return converter;
            }
        }
        // The cache is full: double its size and re-insert every entry
        int newLength = length << 1;
        Entry[] grown = new Entry[newLength];
        for (int i = 0; i < length; i++) {
            Entry old = updated[i];
            Class<?> keyType = old.keyType;
            // Entries are rehashed with the wider mask; a null key always starts at slot 0.
            int slot = keyType != null ? keyType.hashCode() & (newLength - 1) : 0;
            while (grown[slot] != null) {
                if (++slot >= newLength) {
                    slot = 0;
                }
            }
            grown[slot] = old;
        }
        this.cache = grown;
        return converter;
    }

    /**
     * Cache slot pairing a looked-up class, possibly null, with its converter, possibly null.
     */
    static final class Entry {
        final Converter converter;
        final Class<?> keyType;

        Entry(Class<?> keyType, Converter converter) {
            this.keyType = keyType;
            this.converter = converter;
        }
    }

    /**
     * Returns a new lookup over the converters minus the one at index, preserving order; its own
     * empty cache goes unused here.
     */
    private ConverterLookup withoutIndex(int index) {
        Converter[] source = this.converters;
        int length = source.length;
        if (index >= length) {
            throw new IndexOutOfBoundsException();
        }
        Converter[] result = new Converter[(length - 1)];
        int next = 0;
        for (int i = 0; i < length; i++) {
            if (i != index) {
                result[next] = source[i];
                next++;
            }
        }
        return new ConverterLookup(result);
    }
}
