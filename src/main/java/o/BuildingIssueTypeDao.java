/*
 * Declares one query reporting whether the implementer currently holds data.
 */
package o;

public interface BuildingIssueTypeDao {
    boolean hasData();
}
