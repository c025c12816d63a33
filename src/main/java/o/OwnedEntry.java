/*
 * Map entry with a Comparable key, ordered by that key, whose setValue first asks its owner's
 * checkModifiable. equals and hashCode follow the Map.Entry contract, so an instance matches any
 * Map.Entry with an equal key and value.
 */
package o;

import java.util.Map;

final class OwnedEntry implements Comparable, Map.Entry {
    private final Comparable key;
    private final EntryOwner owner;
    private Object value;

    @Override
    public final int compareTo(Object other) {
        // Casts the other object to OwnedEntry, so comparing against another entry type throws
        // ClassCastException, and a null key throws NullPointerException.
        return ((Comparable) this.getKey()).compareTo(((OwnedEntry) other).getKey());
    }

    @Override
    public final int hashCode() {
        Comparable key = this.key;
        int keyHash = key == null ? 0 : key.hashCode();
        Object value = this.value;
        // Key hash XOR value hash, with null counted as 0, as Map.Entry requires; key hash 5 with
        // a null value gives 5.
        return keyHash ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object setValue(Object newValue) {
        // Called before any change, so if it throws, the old value stays.
        owner.checkModifiable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    OwnedEntry(EntryOwner owner, Map.Entry entry) {
        this(owner, (Comparable) entry.getKey(), entry.getValue());
    }

    OwnedEntry(EntryOwner owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return valuesEqual(key, entry.getKey()) && valuesEqual(value, entry.getValue());
    }

    private static boolean valuesEqual(Object a, Object b) {
        if (a == null) {
            return b == null;
        }
        return a.equals(b);
    }
}
