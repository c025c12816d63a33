/*
 * Turns the untyped contains and remove overrides into typed checks on map entries. Any argument
 * that is not a Map.Entry yields false at once. Every entry is passed on to containsEntry or
 * removeEntry, which subclasses implement.
 */
package o;

import java.util.Map;

public abstract class getByIdExposed<E extends Map.Entry<? extends K, ? extends V>, K, V>
extends SimpleTarget<E> {
    @Override
    public final boolean contains(Object object) {
        // A null argument also returns false here, since instanceof is false for null.
        if (!(object instanceof Map.Entry)) return false;
        Map.Entry entry = (Map.Entry) object;
        if (!((entry instanceof Object ? entry : null) instanceof Map.Entry)) {
            return false;
        }
        return this.containsEntry(entry);
    }

    @Override
    public final boolean remove(Object object) {
        if (!(object instanceof Map.Entry)) return false;
        Map.Entry entry = (Map.Entry) object;
        if (!((entry instanceof Object ? entry : null) instanceof Map.Entry)) {
            return false;
        }
        return this.removeEntry(entry);
    }

    public abstract boolean removeEntry(Map.Entry<? extends K, ? extends V> entry);

    public abstract boolean containsEntry(Map.Entry<? extends K, ? extends V> entry);
}
