/*
 * Callback that receives a child node along with the index it was inserted before.
 */
package app;

public interface ChildInsertListener {
    void onChildInserted(ChildNode<?> child, int beforeIndex);
}
