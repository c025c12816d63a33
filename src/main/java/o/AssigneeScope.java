/*
 * Click listener that hands every click to PropertiesFilterFragment.handleClick with the fragment
 * given at construction, and ignores the clicked View.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.allFilters.view.PropertiesFilterFragment;

public final class AssigneeScope implements View.OnClickListener {
    private PropertiesFilterFragment fragment;

    public AssigneeScope(PropertiesFilterFragment propertiesFilterFragment) {
        this.fragment = propertiesFilterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PropertiesFilterFragment.handleClick(this.fragment);
    }
}
