/*
 * Holds one node of a layered structure: a fixed depth, min and max bounds and two children, all
 * null at creation, and the list of layer nodes it checks itself against.
 */
package app;

import java.util.List;

final class LayerNode implements LayerElement {
    ChildNode leftChild;
    Float maxValue;
    Float minValue;
    ChildNode rightChild;

    private final int depth;

    private final List<LayerNode> layerNodes;

    public LayerNode(int currentDepth, List<LayerNode> allLayerNodes) {
        this.depth = currentDepth;
        this.layerNodes = allLayerNodes;
        this.minValue = null;
        this.maxValue = null;
        this.leftChild = null;
        this.rightChild = null;
    }

    public final int getDepth() {
        return this.depth;
    }

    @Override
    public final boolean isInLayer() {
        return this.layerNodes.contains(this);
    }
}
