/*
 * Click listener that captures a Pair, a module and an index when it is built and, on each click,
 * passes all three to BuildingUseCaseModuleKtbuildingUseCaseModule15.handleClick, keeping no other
 * state.
 */
package o;

import android.view.View;

import kotlin.Pair;

public final class getBuildingCountsUseCaseModule implements View.OnClickListener {

    private Pair pair;

    private BuildingUseCaseModuleKtbuildingUseCaseModule15 module;

    private int index;

    public getBuildingCountsUseCaseModule(Pair pair, BuildingUseCaseModuleKtbuildingUseCaseModule15 buildingUseCaseModuleKtbuildingUseCaseModule15, int i) {
        this.pair = pair;
        this.module = buildingUseCaseModuleKtbuildingUseCaseModule15;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        BuildingUseCaseModuleKtbuildingUseCaseModule15.handleClick(this.pair, this.module, this.index);
    }
}
