/*
 * Visitor over StatusNode trees with two default helpers. collectMatching walks a node and all its
 * descendants depth-first, parent before children, and adds each instance of the given type to a
 * list. findPairs runs that walk below each input node and pairs the node with every match it
 * finds.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public interface StatusWalker {
    void visit(StatusNode node);

    default void collectMatching(Class<? extends StatusNode> type,
                                 List<StatusNode> sink,
                                 StatusNode node) {
        // The check runs before the recursion, so an ancestor precedes its descendants in the
        // sink.
        if (type.isInstance(node)) {
            sink.add(node);
        }
        for (StatusNode c : node.children) {
            collectMatching(type, sink, c);
        }
    }

    default List<Pair<StatusNode, StatusNode>> findPairs(
            Class<? extends StatusNode> type,
            List<? extends StatusNode> input) {
        List<Pair<StatusNode, StatusNode>> pairs = new ArrayList<>();
        for (final StatusNode node : input) {
            List<StatusNode> results = new ArrayList<>();
            // The walk starts at the children, so a node is never paired with itself. For input A
            // with a matching child B and a matching grandchild C, the pairs are (A,B) and then
            // (A,C).
            node.children.stream().forEach(child ->
                    collectMatching(type, results, child));
            results.forEach(result -> pairs.add(new Pair<>(node, result)));
        }
        return pairs;
    }
}
