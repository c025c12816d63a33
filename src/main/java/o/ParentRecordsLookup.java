/*
 * An interface that finds a ParentRecord by id, given a field set and a scope.
 */
package o;

public interface ParentRecordsLookup {
    ParentRecord findParentRecords(long id, FieldSet fields, EntityScope scope);
}
