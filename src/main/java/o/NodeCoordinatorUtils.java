/*
 * Asks for a layout node to be measured again after a modifier node changes, reaching that layout
 * node through the node's coordinator.
 */
package o;

public final class NodeCoordinatorUtils {
    public static final void updateCoordinator(AttachableNode modifier) {
        LayoutCoordinator coordinator = ((BaseAttachableNode) modifier).getNode().getCoordinator();
        if (coordinator != null) {
            LayoutTreeNode layoutNode = coordinator.getLayoutNode();
            if (layoutNode.alternateRoot != null) {
                LayoutTreeNode.requestAlternateRemeasure(layoutNode, false, false, 3);
                return;
            } else {
                LayoutTreeNode.requestRemeasure(layoutNode, false, false, 3);
                return;
            }
        }
        // Reached only when the coordinator is null, which the message ties to the node not being
        // attached.
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?".toString());
    }
}
