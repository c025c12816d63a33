/*
 * Predicate deciding whether a DataRecord matches within a given MatchContext.
 */
package o;

public interface Criteria {
    boolean matches(DataRecord dataRecord, MatchContext context);
}
