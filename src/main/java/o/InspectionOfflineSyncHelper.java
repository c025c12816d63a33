/*
 * A FloorPlanRepository whose inherited write field is set to "manual.drop" on construction.
 */
package o;

public final class InspectionOfflineSyncHelper extends FloorPlanRepository {
    public InspectionOfflineSyncHelper() {
        this.write = "manual.drop";
    }
}
