/*
 * Adapts a click on any view into a call to the fragment's static click handler, passing the
 * fragment captured at construction; the clicked view itself is never used.
 */
package o;

import android.view.View;

public final class CreateEquipmentClickListener implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment fragment;

    @Override
    public final void onClick(View view) {
        com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment.handleClick(this.fragment);
    }

    public CreateEquipmentClickListener(com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment createEquipmentFragment) {
        this.fragment = createEquipmentFragment;
    }
}
