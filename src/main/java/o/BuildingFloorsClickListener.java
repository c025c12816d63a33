/*
 * Calls SelectedMaterialFragment.submit on the stored fragment whenever the attached view is
 * clicked, regardless of the view itself.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.labormaterial.SelectedMaterialFragment;

public final class BuildingFloorsClickListener implements View.OnClickListener {
    private final SelectedMaterialFragment fragment;

    @Override
    public final void onClick(View view) {
        // The fragment given at construction is the sole argument.
        SelectedMaterialFragment.submit(this.fragment);
    }

    public BuildingFloorsClickListener(SelectedMaterialFragment f) {
        this.fragment = f;
    }
}
