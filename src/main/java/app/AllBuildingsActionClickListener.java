/*
 * Click handler that ignores the clicked view and calls AllBuildingsFragment.onActionClicked with
 * the fragment captured at construction.
 */
package app;

import android.view.View;

public final class AllBuildingsActionClickListener implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.AllBuildingsFragment fragment;

    @Override
    public void onClick(View view) {
        // The fragment is passed explicitly because onActionClicked is static.
        com.branedex.prism1.phoenix.core.view.fragments.AllBuildingsFragment.onActionClicked(this.fragment);
    }

    public AllBuildingsActionClickListener(com.branedex.prism1.phoenix.core.view.fragments.AllBuildingsFragment allBuildingsFragment) {
        this.fragment = allBuildingsFragment;
    }
}
