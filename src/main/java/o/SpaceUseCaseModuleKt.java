/*
 * Click listener that hands a tap to ReportedByUsersModule.onFloorClick, passing the module, floor
 * callback and building floor captured in its constructor.
 */
package o;

import android.view.View;

public final class SpaceUseCaseModuleKt implements View.OnClickListener {
    private com.branedex.kmm.core.interfaces.data.BuildingFloor floor;
    private ReportedByUsersModule.FloorCallback callback;
    private ReportedByUsersModule module;

    public SpaceUseCaseModuleKt(ReportedByUsersModule applicationDependencies, ReportedByUsersModule.FloorCallback floorCallback, com.branedex.kmm.core.interfaces.data.BuildingFloor buildingFloor) {
        this.module = applicationDependencies;
        this.callback = floorCallback;
        this.floor = buildingFloor;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the three captured values reach the module.
        ReportedByUsersModule.onFloorClick(this.module, this.callback, this.floor);
    }
}
