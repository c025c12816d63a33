/*
 * Click listener that holds an AllFiltersAndSortingFragment and on each click passes it to the
 * static AllFiltersAndSortingFragment.onViewClicked. The clicked View itself is not used.
 */
package o;

import android.view.View;
import com.branedex.prism1.phoenix.core.allFilters.view.AllFiltersAndSortingFragment;

public final class TeamDefinitionParams implements View.OnClickListener {

    private AllFiltersAndSortingFragment fragment;

    @Override
    public final void onClick(View view) {
        AllFiltersAndSortingFragment.onViewClicked(this.fragment);
    }

    public TeamDefinitionParams(AllFiltersAndSortingFragment allFiltersAndSortingFragment) {
        this.fragment = allFiltersAndSortingFragment;
    }
}
