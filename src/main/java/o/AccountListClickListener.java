/*
 * Routes each click to the static PropertiesFilterFragment.handleAccountListClick with the
 * fragment given to the constructor, so one listener instance serves exactly one fragment; the
 * clicked view is not passed on.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.allFilters.view.PropertiesFilterFragment;

public final class AccountListClickListener implements View.OnClickListener {
    private PropertiesFilterFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PropertiesFilterFragment.handleAccountListClick(this.fragment);
    }

    public AccountListClickListener(PropertiesFilterFragment propertiesFilterFragment) {
        this.fragment = propertiesFilterFragment;
    }
}
