/*
 * Input node type that adds one showForm operation to InputNode.
 */
package app;

public interface PointerInputContainer extends InputNode {
    void showForm();
}
