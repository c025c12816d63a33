/*
 * Compares two tree elements structurally through the NodeTree accessors. Two nodes are compared
 * recursively by shape; two entries match when their first and second bounding nodes both match; a
 * node paired with an entry, or anything else, gives false.
 */
package o;

public final class NodeEqualityChecker {
    public static final NodeEqualityChecker INSTANCE = new NodeEqualityChecker();

    private NodeEqualityChecker() {
        super();
    }

    /**
     * Identical references return true at once, before any lookup.
     */
    public final boolean isEqual(final NodeTree tree, final TreeElement firstId, final TreeElement secondId) {
        if (firstId == secondId) {
            return true;
        }
        // asNode returns null for non-nodes, so both must be nodes to take this branch.
        final TreeNode firstNode = tree.asNode(firstId);
        final TreeNode secondNode = tree.asNode(secondId);
        if (firstNode != null && secondNode != null) {
            return this.isEqualNode(tree, firstNode, secondNode);
        }
        final TreeEntry firstEntry = tree.asEntry(firstId);
        final TreeEntry secondEntry = tree.asEntry(secondId);
        if (firstEntry != null && secondEntry != null) {
            // Entries are equal when both of their bounding nodes are equal
            return this.isEqualNode(tree, tree.firstNodeOf(firstEntry), tree.firstNodeOf(secondEntry)) && this.isEqualNode(tree, tree.secondNodeOf(firstEntry),
                    tree.secondNodeOf(secondEntry));
        }
        return false;
    }

    /**
     * Rejects on the first difference in child count, mark flag, wrapper presence or kind, then
     * compares children pairwise by index. Example: both nodes have two children and equal flags;
     * child 0 is a wildcard on both sides and is skipped; child 1 differs in mode, so the result
     * is false.
     */
    private final boolean isEqualNode(final NodeTree tree, final TreeNode firstNode, final TreeNode secondNode) {
        final int length = tree.childCount((TreeElement) firstNode);
        if (length != tree.childCount((TreeElement) secondNode)) {
            return false;
        }
        if (tree.isMarked(firstNode) != tree.isMarked(secondNode)) {
            return false;
        }
        if ((tree.getWrapper(firstNode) == null) != (tree.getWrapper(secondNode) == null)) {
            return false;
        }
        if (!tree.sameKind(tree.getKind(firstNode), tree.getKind(secondNode))) {
            return false;
        }
        // If the tree reports identical children, the per-child walk is skipped.
        if (tree.haveIdenticalChildren(firstNode, secondNode)) {
            return true;
        }
        for (int i = 0, count = tree.childCount((TreeElement) firstNode); i < count; ++i) {
            final TreeChild firstChild = tree.getChild((TreeElement) firstNode, i);
            final TreeChild secondChild = tree.getChild((TreeElement) secondNode, i);
            if (tree.isWildcard(firstChild) != tree.isWildcard(secondChild)) {
                return false;
            }
            // Two wildcard children match without further comparison
            if (tree.isWildcard(firstChild)) {
                continue;
            }
            if (tree.getMode(firstChild) != tree.getMode(secondChild)) {
                return false;
            }
            // Recursion descends one level per child, so the cost grows with the depth and size of
            // the subtrees.
            if (!this.isEqualNode(tree, tree.getElement(firstChild),
                    tree.getElement(secondChild))) {
                return false;
            }
        }
        return true;
    }
}
