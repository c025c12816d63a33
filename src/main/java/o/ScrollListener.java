/*
 * Forwards NestedScrollView scroll changes to the static
 * PropertiesFilterFragment.handleScrollChange, together with the layout manager and fragment given
 * at construction.
 */
package o;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.branedex.prism1.phoenix.core.allFilters.view.PropertiesFilterFragment;

public final class ScrollListener implements NestedScrollView.OnScrollChangeListener {
    private LinearLayoutManager layoutManager;
    private PropertiesFilterFragment fragment;

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        // Only the new and old vertical offsets, the second and fourth ints, are passed on; both
        // horizontal positions are dropped.
        PropertiesFilterFragment.handleScrollChange(this.layoutManager, this.fragment, nestedScrollView, i2, i4);
    }

    public ScrollListener(LinearLayoutManager linearLayoutManager, PropertiesFilterFragment propertiesFilterFragment) {
        this.layoutManager = linearLayoutManager;
        this.fragment = propertiesFilterFragment;
    }
}
