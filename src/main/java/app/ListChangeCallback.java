/*
 * Receives list updates as position ranges: insertions, changes carrying a payload, removals, and
 * moves between two positions.
 */
package app;

public interface ListChangeCallback {
    void onInserted(int position, int count);

    void onChanged(int position, int count, Object payload);

    void onRemoved(int position, int count);

    void onMoved(int fromPosition, int toPosition);
}
