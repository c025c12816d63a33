/*
 * Forwards every click to the fragment's static no-items click handler, passing the fragment
 * stored at construction. Because the clicked view is ignored, one listener can serve any view.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.buildingTaskList.view.NoItemsGroupByContentListFragment;

public final class NoItemsFragmentClickListener implements android.view.View.OnClickListener {

    private NoItemsGroupByContentListFragment fragment;

    @Override
    public final void onClick(View view) {
        NoItemsGroupByContentListFragment.onNoItemsClick(fragment);
    }

    public NoItemsFragmentClickListener(NoItemsGroupByContentListFragment noItemsGroupByContentListFragment) {
        fragment = noItemsGroupByContentListFragment;
    }
}
