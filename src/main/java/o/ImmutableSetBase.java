/*
 * Base for immutable sets whose subclasses supply createIterator, which iterator() returns.
 * Equality follows the Set contract, so any Set with the same elements compares equal whatever its
 * class. asList builds a list from a toArray snapshot through createAsList and keeps it in a
 * transient field, so later calls return that same list object.
 */
package o;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSetBase extends ImmutableCollectionBase implements Set {
    private transient ImmutableListBase cachedAsList;

    @Override
    public abstract ReadOnlyIterator createIterator();

    ImmutableSetBase() {
    }

    ImmutableListBase createAsList() {
        Object[] array = toArray();
        return ImmutableListBase.fromArray(array, array.length);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof Set)) {
            Set set = (Set) obj;
            try {
                // Sizes are compared first, so one containsAll pass proves equality. For example,
                // {a,b} against {a,b,c} fails on 2 versus 3 before any lookup.
                if (size() == set.size() && containsAll(set)) {
                    return true;
                }
                return false;
            } catch (NullPointerException unused) {
                return false;
            } catch (ClassCastException unused2) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return SetHashing.hashCodeOf(this);
    }

    @Override
    public Iterator iterator() {
        return createIterator();
    }

    // Builds the list view once and caches it.
    public final ImmutableListBase asList() {
        ImmutableListBase immutableListBase = this.cachedAsList;
        if (immutableListBase != null) {
            return immutableListBase;
        }
        ImmutableListBase createAsList = createAsList();
        this.cachedAsList = createAsList;
        return createAsList;
    }
}
