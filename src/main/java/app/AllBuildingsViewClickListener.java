/*
 * Click handler that ignores the clicked view and calls AllBuildingsFragment.onViewClicked with
 * the fragment captured at construction.
 */
package app;

import android.view.View;

public final class AllBuildingsViewClickListener implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.AllBuildingsFragment fragment;

    @Override
    public void onClick(View view) {
        // The fragment is passed explicitly because onViewClicked is static.
        com.branedex.prism1.phoenix.core.view.fragments.AllBuildingsFragment.onViewClicked(this.fragment);
    }

    public AllBuildingsViewClickListener(com.branedex.prism1.phoenix.core.view.fragments.AllBuildingsFragment allBuildingsFragment) {
        this.fragment = allBuildingsFragment;
    }
}
