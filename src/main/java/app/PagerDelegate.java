/*
 * Exposes pager state: current item, item count, scroll state, scrollability, recycler view, and
 * current, previous, next and default page listeners.
 */
package app;

public interface PagerDelegate {
    ViewPagerOnPageChangeListener getCurrentListener();

    boolean isSameAs(PagerDelegate other);

    ViewPagerOnPageChangeListener getPreviousListener();

    ViewPager2RecyclerViewImpl getRecyclerView();

    boolean isScrollable();

    ViewPagerOnPageChangeListener getNextListener();

    int getItemCount();

    ScrollState getScrollState();

    int getCurrentItem();

    ViewPagerOnPageChangeListener getDefaultListener();
}
