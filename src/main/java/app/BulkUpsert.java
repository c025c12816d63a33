/*
 * Map iterator over entries whose base class receives the start node and eight separate
 * NodeEntryIterator instances, one for each array slot.
 */
package app;

import java.util.Map;

public final class BulkUpsert<K, V> extends MapIteratorBase<K, V, Map.Entry<? extends K, ? extends V>> {
    public BulkUpsert(MapNode<K, V> node) {
        super(node, new NodeIterator[]{new NodeEntryIterator(), new NodeEntryIterator(), new NodeEntryIterator(), new NodeEntryIterator(), new NodeEntryIterator(), new NodeEntryIterator(), new NodeEntryIterator(), new NodeEntryIterator()});
    }
}
