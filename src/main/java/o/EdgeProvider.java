/*
 * Supplies the list of EqualObjectGraphs edges for a given GraphNode.
 */
package o;

import java.util.List;

public interface EdgeProvider {
    List<EqualObjectGraphs> edges(GraphNode node);
}
