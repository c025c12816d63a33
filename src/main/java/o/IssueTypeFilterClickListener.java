/*
 * Click listener bound to one IssueTypeFilterFragment. Each click passes that fragment to the
 * fragment class's static onFilterViewClicked, and the clicked view is ignored.
 */
package o;

import android.view.View;

public final class IssueTypeFilterClickListener implements View.OnClickListener {
    public IssueTypeFilterClickListener(com.branedex.prism1.phoenix.core.allFilters.view.IssueTypeFilterFragment issueTypeFilterFragment) {
        this.fragment = issueTypeFilterFragment;
    }

    private final com.branedex.prism1.phoenix.core.allFilters.view.IssueTypeFilterFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.branedex.prism1.phoenix.core.allFilters.view.IssueTypeFilterFragment.onFilterViewClicked(this.fragment);
    }
}
