/*
 * Forwards every click to AddMaterialFragment's static add-material handler with the fragment
 * given at construction; the clicked view is ignored.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.labormaterial.AddMaterialFragment;

public final class MaterialClickListener implements View.OnClickListener {
    private AddMaterialFragment fragment;

    @Override
    public final void onClick(View view) {
        AddMaterialFragment.onAddMaterialClick(this.fragment);
    }

    public MaterialClickListener(AddMaterialFragment fragment) {
        this.fragment = fragment;
    }
}
