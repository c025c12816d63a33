/*
 * Factory contract that produces a BuildingIssueType<T, Y> from a given BusinessObject.
 */
package o;

public interface ChargeCode<T, Y> {
    BuildingIssueType<T, Y> create(BusinessObject businessObject);
}
