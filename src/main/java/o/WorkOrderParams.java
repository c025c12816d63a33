package o;

/**
 * Receiver contract with a single setter taking a BuildingId.
 */
public interface WorkOrderParams {

    void setBuildingId(BuildingId id);

}
