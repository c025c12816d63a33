/*
 * Forwards every click on its view to the static PropertiesFilterFragment.handleAccountIdClick
 * with the fragment captured at construction; the clicked view is not passed on.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.allFilters.view.PropertiesFilterFragment;

public final class AccountIdClickListener implements View.OnClickListener {
    private PropertiesFilterFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PropertiesFilterFragment.handleAccountIdClick(this.fragment);
    }

    public AccountIdClickListener(PropertiesFilterFragment propertiesFilterFragment) {
        this.fragment = propertiesFilterFragment;
    }
}
