/*
 * Forwards every click on its view to a static handler of AllFiltersAndSortingFragment, passing
 * the fragment supplied at construction instead of the clicked view.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.allFilters.view.AllFiltersAndSortingFragment;

public final class AllFiltersClickListener implements View.OnClickListener {
   private AllFiltersAndSortingFragment fragment;

   @Override
   public final void onClick(View view) {
      // The clicked view is ignored; only the stored fragment reaches the handler.
      AllFiltersAndSortingFragment.handleClick(this.fragment);
   }

   public AllFiltersClickListener(AllFiltersAndSortingFragment fragment) {
      this.fragment = fragment;
   }
}
