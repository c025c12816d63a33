/*
 * Connects a ViewPager2 and its RecyclerView adapter to a dots indicator. findAdapter reads the
 * adapter from the pager, and createPager wraps the pager in a DotsPager. DotsPager answers count
 * and current-page queries from the pager and passes scroll progress on to a
 * WorkOrderArriveAtUseCase. observeAdapter hooks a CallbackObserver onto the adapter, which runs
 * the given listener on every kind of data change.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.branedex.prism1.phoenix.util.viewpagerdotsindicator.BaseDotsIndicator

class WorkOrderUpdateUseCase : UpdateNteLimitUseCaseImpl<ViewPager2, RecyclerView.Adapter<*>>() {

    class DotsPager(private val pager: ViewPager2) : BaseDotsIndicator.Pager {
        /**
         * Holds the callback created by addOnPageChangeListener so that removeOnPageChangeListener
         * can unregister it. It is null until the first add.
         */
        private var pageCallback: ViewPager2.OnPageChangeCallback? = null

        class PageChangeListener(private val arriveAt: WorkOrderArriveAtUseCase) : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Only the position and fractional offset are passed on. The pixel offset is
                // dropped.
                arriveAt.onPageScrolled(position, positionOffset)
            }
        }

        override fun removeOnPageChangeListener() {
            val callback = pageCallback
            // Calling remove before any add does nothing.
            if (callback != null) {
                pager.unregisterOnPageChangeCallback(callback)
            }
        }

        override fun getCurrentItem(): Int {
            return pager.currentItem
        }

        override fun addOnPageChangeListener(listener: WorkOrderArriveAtUseCase) {
            pageCallback = PageChangeListener(listener)
            pager.registerOnPageChangeCallback(pageCallback!!)
        }

        /**
         * With no adapter set, the safe call yields null and the comparison is false. In that case
         * both isEmpty and isNotEmpty return false.
         */
        override fun isEmpty(): Boolean {
            return pager != null && pager.adapter?.itemCount == 0
        }

        override fun getCount(): Int {
            val adapter = pager.adapter
            if (adapter != null) {
                return adapter.itemCount
            }
            // A pager with no adapter counts as having zero pages.
            return 0
        }

        override fun setCurrentItem(item: Int) {
            // The second argument makes the pager scroll smoothly to the page instead of jumping
            // there.
            pager.setCurrentItem(item, true)
        }

        override fun isNotEmpty(): Boolean {
            val adapter = pager.adapter
            if (adapter != null) {
                return adapter.itemCount > 0
            }
            return false
        }
    }

    // Forwards every adapter data change to the given callback.
    class CallbackObserver(private val callback: () -> Unit) : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            super.onChanged()
            callback()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            callback()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            callback()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            callback()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            super.onItemRangeChanged(positionStart, itemCount, payload)
            callback()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            callback()
        }
    }

    /**
     * DotsPager reads the adapter from the pager on each call, so its counts follow whatever
     * adapter the pager holds at that moment.
     */
    override fun createPager(viewPager: ViewPager2, adapter: RecyclerView.Adapter<*>): BaseDotsIndicator.Pager {
        return DotsPager(viewPager)
    }

    override fun observeAdapter(viewPager: ViewPager2, adapter: RecyclerView.Adapter<*>, listener: () -> Unit) {
        // Each call registers a new observer on the adapter.
        adapter.registerAdapterDataObserver(CallbackObserver(listener))
    }

    override fun findAdapter(viewPager: ViewPager2): RecyclerView.Adapter<*>? {
        return viewPager.adapter
    }
}
