/*
 * Click handler that passes its AllCompaniesFragment, as a one-element array, to the fragment's
 * static dispatch with two fixed int codes.
 */
package app;

import android.view.View;

public final class AllCompaniesDispatchClickListener implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment fragment;

    @Override
    public void onClick(View view) {
        // Dispatch receives the fragment as the only element of this array.
        Object[] objArr = {this.fragment};
        // The clock is cast to int, so only its low 32 bits are passed.
        com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment.dispatch(objArr, 1327533909, -1327533906, (int) System.currentTimeMillis());
    }

    public AllCompaniesDispatchClickListener(com.branedex.prism1.phoenix.core.view.fragments.AllCompaniesFragment allCompaniesFragment) {
        this.fragment = allCompaniesFragment;
    }
}
