/*
 * Abstract description of a representation by name, kind and active flag.
 */
package o;

public abstract class BuildingRepr
{
    public abstract String getName();
    
    public abstract int getKind();
    
    public abstract boolean isActive();
    
    /**
     * The inputType argument is ignored; every call returns a builder preset to name "common",
     * enabled, kind 1.
     */
    public static ReprBuilder create(final String inputType) {
        final BuildingFloorReprserializer buildingFloorReprserializer = new BuildingFloorReprserializer();
        buildingFloorReprserializer.setName("common");
        buildingFloorReprserializer.setEnabled(true);
        buildingFloorReprserializer.setKind(1);
        return buildingFloorReprserializer;
    }
}
