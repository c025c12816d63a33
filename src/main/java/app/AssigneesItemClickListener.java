/*
 * Click handler that ignores the clicked view and calls AssigneesFragment.onItemClicked with the
 * fragment captured at construction.
 */
package app;

import android.view.View;

public final class AssigneesItemClickListener implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.AssigneesFragment fragment;

    @Override
    public void onClick(View view) {
        // The fragment is passed explicitly because onItemClicked is static.
        com.branedex.prism1.phoenix.core.view.fragments.AssigneesFragment.onItemClicked(this.fragment);
    }

    public AssigneesItemClickListener(com.branedex.prism1.phoenix.core.view.fragments.AssigneesFragment assigneesFragment) {
        this.fragment = assigneesFragment;
    }
}
