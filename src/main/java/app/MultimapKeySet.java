/*
 * A live key view of a multimap whose values are collections: queries delegate to the backing
 * map's key set, and removals also lower the owner's total value count.
 */
package app;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

final class MultimapKeySet extends MapKeySet
{

    final CollectionMultimap owner;

    MultimapKeySet(CollectionMultimap multimap, Map map)
    {
        owner = multimap;
        super(map);
    }

    @Override
    public final void clear()
    {
        // Removes keys one at a time through this view's iterator rather than clearing the map
        // directly.
        IteratorUtils.clear(iterator());
    }

    @Override
    public final boolean containsAll(Collection collection)
    {
        return map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj)
    {
        return this == obj || map.keySet().equals(obj);
    }

    @Override
    public final int hashCode()
    {
        return map.keySet().hashCode();
    }

    @Override
    public final Iterator iterator()
    {
        return new KeyIterator(this, map.entrySet().iterator());
    }

    @Override
    public final boolean remove(Object obj)
    {
        // Removing a key detaches its value collection, which is emptied and its size subtracted
        // from the owner's total; for example, removing a key holding 3 values when the total is
        // 10 leaves 7.
        Collection removed = (Collection) map.remove(obj);
        if (removed != null)
        {
            int count = removed.size();
            removed.clear();
            CollectionMultimap.setTotalSize(owner, CollectionMultimap.getTotalSize(owner) - count);
            // A key mapped to an empty collection is still removed but reports false.
            if (count > 0)
            {
                return true;
            }
        }
        return false;
    }
}
