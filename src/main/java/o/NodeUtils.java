package o;

/**
 * Utility methods for traversing {@link Node} trees.
 */
public final class NodeUtils {
  /**
   * Close all the nodes in the given {@code node} tree (if the nodes are instances of
   * {@link NodeBoundary} or {@link ClosableNode}).
   *
   * @param node the root of the tree of nodes
   * @param <E> the type of the root node
   */
  public static <E> void closeAll(Node<E> node) {
    while (node != null) {
      if (node instanceof NodeBoundary) {
        NodeBoundary boundary = (NodeBoundary) node;
        closeAll(boundary.head);
        boundary.close();
      } else if (node instanceof ClosableNode) {
        ((ClosableNode) node).close();
      }
      node = node.next;
    }
  }

  /**
   * Attach all the nodes in the given {@code node} tree (if the nodes are instances of
   * {@link AttachableNode}).
   *
   * @param adapteeCallback the callback to pass to
   *     {@link AttachableNode#attach(NodeCallback)}
   * @param node the root of the tree of the nodes
   * @param <E> the type of the root node
   */
  public static <E> void attachAll(
      NodeCallback adapteeCallback,
      Node<E> node) {
    while (node != null) {
      if (node instanceof AttachableNode) {
        ((AttachableNode) node)
            .attach(adapteeCallback);
      }
      if (node instanceof NodeBoundary) {
        NodeBoundary boundary = (NodeBoundary) node;
        attachAll(adapteeCallback, boundary.head);
      }
      node = node.next;
    }
  }

}
