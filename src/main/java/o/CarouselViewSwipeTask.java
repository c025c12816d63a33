/*
 * Keeps a TabLayout and a ViewPager2 in step in both directions. attach() takes the pager's
 * adapter, registers a page-change callback that mirrors paging onto the tabs and a tab listener
 * that moves the pager, and, when autoRefresh is on, an adapter observer that rebuilds the tabs on
 * every data change. populateTabs() builds one tab per adapter item through the Configurator and
 * then selects the tab that matches the pager's current item. attach() must be called once per
 * instance, and only after the pager has an adapter.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import java.lang.ref.WeakReference;

public final class CarouselViewSwipeTask {

    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final boolean autoRefresh;
    private final boolean smoothScroll;
    private final Configurator configurator;

    private boolean attached;
    private RecyclerView.Adapter<?> adapter;
    private TabLayoutOnPageChangeCallback pageChangeCallback;
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    private RecyclerView.AdapterDataObserver dataObserver;

    /**
     * The public entry point always enables autoRefresh, and smoothScroll is fixed to true below,
     * so tab clicks always animate the pager.
     */
    public CarouselViewSwipeTask(TabLayout tabLayout, ViewPager2 viewPager, Configurator configurator) {
        this(tabLayout, viewPager, configurator, true);
    }

    private CarouselViewSwipeTask(
            TabLayout tabLayout, ViewPager2 viewPager, Configurator configurator, boolean autoRefresh) {
        // Reorders the arguments into the constructor that sets the fields.
        this(tabLayout, viewPager, autoRefresh, configurator);
    }

    private CarouselViewSwipeTask(
            TabLayout tabLayout,
            ViewPager2 viewPager,
            boolean autoRefresh,
            Configurator configurator) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.autoRefresh = autoRefresh;
        this.smoothScroll = true;
        this.configurator = configurator;
    }

    public void attach() {
        // attached is set to true further down and nothing in this class sets it back to false, so
        // a second attach() on the same instance throws.
        if (attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        adapter = viewPager.MediaMetadataCompat.IconCompatParcelizer();
        // Both checks run before attached is set and before any listener is registered, so an
        // attach that fails here leaves the object untouched and can be retried.
        if (adapter == null) {
            throw new IllegalStateException(
                    "TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        attached = true;

        pageChangeCallback = new TabLayoutOnPageChangeCallback(tabLayout);
        // Pager-to-tabs direction: the callback is appended to the list held at
        // viewPager.IconCompatParcelizer.read.
        viewPager.IconCompatParcelizer.read.add(pageChangeCallback);

        // Tabs-to-pager direction: selecting a tab sets the pager's current item.
        tabSelectedListener = new ViewPagerOnTabSelectedListener(viewPager, smoothScroll);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // Without the observer, the tabs reflect the adapter only as it was at attach time,
        // because populateTabs is otherwise called only from attach.
        if (autoRefresh) {
            dataObserver = new PagerAdapterObserver();
            adapter.mObservable.registerObserver(dataObserver);
        }

        // The tabs must exist before setScrollPosition runs, so that the indicator is placed on a
        // real tab. read_3 is the same value populateTabs treats as the pager's current item.
        populateTabs();
        tabLayout.setScrollPosition(viewPager.read_3, 0, true);
    }

    /**
     * Rebuilds every tab from scratch on each call. A null adapter, which can only happen before
     * attach, just leaves the layout empty.
     */
    void populateTabs() {
        tabLayout.removeAllTabs();
        if (adapter != null) {
            int adapterCount = adapter.getItemCount();
            for (int i = 0; i < adapterCount; i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                configurator.onConfigureTab(tab, i);
                // false keeps each addTab call from selecting the tab, so the correct selection is
                // made once, after the loop.
                tabLayout.addTab(tab, false);
            }
            // Make sure we reflect the currently set ViewPager item
            if (adapterCount > 0) {
                int lastItem = tabLayout.getTabCount() - 1;
                // Clamps the pager position to the last tab. For example, with 3 items and read_3
                // = 5, lastItem is 2 and tab 2 is selected. With 0 items no selection is
                // attempted.
                int currentItem = Math.min(viewPager.read_3, lastItem);
                if (currentItem != tabLayout.getSelectedTabPosition()) {
                    tabLayout.selectTab(tabLayout.getTabAt(currentItem));
                }
            }
        }
    }

    /**
     * Called once for each position on every rebuild, always on a newly created tab, so an
     * implementation must fully set up the tab each time.
     */
    public interface Configurator {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    /**
     * Every override ignores its range arguments and rebuilds the whole tab set through the
     * enclosing task. owner always refers to that enclosing instance.
     */
    final class PagerAdapterObserver extends RecyclerView.AdapterDataObserver {
        private CarouselViewSwipeTask owner;
         PagerAdapterObserver() {
            super();
            this.owner = CarouselViewSwipeTask.this;
        }
        @Override
        public final void IconCompatParcelizer() {
            owner.populateTabs();
        }

        @Override
        public final void RemoteActionCompatParcelizer(int positionStart, int itemCount) {
            owner.populateTabs();
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            owner.populateTabs();
        }

        @Override
        public final void read(int positionStart, int itemCount) {
            owner.populateTabs();
        }

        @Override
        public final void MediaBrowserCompatCustomActionResultReceiver(int positionStart, int itemCount) {
            owner.populateTabs();
        }

        @Override
        public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            owner.populateTabs();
        }
    }

    /**
     * Holds the TabLayout only weakly, so this callback does not keep it alive; once the layout
     * has been collected, every event is ignored. The last two scroll states decide whether the
     * indicator and the text are updated.
     */
    static final class TabLayoutOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        private final WeakReference<TabLayout> tabLayoutRef;
        private int previousScrollState;
        private int scrollState;

        TabLayoutOnPageChangeCallback(TabLayout tabLayout) {
            tabLayoutRef = new WeakReference<>(tabLayout);
            reset();
        }

        @Override
        public final void MediaBrowserCompatCustomActionResultReceiver(int state) {
            // Shifts the history so that scrollState is the newest state and previousScrollState
            // the one before it. onPageScrolled and write read both values.
            previousScrollState = scrollState;
            scrollState = state;
            TabLayout tabLayout = tabLayoutRef.get();
            if (tabLayout != null) {
                tabLayout.updateViewPagerScrollState(scrollState);
            }
        }

        @Override
        public final void onPageScrolled(
                int position, float positionOffset, int positionOffsetPixels) {
            TabLayout tabLayout = tabLayoutRef.get();
            if (tabLayout != null) {
                // updateIndicator is false only in state 2 when the previous state was not 1.
                // updateText is false only in state 2 after state 0. For example: previous 1,
                // current 2 gives true/true; previous 0, current 2 gives false/false; previous 2,
                // current 2 gives false/true.
                boolean updateIndicator = scrollState != 2
                        || previousScrollState == 1;
                boolean updateText =
                        scrollState != 2
                                || previousScrollState != 0;
                tabLayout.setScrollPosition(position, positionOffset, updateIndicator, updateText, false);
            }
        }

        @Override
        public final void write(int position) {
            TabLayout tabLayout = tabLayoutRef.get();
            // Skips the call when the tab is already selected, and when position is beyond the
            // current tab count, for example when the pager is ahead of a tab list that has just
            // been rebuilt with fewer items.
            if (tabLayout != null
                    && tabLayout.getSelectedTabPosition() != position
                    && position < tabLayout.getTabCount()) {
                // The indicator moves directly in state 0, or in state 2 right after state 0. For
                // example, previous 1 and current 2 gives false.
                boolean updateIndicator =
                        scrollState == 0
                                || (scrollState == 2
                                && previousScrollState == 0);
                tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator);
            }
        }

        /**
         * Both states start at 0, so the first state change records 0 as its previous state.
         */
        private void reset() {
            scrollState = 0;
            previousScrollState = 0;
        }
    }

    static final class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        private final ViewPager2 viewPager;
        private final boolean smoothScroll;

        ViewPagerOnTabSelectedListener(ViewPager2 viewPager, boolean smoothScroll) {
            this.viewPager = viewPager;
            this.smoothScroll = smoothScroll;
        }

        @Override
        public final void MediaBrowserCompatCustomActionResultReceiver(TabLayout.Tab tab) {
            // The tab's MediaBrowserCompatItemReceiver value is used as the pager item index.
            viewPager.setCurrentItem(tab.MediaBrowserCompatItemReceiver, smoothScroll);
        }
    }
}
