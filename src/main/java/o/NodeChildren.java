/*
 * Singleton child provider for graph traversal that casts each node to GraphNode and returns
 * NodeGraph.access$2300's iterable for it.
 */
package o;

final class NodeChildren implements GraphTraversal.ChildProvider {
    public static final NodeChildren INSTANCE = new NodeChildren();

    @Override
    public final Iterable childrenOf(Object node) {
        return NodeGraph.access$2300((GraphNode) node);
    }

    public NodeChildren() {}
}
