/*
 * Routes each click on its view to a static handler on the companies fragment, passing the
 * fragment held since construction.
 */
package o;

import android.view.View;

public final class PipeLineImplCompanion implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.CompaniesFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.branedex.prism1.phoenix.core.view.fragments.CompaniesFragment.onViewClicked(this.fragment);
    }

    public PipeLineImplCompanion(com.branedex.prism1.phoenix.core.view.fragments.CompaniesFragment companiesFragment) {
        this.fragment = companiesFragment;
    }


}
