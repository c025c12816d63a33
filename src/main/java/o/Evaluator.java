/*
 * A graph node with fields and methods exposing evaluation state, map comparison, elements and
 * array data.
 */
package o;

import java.util.List;

public interface Evaluator extends GraphNode, FieldAndMethods {
    boolean isEvaluated();

    MapComparison getMapComparison();

    List<ArrayElement> getElements();

    ExternalArrayData getArrayData();
}
