/*
 * Click listener that keeps a FiltersListFragment and passes it to
 * FiltersListFragment.handleSecondClick on every click, whatever view was clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.FiltersListFragment;

public final class RenameAttachmentUseCaseImpl implements View.OnClickListener {
    private FiltersListFragment fragment;

    public RenameAttachmentUseCaseImpl(FiltersListFragment filtersListFragment) {
        this.fragment = filtersListFragment;
    }

    @Override
    public final void onClick(View view) {
        FiltersListFragment.handleSecondClick(this.fragment);
    }
}
