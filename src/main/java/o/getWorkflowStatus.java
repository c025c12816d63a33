/*
 * A click listener that keeps one fragment and, on every click, passes it to that fragment class's
 * static MediaDescriptionCompat method.
 */
package o;

import android.view.View;

public final class getWorkflowStatus implements View.OnClickListener {
    /**
     * Set only in the constructor, so every click acts on the same fragment.
     */
    private com.branedex.prism1.phoenix.core.allFilters.view.AllFiltersAndSortingFragment MediaBrowserCompatCustomActionResultReceiver;

    public getWorkflowStatus(com.branedex.prism1.phoenix.core.allFilters.view.AllFiltersAndSortingFragment allFiltersAndSortingFragment) {
        this.MediaBrowserCompatCustomActionResultReceiver = allFiltersAndSortingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.branedex.prism1.phoenix.core.allFilters.view.AllFiltersAndSortingFragment.MediaDescriptionCompat(this.MediaBrowserCompatCustomActionResultReceiver);
    }
}
