/*
 * Holds no state, and its constructor that takes a FloorPlanRestApi ignores the argument.
 */
package o;


import com.branedex.kmm.network.service.api.floorplan.FloorPlanRestApi;
final class LaborRestApiImpl {
    private LaborRestApiImpl() {}

    LaborRestApiImpl(FloorPlanRestApi api) {}
}
