/*
 * A size-bounded least-recently-used cache. A LinkedHashMap in access order keeps the least
 * recently used entry first, and trimToSize evicts from the front until the summed entry sizes fit
 * the limit. Subclasses can override getSize to weight entries (each counts 1 by default) and
 * onItemEvicted to hear about values that leave the cache. Values leave through trimming,
 * replacement by a different value, or a put too large to store, but not through remove. The
 * public operations lock on the cache instance.
 */
package o;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class WorkOrderBase<T, Y> {
    static final class Entry<Y> {
        final int size;
        final Y value;

        Entry(Y value, int size) {
            super();
            this.value = value;
            this.size = size;
        }
    }

    private long currentSize;
    private final Map<T, Entry<Y>> map;
    private final long initialMaxSize;
    private long maxSize;

    public WorkOrderBase(long maxSize) {
        super();
        // The third argument, true, makes iteration follow access order. A get therefore moves its
        // key to the end, and the first entry is always the next to evict.
        this.map = new LinkedHashMap<>(100, 0.75f, true);
        this.initialMaxSize = maxSize;
        this.maxSize = maxSize;
    }

    public final long getMaxSize() {
        synchronized(this) {
            return this.maxSize;
        }
    }

    public final Y get(T key) {
        synchronized(this) {
            Entry<Y> entry = this.map.get(key);
            return entry != null ? entry.value : null;
        }
    }

    public final Y put(T key, Y value) {
        synchronized(this) {
            int size = this.getSize(value);
            // A value whose size reaches the whole limit is never stored; it is reported as
            // evicted at once, and any existing entry for the key stays. For example, with maxSize
            // 10, a value of size 10 is refused.
            if(((long)size) >= this.maxSize) {
                this.onItemEvicted(key, value);
                return null;
            }

            if(value != null) {
                // A null value adds nothing to currentSize.
                this.currentSize += ((long)size);
            }

            Entry<Y> oldEntry = this.map.put(key, value == null ? null : new Entry<>(value, size));
            if(oldEntry != null) {
                this.currentSize -= ((long)oldEntry.size);
                // Replacing a value with an equal one is not reported. A different value reports
                // the old one as evicted.
                if(!oldEntry.value.equals(value)) {
                    this.onItemEvicted(key, oldEntry.value);
                }
            }

            // Trimming runs after the new entry is in place, so it may evict other keys. For
            // example, with maxSize 3 and a, b, c stored at size 1 each, putting d raises the
            // total to 4 and evicts a, unless a was read since.
            this.trimToSize(this.maxSize);
            return oldEntry != null ? oldEntry.value : null;
        }
    }

    public final Y remove(T key) {
        synchronized(this) {
            Entry<Y> entry = this.map.remove(key);
            if(entry != null) {
                this.currentSize -= ((long)entry.size);
                return entry.value;
            }

            return null;
        }
    }

    public final void clear() {
        // Trimming to 0 removes every entry one at a time and reports each one through
        // onItemEvicted.
        this.trimToSize(0);
    }

    protected final void trimToSize(long size) {
        synchronized(this) {
            while(this.currentSize > size) {
                // A fresh iterator on each pass always yields the current eldest entry. The loop
                // ends once currentSize is at or below the target.
                Iterator<Map.Entry<T, Entry<Y>>> iterator = this.map.entrySet().iterator();
                Map.Entry<T, Entry<Y>> mapEntry = iterator.next();
                Entry<Y> entry = mapEntry.getValue();
                this.currentSize -= ((long)entry.size);
                T key = mapEntry.getKey();
                iterator.remove();
                this.onItemEvicted(key, entry.value);
            }
        }
    }

    public int getSize(Y item) {
        return 1;
    }

    protected void onItemEvicted(T key, Y item) {
    }
}
