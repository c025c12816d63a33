/*
 * Click handler that ignores the clicked view and calls AllAssigneesFragment.onActionClicked with
 * the fragment captured at construction.
 */
package app;

import android.view.View;

public final class AllAssigneesActionClickListener implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragment fragment;

    @Override
    public void onClick(View view) {
        // The fragment goes in as an argument because onActionClicked is static.
        com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragment.onActionClicked(this.fragment);
    }

    public AllAssigneesActionClickListener(com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragment allAssigneesFragment) {
        this.fragment = allAssigneesFragment;
    }
}
