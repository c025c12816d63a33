/*
 * Static helpers following the Set hashCode and equals contracts: the hash is the sum of element
 * hashes with null counting 0, and equality means same size plus containment.
 */
package o;

import java.util.Set;

public final class SetHelper {
    static int hashCodeOf(final Set<?> set) {
        int tmp = 0;
        for (final Object o : set) {
            tmp += (o != null) ? o.hashCode() : 0;
        }
        return tmp;
    }
    
    static boolean equalsOf(final Set<?> set, final Object set2) {
        if (set == set2) {
            return true;
        }
        if (set2 instanceof Set) {
            final Set<?> set3 = (Set<?>)set2;
            try {
                // If containsAll throws for null or incompatible elements, the sets count as not
                // equal.
                return set.size() == set3.size() && set.containsAll(set3);
            }
            catch (NullPointerException ex) {}
            catch (ClassCastException ex2) {}
        }
        return false;
    }
}
