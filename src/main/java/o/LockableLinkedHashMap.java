/*
 * A LinkedHashMap that can be frozen. While mutable is true, put, putAll, remove and clear go
 * through, with put and putAll passing every key and value to ProtoInternal.checkNotNull. Once
 * mutable is false, those four throw UnsupportedOperationException. equals and hashCode treat
 * byte[] values by content. A frozen, shared empty instance is handed out by emptyLockable.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LockableLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
    /**
     * Frozen in the static initializer and shared across all key and value types through an
     * unchecked cast.
     */
    private static final LockableLinkedHashMap<?, ?> EMPTY_INSTANCE;

    /**
     * Public and writable, so any holder can freeze or unfreeze the map by setting this.
     */
    public boolean mutable;

    public LockableLinkedHashMap() {
        this.mutable = true;
    }

    public LockableLinkedHashMap(Map<K, V> map) {
        super(map);
        this.mutable = true;
    }

    static {
        LockableLinkedHashMap<Object, Object> lockableHashMap = new LockableLinkedHashMap<>();
        EMPTY_INSTANCE = lockableHashMap;
        lockableHashMap.mutable = false;
    }

    public static <K, V> LockableLinkedHashMap<K, V> emptyLockable() {
        return (LockableLinkedHashMap<K, V>) EMPTY_INSTANCE;
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        if (isEmpty()) {
            // An empty map returns the immutable empty set instead of the live view.
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override
    public final void clear() {
        if (this.mutable) {
            super.clear();
            return;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final V put(K key, V value) {
        if (this.mutable) {
            ProtoInternal.checkNotNull(key);
            ProtoInternal.checkNotNull(value);
            return super.put(key, value);
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        if (this.mutable) {
            // Every entry is checked before super.putAll runs, so if a check throws, no entry has
            // been added yet.
            for (K k : map.keySet()) {
                ProtoInternal.checkNotNull(k);
                ProtoInternal.checkNotNull(map.get(k));
            }
            super.putAll(map);
            return;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final V remove(Object key) {
        if (this.mutable) {
            return super.remove(key);
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any Map with the same keys and values, whatever its class. Order is not
        // compared.
        if (!(other instanceof Map)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        Map map = (Map) other;
        if (size() != map.size()) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator = entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<K, V> entry = iterator.next();
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object obj = map.get(entry.getKey());
            // Arrays.equals is used only when both values are byte[]. Every other pairing uses the
            // stored value's equals.
            if (!(value instanceof byte[]) || !(obj instanceof byte[])) {
                if (!value.equals(obj)) {
                    return false;
                }
            }
            else if (!Arrays.equals((byte[])value, (byte[])obj)) {
                return false;
            }
        }
        return true;
    }

    // Byte arrays hash by content; enum values cannot be hashed here.
    private static int hashOf(Object value) {
        if (value instanceof byte[]) {
            return ProtoInternal.hashBytes((byte[]) value);
        }
        if (value instanceof ProtoInternal.EnumValue) {
            throw new UnsupportedOperationException();
        }
        return value.hashCode();
    }

    @Override
    public final int hashCode() {
        // Sums key hash XOR value hash over the entries, with byte[] hashed by content. For
        // example, one entry with key hash 6 and value hash 3 gives 5.
        int i = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            int keyHash = hashOf(entry.getKey());
            i += hashOf(entry.getValue()) ^ keyHash;
        }
        return i;
    }
}
