/*
 * Wraps a lazily parsed message field and adapts map entries that hold such fields. The outer
 * class passes hashCode, equals and toString to the message returned by resolve(value).
 * LazyFieldIterator walks a map's entries and wraps each one whose value is a LazyFieldMap in a
 * LazyFieldEntry. That entry's getValue resolves the field when read, and its setValue stores a
 * new message directly.
 */
package o;

import java.util.Iterator;
import java.util.Map;

public final class LazyFieldMap extends LazyFieldBase {
    public LiteMessage value;

    public final int hashCode() {
        return resolve(this.value).hashCode();
    }

    public final boolean equals(Object obj) {
        return resolve(this.value).equals(obj);
    }

    public final String toString() {
        return resolve(this.value).toString();
    }

    static final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
        private Map.Entry<K, LazyFieldMap> entry;

        /**
         * The byte argument is ignored; this constructor only forwards to the private one.
         */
        LazyFieldEntry(Map.Entry entry, byte ignored) {
            this(entry);
        }

        private LazyFieldEntry(Map.Entry<K, LazyFieldMap> entry2) {
            this.entry = entry2;
        }

        public final K getKey() {
            return this.entry.getKey();
        }

        /**
         * A missing field yields null instead of being resolved.
         */
        public final Object getValue() {
            LazyFieldMap value = this.entry.getValue();
            if (value == null) {
                return null;
            }
            return value.resolve(value.value);
        }

        /**
         * Only LiteMessage values are accepted. Storing one replaces currentValue, drops
         * pendingData and sets valueSet, and the previous currentValue is returned.
         */
        public final Object setValue(Object obj) {
            if (obj instanceof LiteMessage) {
                LazyFieldBase field = this.entry.getValue();
                LiteMessage message = (LiteMessage) obj;
                LiteMessage previous = field.currentValue;
                field.currentValue = message;
                field.pendingData = null;
                field.valueSet = true;
                return previous;
            }
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
    }

    static final class LazyFieldIterator<K> implements Iterator {
        private Iterator<Map.Entry<K, Object>> delegate;

        public LazyFieldIterator(Iterator<Map.Entry<K, Object>> it) {
            this.delegate = it;
        }

        public final boolean hasNext() {
            return this.delegate.hasNext();
        }

        public final void remove() {
            this.delegate.remove();
        }

        public final Object next() {
            Map.Entry next = this.delegate.next();
            // Entries holding any other kind of value are returned unchanged.
            if (next.getValue() instanceof LazyFieldMap) {
                return new LazyFieldEntry<>(next, (byte) 0);
            }
            return next;
        }
    }
}
