/*
 * Generic callback that receives a task of type TaskType plus an int.
 */
package o;

public interface DeleteEquipmentScope<TaskType> {
    void MediaBrowserCompatCustomActionResultReceiver(TaskType task, int i);
}
