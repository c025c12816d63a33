/*
 * Click handler that ignores the clicked view and calls AllBuildingsFragment.onItemClicked with
 * the fragment captured at construction.
 */
package app;

import android.view.View;

public final class AllBuildingsItemClickListener implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.AllBuildingsFragment fragment;

    @Override
    public void onClick(View view) {
        // The fragment is passed explicitly because onItemClicked is static.
        com.branedex.prism1.phoenix.core.view.fragments.AllBuildingsFragment.onItemClicked(this.fragment);
    }

    public AllBuildingsItemClickListener(com.branedex.prism1.phoenix.core.view.fragments.AllBuildingsFragment allBuildingsFragment) {
        this.fragment = allBuildingsFragment;
    }
}
