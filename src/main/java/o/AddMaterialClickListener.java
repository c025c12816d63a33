/*
 * Routes clicks on any attached view to AddMaterialFragment.openEquipments for the fragment
 * supplied at construction.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.labormaterial.AddMaterialFragment;

public final class AddMaterialClickListener implements View.OnClickListener {
    private final AddMaterialFragment fragment;

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the stored fragment is passed on.
        AddMaterialFragment.openEquipments(this.fragment);
    }

    public AddMaterialClickListener(AddMaterialFragment f) {
        this.fragment = f;
    }
}
