/*
 * Holder whose BuildingSource is fixed at construction, while dao and local_dao stay null until
 * assigned.
 */
package o;

public final class BuildingHolder implements Holder {
    final BuildingSource building;
    public BuildingStore dao;
    public BuildingDao local_dao;

    public BuildingHolder(BuildingSource building) {
        this.building = building;
    }

}
