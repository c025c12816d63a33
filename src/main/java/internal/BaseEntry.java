/*
 * Supplies the Map.Entry equality, hashing and text form from getKey and getValue alone, so
 * subclasses only provide those two accessors. setValue always throws, so entries cannot be
 * changed through this type.
 */
package internal;

abstract class BaseEntry<K, V> implements java.util.Map.Entry<K, V> {

    // Entries of this kind are read-only.
    @Override
    public V setValue(V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof java.util.Map.Entry) {
            java.util.Map.Entry that = (java.util.Map.Entry) obj;
            // Keys and values match when both are null or the same reference, and otherwise by
            // equals. Any Map.Entry implementation can compare equal.
            return (getKey() == that.getKey()
                    || (getKey() != null && getKey().equals(that.getKey())))
                    && (getValue() == that.getValue()
                        || (getValue() != null && getValue().equals(that.getValue())));
        }
        return false;
    }

    @Override
    public int hashCode() {
        K k = getKey();
        V v = getValue();
        // XOR of the two hashes, with null counting as 0, so entries that are equal also hash
        // alike.
        return ((k == null) ? 0 : k.hashCode()) ^ ((v == null) ? 0 : v.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
