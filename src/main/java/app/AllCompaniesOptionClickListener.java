/*
 * Click handler that ignores the clicked view and calls AllCompaniesFragment.onOptionClicked with
 * the fragment captured at construction.
 */
package app;

import android.view.View;

public final class AllCompaniesOptionClickListener implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment fragment;

    @Override
    public void onClick(View view) {
        // The fragment is passed explicitly because onOptionClicked is static.
        com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment.onOptionClicked(this.fragment);
    }

    public AllCompaniesOptionClickListener(com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment allCompaniesFragment) {
        this.fragment = allCompaniesFragment;
    }
}
