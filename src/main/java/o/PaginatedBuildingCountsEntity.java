/*
 * Holds a package-visible HashSet of Startable listeners, so duplicates by equals are kept once.
 */
package o;

import java.util.HashSet;
import java.util.Set;

public final class PaginatedBuildingCountsEntity {
    final Set<Startable> listeners = new HashSet();
}
