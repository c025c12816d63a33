/*
 * Abstract set view of a map's entries, backed by whatever backingMap() returns. Size, emptiness
 * and clearing go straight to that map. Membership looks up the entry's key and compares values.
 * Removals act through the key set of the wrapper's keys field, so a null-valued contains, remove
 * and the retainAll fallback need the backing map to be a MapWrapper.
 */
package o;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

abstract class EntrySetView extends AbstractSetBase
{
    EntrySetView()
    {
    }

    abstract Map backingMap();

    @Override
    public final void clear()
    {
        backingMap().clear();
    }

    @Override
    public boolean contains(Object obj)
    {
        if(obj instanceof java.util.Map.Entry)
        {
            java.util.Map.Entry entry = (java.util.Map.Entry)obj;
            Object key = entry.getKey();
            // With a backing map {a=null}, the entry (a, null) matches because the key is present,
            // while (b, null) does not.
            Object value = MapAccess.get(backingMap(), key);
            // a null value only matches when the key is actually present
            if(ValueEquality.equal(value, entry.getValue()) && (value != null || MapAccess.containsKey(((MapWrapper)backingMap()).map, key)))
                return true;
        }
        return false;
    }

    @Override
    public final boolean isEmpty()
    {
        return backingMap().isEmpty();
    }

    @Override
    public boolean remove(Object obj)
    {
        // Only an entry that is currently contained is removed, and it is removed by its key
        // alone.
        if(contains(obj) && (obj instanceof java.util.Map.Entry))
            return ((MapWrapper)backingMap()).keys.keySet().remove(((java.util.Map.Entry) (obj)).getKey());
        else
            return false;
    }

    @Override
    public final boolean removeAll(Collection collection)
    {
        // Checked before the try, so a null collection throws here and never reaches the fallback.
        Objects.requireNonNull(collection);
        try
        {
            return SetHelper.removeAllElements(this, collection);
        }
        catch(UnsupportedOperationException e)
        {
            return SetHelper.removeAllFromIterator(this, collection.iterator());
        }
    }

    @Override
    public final boolean retainAll(Collection collection)
    {
        Objects.requireNonNull(collection);
        try
        {
            return super.retainAll(collection);
        }
        catch(UnsupportedOperationException e)
        {
            // capacity for a HashSet that holds the expected number of keys
            int size = collection.size();
            // For example, 2 expected entries give capacity 3, 10 give ceil(10 / 0.75) = 14, and
            // sizes from 2^30 upward are capped at Integer.MAX_VALUE.
            if(size < 3)
            {
                SizeChecks.checkNonNegative(size, "expectedSize");
                size++;
            } else if(size < 1073741824)
            {
                size = (int)Math.ceil(size / 0.75);
            } else
            {
                size = Integer.MAX_VALUE;
            }
            Set retainedKeys = new HashSet(size);
            // Gathers the keys of the given entries that are present, then keeps only those keys
            // in the key set, which drops every other entry.
            for(Object obj : collection)
            {
                if(contains(obj) && (obj instanceof java.util.Map.Entry))
                    retainedKeys.add(((java.util.Map.Entry)obj).getKey());
            }

            return ((MapWrapper)backingMap()).keys.keySet().retainAll(retainedKeys);
        }
    }

    @Override
    public final int size()
    {
        return backingMap().size();
    }
}
