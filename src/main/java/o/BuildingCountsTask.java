/*
 * Click listener that stores a CreateEquipmentFragment and passes it to the fragment class's
 * static onActionButtonClick on each click; the clicked view is ignored.
 */
package o;

import android.view.View;
import com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment;

public final class BuildingCountsTask implements View.OnClickListener {
    private CreateEquipmentFragment fragment;

    public BuildingCountsTask(CreateEquipmentFragment createEquipmentFragment) {
        this.fragment = createEquipmentFragment;
    }

    @Override
    public final void onClick(View v) {
        CreateEquipmentFragment.onActionButtonClick(this.fragment);
    }
}
