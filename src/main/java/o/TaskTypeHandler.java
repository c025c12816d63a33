/*
 * canHandle tests whether a TaskRecord applies; handle processes that record.
 */
package o;

public interface TaskTypeHandler {
    boolean canHandle(TaskRecord taskRecord);

    void handle(TaskRecord taskRecord);
}
