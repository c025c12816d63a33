/*
 * Click handler that ignores the clicked view and calls AllAssigneesFragment.onViewClicked with
 * the fragment captured at construction.
 */
package app;

import android.view.View;

public final class AllAssigneesViewClickListener implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragment fragment;

    @Override
    public void onClick(View view) {
        // The fragment is passed explicitly because onViewClicked is static.
        com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragment.onViewClicked(this.fragment);
    }

    public AllAssigneesViewClickListener(com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragment allAssigneesFragment) {
        this.fragment = allAssigneesFragment;
    }
}
