/*
 * A StoreBase that keeps StoredItem values by string key in a LinkedHashMap, so iteration follows
 * insertion order.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyedStore extends StoreBase {
    private final Map<String, StoredItem> items = new LinkedHashMap();

    public final Map<String, StoredItem> getItems() {
        // Returns the live map itself, so callers' changes alter this store directly.
        return this.items;
    }
}
