/*
 * Click handler that ignores the clicked view and calls AllAssigneesFragment.onOptionClicked with
 * the fragment captured at construction.
 */
package app;

import android.view.View;

public final class AllAssigneesOptionClickListener implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragment fragment;

    @Override
    public void onClick(View view) {
        // The stored fragment is the only argument, so the clicked view has no effect on the
        // result.
        com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragment.onOptionClicked(this.fragment);
    }

    public AllAssigneesOptionClickListener(com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragment allAssigneesFragment) {
        this.fragment = allAssigneesFragment;
    }
}
