/*
 * Lookup interface that finds a building floor entity by a string and exposes an Order.
 */
package o;

public interface CommonAreas {
    BuildingFloorEntity findBuildingFloor(final String p0);

    Order order();
}
