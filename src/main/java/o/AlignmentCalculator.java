/*
 * Finds where an alignment line falls within a node. It uses a value already cached in the node's
 * layout result, or else takes the child's value and shifts it by where the child was placed.
 */
package o;

public final class AlignmentCalculator {
    static final int calculateAlignment(MeasuredNode node, AlignmentKey line) {
        int offset;
        MeasuredNode child = node.getChild();
        if (child == null) {
            throw new IllegalStateException(("Child of " + node + " cannot be null when calculating alignment line").toString());
        } else if (node.getLayoutResult().getAlignmentValues().containsKey(line)) {
            Integer num = (Integer) node.getLayoutResult().getAlignmentValues().get(line);
            // A stored null becomes Integer.MIN_VALUE, the same marker this method uses for "no
            // alignment".
            return num != null ? num.intValue() : Integer.MIN_VALUE;
        } else {
            int childAlignment = child.alignmentOf(line);
            if (childAlignment == Integer.MIN_VALUE) {
                return Integer.MIN_VALUE;
            }
            // Both flags are set only while placeChildren runs, so the child's position read below
            // is current.
            child.placingForAlignment = true;
            node.placingChildForAlignment = true;
            node.placeChildren();
            child.placingForAlignment = false;
            node.placingChildForAlignment = false;
            if (line instanceof HorizontalAlignmentKey) {
                offset = PackedOffsets.y(child.getPosition());
            } else {
                offset = PackedOffsets.x(child.getPosition());
            }
            // For example, a child alignment of 10 with the child placed at y = 4 gives 14 for a
            // horizontal line.
            return childAlignment + offset;
        }
    }
}
