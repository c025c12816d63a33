/*
 * A BaseProvider that also hands out a NodeModel through getNode.
 */
package app;

public interface NodeProvider extends BaseProvider {
    NodeModel getNode();
}
