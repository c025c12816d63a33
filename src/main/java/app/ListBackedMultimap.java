/*
 * MapBackedMultimap whose per-key collections are Lists. get and removeAll cast the superclass
 * results to List, new collections are wrapped through wrapList with no ancestor, and the
 * unmodifiable and empty views are list-typed.
 */
package app;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The List casts in get and removeAll hold only while every stored collection is a List.
 */
class ListBackedMultimap extends MapBackedMultimap implements ListMultimapView {
    protected ListBackedMultimap(Map map) {
        super(map);
    }

    @Override
    public final List get(Object key) {
        return (List) super.getCollection(key);
    }

    @Override
    final Collection wrapCollection(Object key, Collection collection) {
        return wrapList(key, (List) collection, null);
    }

    @Override
    final Collection unmodifiableView(Collection collection) {
        return Collections.unmodifiableList((List) collection);
    }

    public final List removeAll(Object key) {
        return (List) super.removeAllValues(key);
    }

    @Override
    final Collection createEmptyView() {
        return Collections.emptyList();
    }

    @Override
    Collection createCollection() {
        throw null;
    }
}
