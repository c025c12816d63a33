/*
 * Click handler that passes its AllCompaniesFragment, as a one-element array, to the fragment's
 * static dispatch. It differs from AllCompaniesDispatchClickListener only in the two int codes.
 */
package app;

import android.view.View;

public final class AllCompaniesSecondaryDispatchClickListener implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment fragment;

    @Override
    public void onClick(View view) {
        Object[] objArr = {this.fragment};
        // These two codes are the only thing that sets this listener apart. The clock is narrowed
        // to its low 32 bits.
        com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment.dispatch(objArr, -225662562, 225662562, (int) System.currentTimeMillis());
    }

    public AllCompaniesSecondaryDispatchClickListener(com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment allCompaniesFragment) {
        this.fragment = allCompaniesFragment;
    }
}
