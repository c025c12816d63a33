/*
 * Routes clicks to the static CreateEquipmentFragment.handleViewClick for the fragment given at
 * construction; the clicked view itself is not passed on.
 */
package app;

import android.view.View;
import com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment;

public final class CreateEquipmentClickListener implements View.OnClickListener {
    private CreateEquipmentFragment fragment;

    @Override
    public final void onClick(View view) {
        CreateEquipmentFragment.handleViewClick(this.fragment);
    }

    public CreateEquipmentClickListener(CreateEquipmentFragment createEquipmentFragment) {
        this.fragment = createEquipmentFragment;
    }
}
