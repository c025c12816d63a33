/*
 * Four boolean queries on whether an assignee is editable, enabled, required or visible.
 */
package o;

public interface AssigneeDataReprCompanion {
    boolean isAssigneeEditable();

    boolean isAssigneeEnabled();

    boolean isAssigneeRequired();

    boolean isAssigneeVisible();
}
