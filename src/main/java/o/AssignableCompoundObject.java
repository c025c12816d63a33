package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Grouped map from pooled keys to lists of values, kept in a circular doubly linked list whose
 * sentinel head marks both ends. Entries just after head were most recently read by get; evict
 * works from the entry just before head. Callers hand each key over: when an entry for an equal
 * key already exists, the passed key is released and the stored one is kept.
 */
final class AssignableCompoundObject<K extends PooledKey, V> {
    private final Entry<K, V> head = new Entry<>();
    private final Map<K, Entry<K, V>> keyToEntry = new HashMap<>();

    /**
     * A new entry links to itself, so unlinking it before its first insertion changes nothing.
     */
    static final class Entry<K, V> {
        final K key;
        Entry<K, V> next;
        Entry<K, V> previous;
        List<V> values;

        Entry() {
            this(null);
        }

        Entry(K k) {
            this.next = this;
            this.previous = this;
            this.key = k;
        }
    }

    public final void put(K k, V v) {
        Entry<K, V> entry = this.keyToEntry.get(k);
        if (entry == null) {
            // New entries go just before head, the end evict scans first, and put never moves an
            // existing entry. After put(A,x) and put(B,y) the order is head, A, B.
            entry = new Entry<>(k);
            // unlink, then insert just before head
            entry.previous.next = entry.next;
            entry.next.previous = entry.previous;
            entry.previous = this.head.previous;
            entry.next = this.head;
            entry.next.previous = entry;
            entry.previous.next = entry;
            this.keyToEntry.put(k, entry);
        } else {
            k.release();
        }
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(v);
    }

    /**
     * Missing keys still get an empty entry. The entry moves just after head, and the value added
     * last for that key is removed and returned, or null when none is left.
     */
    public final V get(K k) {
        Entry<K, V> entry = this.keyToEntry.get(k);
        int size = 0;
        if (entry == null) {
            entry = new Entry<>(k);
            this.keyToEntry.put(k, entry);
        } else {
            k.release();
        }
        // unlink, then insert just after head
        entry.previous.next = entry.next;
        entry.next.previous = entry.previous;
        // Continuing the example, get(B) returns y and reorders to head, B, A. Then evict reaches
        // A first and returns x.
        entry.previous = this.head;
        entry.next = this.head.next;
        entry.next.previous = entry;
        entry.previous.next = entry;
        List<V> values = entry.values;
        if (values != null) {
            size = values.size();
        }
        if (size > 0) {
            return entry.values.remove(size - 1);
        }
        return null;
    }

    /**
     * Scans from least to most recently read. Each entry with no values is unlinked, dropped from
     * the map and has its key released, so evict returns the first available value, or null once
     * every entry is gone.
     */
    public final V evict() {
        int size;
        for (Entry<K, V> entry = this.head.previous; !entry.equals(this.head); entry = entry.previous) {
            V value = null;
            List<V> values = entry.values;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }
            if (size > 0) {
                value = entry.values.remove(size - 1);
            }
            if (value != null) {
                return value;
            }
            // Unlinking leaves entry.previous intact, so the loop update still steps to the
            // correct neighbour.
            entry.previous.next = entry.next;
            entry.next.previous = entry.previous;
            this.keyToEntry.remove(entry.key);
            entry.key.release();
        }
        return null;
    }

    @Override
    public final String toString() {
        int size;
        StringBuilder stringBuilder = new StringBuilder("GroupedLinkedMap( ");
        boolean hasEntries = false;
        // Lists entries from most to least recently read as key and value count.
        for (Entry<K, V> entry = this.head.next; !entry.equals(this.head); entry = entry.next) {
            hasEntries = true;
            stringBuilder.append('{');
            stringBuilder.append(entry.key);
            stringBuilder.append(':');
            List<V> values = entry.values;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }
            stringBuilder.append(size);
            stringBuilder.append("}, ");
        }
        if (hasEntries) {
            // Removes the trailing ", " left after the last entry.
            stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length());
        }
        stringBuilder.append(" )");
        return stringBuilder.toString();
    }
}
