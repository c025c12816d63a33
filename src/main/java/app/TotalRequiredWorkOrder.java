/*
 * Provides read access to a work order typed as HasBuildingIdCompanion.
 */
package app;

public interface TotalRequiredWorkOrder {
    HasBuildingIdCompanion getWorkOrder();
}
