/*
 * Click handler that ignores the clicked view and calls BuildingsFragment.onActionClicked with the
 * fragment captured at construction.
 */
package app;

import android.view.View;

public final class BuildingsActionClickListener implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.BuildingsFragment fragment;

    @Override
    public void onClick(View view) {
        // The fragment is passed explicitly because onActionClicked is static.
        com.branedex.prism1.phoenix.core.view.fragments.BuildingsFragment.onActionClicked(this.fragment);
    }

    public BuildingsActionClickListener(com.branedex.prism1.phoenix.core.view.fragments.BuildingsFragment buildingsFragment) {
        this.fragment = buildingsFragment;
    }
}
