/*
 * Binds one building, an actions object and an action to a view click, so that each tap hands all
 * three to the static MaterialTemplateBuildingActions.perform.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.datalayer.model.BuildingObject;

public final class MaterialTemplateBuildingClickListener implements View.OnClickListener {
    private BuildingObject building;
    private MaterialTemplateBuildingActions.Action action;
    private MaterialTemplateBuildingActions actions;

    public MaterialTemplateBuildingClickListener(BuildingObject building, MaterialTemplateBuildingActions materialTemplateBuildingActions, MaterialTemplateBuildingActions.Action action) {
        this.building = building;
        this.actions = materialTemplateBuildingActions;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view argument is ignored, and the three fields are set only in the constructor, so
        // every click repeats the same call.
        MaterialTemplateBuildingActions.perform(this.building, this.actions, this.action);
    }
}
