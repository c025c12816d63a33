/*
 * Sums the hash codes of a set's elements, counting null as 0 and letting int overflow wrap, as
 * the Set.hashCode contract requires.
 */
package o;

import java.util.Iterator;
import java.util.Set;

public final class BuildingCountsReprCompanion {
    static int sumOfHashCodes(Set<?> set) {
        Iterator<?> it = set.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }
}
