/*
 * Holds the views of a tabbed layout: a coordinator root, an included header exposed as its own
 * binding, an inner coordinator, a tab layout and a view pager. getRoot returns the outer
 * coordinator, and the inner one is kept private.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class WorkOrderTabsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * The included header arrives as a ready SettingsEntityFactory binding rather than a raw view.
   */
  @NonNull
  public final SettingsEntityFactory headerBinding;

  @NonNull
  private CoordinatorLayout coordinator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public WorkOrderTabsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SettingsEntityFactory headerBinding, @NonNull CoordinatorLayout coordinator,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootView;
    this.headerBinding = headerBinding;
    this.coordinator = coordinator;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
