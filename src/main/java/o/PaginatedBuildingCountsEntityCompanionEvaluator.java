/*
 * Named, startable contract that returns a boolean decision for each event.
 */
package o;

public interface PaginatedBuildingCountsEntityCompanionEvaluator<E> extends HasContext, Startable {
    boolean evaluate(E e);

    String getName();

    void setName(String name);
}
