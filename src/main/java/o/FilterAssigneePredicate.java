/*
 * Accepts only AssigneeFilterEntry items; null yields false, and a non-null item that is not a
 * FilterEntry makes the cast throw ClassCastException.
 */
package o;

import java.util.function.Predicate;

public final class FilterAssigneePredicate implements Predicate
{
    @Override
    public final boolean test(final Object item) {
        return (FilterEntry) item instanceof AssigneeFilterEntry;
    }
}
