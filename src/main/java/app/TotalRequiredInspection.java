/*
 * Extends the work-order getter with a setter for the inspection value.
 */
package app;

public interface TotalRequiredInspection extends TotalRequiredWorkOrder {
    void setInspection(HasBuildingIdCompanion hasBuildingIdCompanion);
}
