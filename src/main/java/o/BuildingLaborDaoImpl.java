/*
 * Keeps itself registered in the building's Dao list while attached: onAttached adds it after the
 * base attach, and onDetached removes it by index before the base detach.
 */
package o;

public final class BuildingLaborDaoImpl extends Attachable.Base implements BuildingFloorDaoImpl
{
    public BuildingDaoImplgetOrInsertBuilding1 building;
    
    public BuildingLaborDaoImpl(final BuildingDaoImplgetOrInsertBuilding1 buildingDaoImplgetOrInsertBuilding1) {
        this.building = buildingDaoImplgetOrInsertBuilding1;
    }
    
    @Override
    public final void onAttached() {
        super.onAttached();
        this.building.getDao().add(this);
    }
    
    @Override
    public final void onDetached() {
        final Dao<BuildingFloorDaoImpl> dao = this.building.getDao();
        final int index = dao.indexOf(this);
        // Removal is skipped when indexOf reports a negative index, so removeAt is never called
        // with an invalid position.
        if (index >= 0) {
            dao.removeAt(index);
        }
        super.onDetached();
    }
}
