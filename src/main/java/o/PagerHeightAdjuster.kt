/*
 * Sets a ViewPager2's layout height during scrolling. attachToPager registers the page callback.
 * On each scroll event the callback finds the pager's inner RecyclerView layout manager, stores
 * the current and next page views and rebuilds measureAction. It then re-adds layoutListener on
 * both views, so later layout passes measure again. measureAction is lateinit and is assigned only
 * inside onPageScrolled, before the listener is first added.
 */
package o

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Resizes a [ViewPager2] to the height of its current page, interpolating
 * towards the next page's height while scrolling.
 */
class PagerHeightAdjuster {
    var firstView: View? = null
    var secondView: View? = null
    internal var pager: ViewPager2? = null
    /**
     * Each scroll event rebuilds this action and captures that event's positionOffset, so a later
     * global layout reuses the offset from the last scroll.
     */
    internal lateinit var measureAction: () -> ViewPager2?

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)

            // ViewPager2 holds its pages in a child RecyclerView. If there is no
            // LinearLayoutManager, the event is ignored.
            val layoutManager = pager?.children
                ?.firstNotNullOfOrNull { it as? RecyclerView }
                ?.layoutManager as? LinearLayoutManager
                ?: return
            // If the current page is not laid out, the handler stops and keeps the previous views
            // and action.
            firstView = layoutManager.findViewByPosition(position) ?: return
            // This is null on the last page, and then the height is just the current page's.
            secondView = layoutManager.findViewByPosition(position + 1)
            measureAction = measureAction@{
                val viewPager = pager ?: return@measureAction null
                val view = firstView!!
                // The width is exact at the page's present width and the height is unspecified, so
                // measuredHeight is the content's natural height.
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                var height = view.measuredHeight
                val layoutParams = viewPager.layoutParams
                if (secondView != null) {
                    val nextView = secondView!!
                    nextView.measure(
                        View.MeasureSpec.makeMeasureSpec(nextView.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    // With the current page at 200px, the next at 300px and offset 0.25, the
                    // height is 200 + 25 = 225.
                    height += ((nextView.measuredHeight - height) * positionOffset).toInt()
                }
                layoutParams.height = height
                viewPager.layoutParams = layoutParams
                viewPager.invalidate()
                viewPager
            }

            // Removing before adding stops the same listener from piling up on a view across
            // repeated scroll events.
            firstView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
            secondView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
            firstView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
            secondView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
            // Applies the new height at once instead of waiting for the next layout pass.
            measureAction()
        }
    }

    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener { measureAction() }

    fun attachToPager(pager: ViewPager2?) {
        // Re-attaching the same pager is skipped so the callback is never registered twice.
        // Passing null detaches the adjuster from the old pager.
        if (this.pager != pager) {
            this.pager?.unregisterOnPageChangeCallback(pageCallback)
            this.pager = pager
            pager?.registerOnPageChangeCallback(pageCallback)
        }
    }
}
