/*
 * Click listener that forwards each click to a static method of the fragment it was built with,
 * passing that fragment.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.buildingTaskList.view.NoItemsGroupByContentListFragment;

public final class FragmentClickListener implements View.OnClickListener {
    private NoItemsGroupByContentListFragment fragment;

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the stored fragment is passed on.
        NoItemsGroupByContentListFragment.write(fragment);
    }

    public FragmentClickListener(NoItemsGroupByContentListFragment noItemsGroupByContentListFragment) {
        this.fragment = noItemsGroupByContentListFragment;
    }
}
