package o;

import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import java.util.ArrayList;

/**
 * Solver Branches in the constraints DAG.
 *
 */
final class ChainSolver {

    public static int instanceCount = 0;
    public boolean visited = false;
    private WidgetNode root = null;
    private int id = 0;
    WidgetNode anchor = null;
    private int kind;
    ArrayList<WidgetNode> children = new ArrayList<>();
    /**
     * Field initializers run before the constructor body, so index takes the count before this
     * instance's increment: the first solver gets 0.
     */
    private int index = instanceCount;

    public ChainSolver(WidgetNode anchor, int kind) {
        instanceCount++;
        this.root = anchor;
        this.anchor = anchor;
        this.kind = kind;
    }

    /**
     * Computes the maximum position of positive offsets we can locate in an Edge
     * (and its children) from the root, in order:
     *  - the maximum position from its children edges
     *  - when it is the left edge of its node, the maximum position from the node's right edge
     *
     * @param currentEdge the current edge we are following
     * @param position the reference position we should offset to
     * @return the maximum position
     */
    private long maxPosition(Edge currentEdge, long position) {
        WidgetNode currentWidget = currentEdge.node;
        // A Placeholder ends the walk and contributes only the position reached so far.
        if (currentWidget instanceof Placeholder) {
            return position;
        }
        long value = position;
        int count = currentEdge.elements.size();
        for (int i = 0; i < count; i++) {
            Element element = currentEdge.elements.get(i);
            if (element instanceof Edge) {
                Edge edge = (Edge) element;
                // Edges of the same widget are skipped here; the crossing from left to right edge
                // is handled below using the widget size.
                if (edge.node != currentWidget) {
                    value = Math.max(value, maxPosition(edge, position + edge.size));
                }
            }
        }
        // Only a left edge crosses to its right edge, so each widget is traversed once and the
        // walk cannot bounce between its two sides. Position 10 with size 40 puts the right edge
        // at 50.
        if (currentEdge == currentWidget.leftEdge) {
            long positionRight = position + currentWidget.getSize();
            value = Math.max(value, maxPosition(currentWidget.rightEdge, positionRight));
            value = Math.max(value, positionRight - currentWidget.rightEdge.size);
        }
        return value;
    }

    /**
     * Computes the minimum position of negative offsets we can locate in an Edge
     * (and its children) from the root, in order:
     *  - the minimum position from its children edges
     *  - when it is the right edge of its node, the minimum position from the node's left edge
     *
     * @param currentEdge the current edge we are following
     * @param position the reference position we should offset to
     * @return the minimum position
     */
    private long minPosition(Edge currentEdge, long position) {
        WidgetNode currentWidget = currentEdge.node;
        // A Placeholder ends the walk and contributes only the position reached so far.
        if (currentWidget instanceof Placeholder) {
            return position;
        }
        long value = position;
        int count = currentEdge.elements.size();
        for (int i = 0; i < count; i++) {
            Element element = currentEdge.elements.get(i);
            if (element instanceof Edge) {
                Edge edge = (Edge) element;
                if (edge.node != currentWidget) {
                    value = Math.min(value, minPosition(edge, position + edge.size));
                }
            }
        }
        // Mirror of maxPosition: only a right edge crosses back to its left edge, subtracting the
        // widget size.
        if (currentEdge == currentWidget.rightEdge) {
            long positionLeft = position - currentWidget.getSize();
            value = Math.min(value, minPosition(currentWidget.leftEdge, positionLeft));
            value =Math.min(
                    value, positionLeft - currentWidget.leftEdge.size);
        }
        return value;
    }

    /**
     * Compute the distance of this chain against the following rules:
     *  - if pre-located, get a fixed distance
     *  - otherwise
     *      - determine computable bounds
     *          - uses the root as reference and followup its sides
     *              - left side
     *              - right side
     *          - combine them
     *      - offset by the appropriate sides
     *
     * @param container the parent container
     * @param orientation whether we compute the width or the height
     * @return the distance of this chain on the chosen orientation
     */
    public final long solve(ConstraintWidgetContainer container, int orientation) {
        // A chain only answers for one orientation. A FixedRoot matches by its kind; otherwise
        // orientation 0 needs a StartAnchor and any other orientation needs an EndAnchor. Every
        // mismatch yields 0.
        if (root instanceof FixedRoot) {
            if (((FixedRoot) root).kind != orientation) {
                return 0;
            }
        } else {
            if (orientation == 0) {
                if (!(root instanceof StartAnchor)) {
                    return 0;
                }
            } else {
                if (!(root instanceof EndAnchor)) {
                    return 0;
                }
            }
        }

        Edge localLeftSide = (orientation == 0 ? container.horizontalRun : container.verticalRun)
            .leftEdge;
        Edge localRightSide = (orientation == 0 ? container.horizontalRun : container.verticalRun)
            .rightEdge;

        // Wrapping means the root edge is linked directly to the container's own edge for this
        // orientation.
        boolean wrapLeft = root.leftEdge.edges.contains(localLeftSide);
        boolean wrapRight = root.rightEdge.edges.contains(localRightSide);
        long size = root.getSize();

        if (wrapLeft && wrapRight) {
            // Both sides are linked to the local side, we have to bias this chain between both
            long maxLeftPosition = maxPosition(root.leftEdge, 0);
            long minRightPosition = minPosition(root.rightEdge, 0);
            long leftDimension = maxLeftPosition - size;
            if (leftDimension >= -root.rightEdge.size) {
                leftDimension += root.rightEdge.size;
            }
            long rightDimension = -minRightPosition - size - root.leftEdge.size;
            if (rightDimension >= root.leftEdge.size) {
                rightDimension -= root.leftEdge.size;
            }
            float rightBias = root.bias.get(orientation);
            // A zero bias would divide by zero in rightDimension / rightBias, so the dimension is
            // forced to 0 instead.
            if (rightBias > 0) {
                leftDimension = (long) ((rightDimension / rightBias) + (leftDimension / (1f - rightBias)));
            } else {
                leftDimension = 0;
            }
            // Adding 0.5 before the truncating cast rounds non-negative values to nearest: bias
            // 0.5 on 101 gives 51.
            long leftSide = (long) (rightBias * leftDimension + 0.5f) + size;
            long rightSide = (long) ((1.0f - rightBias) * leftDimension + 0.5f);
            return (leftSide + rightSide + root.leftEdge.size - root.rightEdge.size);
        } else if (wrapLeft) {
            // We swing on the left side. We can at most have a distance of
            // max(local side from a fixed chain root, distance from other root to local side)
            return Math.max(maxPosition(root.leftEdge, root.leftEdge.size), size + root.leftEdge.size);
        } else if (wrapRight) {
            // We swing on the right side. We can at most have a distance of
            // max(local side from a fixed chain root, distance from other root to local side)
            return Math.max(-minPosition(root.rightEdge, root.rightEdge.size), -root.rightEdge.size + size);
        }
        // Neither side is wrapped, so the length is fixed: the left offset plus the widget size
        // minus the right offset.
        return root.leftEdge.size + root.getSize() - root.rightEdge.size;
    }
}
