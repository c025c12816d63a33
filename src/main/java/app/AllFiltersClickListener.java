/*
 * Forwards each click to the static dispatcher on AllFiltersAndSortingFragment, handing it the
 * fragment given at construction.
 */
package app;

import android.view.View;

import com.branedex.prism1.phoenix.core.allFilters.view.AllFiltersAndSortingFragment;

public final class AllFiltersClickListener implements View.OnClickListener {
  private AllFiltersAndSortingFragment fragment;

  @Override
  public final void onClick(View view) {
    // The current time in milliseconds is cast to int, so only its low 32 bits reach the
    // dispatcher.
    AllFiltersAndSortingFragment.dispatchAction(new Object[] { this.fragment }, -368676868, 368676869, (int)System.currentTimeMillis());
  }

  public AllFiltersClickListener(AllFiltersAndSortingFragment fragment) {
    this.fragment = fragment;
  }
}
