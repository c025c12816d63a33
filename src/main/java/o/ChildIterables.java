/*
 * Supplies the children of a tree node to NodeWalker by casting the object to TreeNode and asking
 * NodeTree for them.
 */
package o;

final class ChildIterables implements NodeWalker.ChildrenFunction {
    public static final ChildIterables INSTANCE = new ChildIterables();

    public ChildIterables() {
    }

    @Override
    public final Iterable childrenOf(Object obj) {
        return NodeTree.access$2300((TreeNode) obj);
    }
}
