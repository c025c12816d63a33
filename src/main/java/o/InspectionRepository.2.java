/*
 * Repository subtype carrying an enabled flag and a property name, which default to "service.name"
 * and false.
 */
package o;

public final class InspectionRepository extends FloorPlanRepository
{
    private final boolean enabled;
    
    public InspectionRepository() {
        this("service.name", false);
    }
    
    public InspectionRepository(final String propertyName, final boolean enabled) {
        this.enabled = enabled;
        // propertyName is not declared in this class, so it comes from FloorPlanRepository and is
        // assigned here.
        this.propertyName = propertyName;
    }
}
