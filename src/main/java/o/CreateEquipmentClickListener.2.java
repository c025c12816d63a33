/*
 * Click handler that passes every click to the static onCreateEquipmentClick of the
 * CreateEquipmentFragment given at construction; the clicked view itself is not used.
 */
package o;

import android.view.View;

public final class CreateEquipmentClickListener implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment fragment;

    public CreateEquipmentClickListener(com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment createEquipmentFragment) {
        this.fragment = createEquipmentFragment;
    }

    @Override
    public final void onClick(View view) {
        com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment.onCreateEquipmentClick(this.fragment);
    }
}
