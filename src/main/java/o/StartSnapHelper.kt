/*
 * Aligns an item's leading edge with the list's padded start. A scroll listener records the last
 * direction. findTargetSnapPosition turns a fling's velocity into a stored target. findSnapView
 * uses that target first and otherwise applies the direction with a 10% size threshold to pick the
 * anchor item or its neighbour. The target and the direction are both cleared when read, so each
 * affects only one snap.
 */
package o

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Snaps the start of an item to the start of the list and uses the last scroll direction
 * to decide which item to snap to.
 */
class StartSnapHelper : BaseSnapHelper() {
   /**
    * Set on every onScrolled call and cleared in findSnapView. Null means no scroll was seen since
    * the last snap.
    */
   private var scrollDirection: ScrollDirection? = null

   /**
    * Position chosen for a fling. findSnapView returns its view once and then resets it.
    */
   private var pendingTargetPosition: Int? = null

   private lateinit var verticalHelper: LayoutOrientationHelper

   private lateinit var horizontalHelper: LayoutOrientationHelper

   private var recyclerView: RecyclerView? = null

   private val scrollListener = object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
         // Both deltas zero gives Layout, any positive delta gives Forward, and anything else
         // gives Backward. For example, dx=0, dy=-12 is Backward.
         scrollDirection = if (dx <= 0 && dy <= 0) {
            if (dx >= 0 && dy >= 0) ScrollDirection.Layout else ScrollDirection.Backward
         } else {
            ScrollDirection.Forward
         }
      }
   }

   override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
      val distance = IntArray(2)
      distance[0] = if (layoutManager.canScrollHorizontally()) {
         val helper = horizontalHelperFor(layoutManager)
         // Positive when the item starts past the padded edge. For example, a decorated start of
         // 40 with a start padding of 16 leaves 24 pixels to scroll.
         helper.getDecoratedStart(targetView) - helper.getStartAfterPadding()
      } else {
         0
      }
      distance[1] = if (layoutManager.canScrollVertically()) {
         val helper = verticalHelperFor(layoutManager)
         helper.getDecoratedStart(targetView) - helper.getStartAfterPadding()
      } else {
         0
      }
      return distance
   }

   override fun attachToRecyclerView(recyclerView: RecyclerView?) {
      super.attachToRecyclerView(recyclerView)
      val previous = this.recyclerView
      if (previous != null) {
         // Detach from the previous RecyclerView.
         RecyclerView.IconCompatParcelizer(
            arrayOf<Any>(previous, scrollListener),
            1242942467, -1242942455, System.identityHashCode(previous)
         )
      }
      // The new view gets the listener and replaces the stored reference. Passing null only clears
      // it.
      this.recyclerView = recyclerView
      recyclerView?.addOnScrollListener(scrollListener)
   }

   override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
      val targetPosition = pendingTargetPosition
      if (targetPosition != null) {
         pendingTargetPosition = null
         return layoutManager.findViewByPosition(targetPosition)
      }

      val direction = scrollDirection
      scrollDirection = null
      // Any other layout manager throws ClassCastException. Orientation 0 is HORIZONTAL and 1 is
      // VERTICAL.
      val linearLayoutManager = layoutManager as LinearLayoutManager
      val helper = when (linearLayoutManager.orientation) {
         0 -> horizontalHelperFor(layoutManager)
         1 -> verticalHelperFor(layoutManager)
         else -> throw IllegalStateException()
      }
      // When reverseLayout is set, positions are walked the other way, starting from
      // findLastVisibleItemPosition().
      val step = if (linearLayoutManager.reverseLayout) -1 else 1
      val position = if (linearLayoutManager.reverseLayout) {
         linearLayoutManager.findLastVisibleItemPosition()
      } else {
         linearLayoutManager.findFirstVisibleItemPosition()
      }
      // No snap happens when the anchor position has no attached view, as in an empty list.
      val view = layoutManager.findViewByPosition(position) ?: return null
      val offset = helper.getDecoratedStart(view) - helper.getStartAfterPadding()
      // Already aligned, nothing to snap.
      if (offset == 0) {
         return null
      }

      return when (direction) {
         // With no recorded direction, or after a layout pass, the anchor item itself is the
         // target.
         null, ScrollDirection.Layout -> view
         // Move on to the next item once the current one is scrolled by at least 10% of its size.
         ScrollDirection.Forward -> if (abs(offset) >= helper.getDecoratedMeasurement(view) * 0.1f) {
            // The neighbour index is clamped to 0..itemCount-1. For example, with an item 200 px
            // tall, an offset of -25 exceeds 20 and picks the next item, while -15 keeps the
            // current one.
            val itemCount = layoutManager.itemCount
            val range = if (itemCount <= Int.MIN_VALUE) IndexRange.empty() else IndexRange(0, itemCount - 1)
            layoutManager.findViewByPosition(RangeUtils.coerceIn(position + step, range))
         } else {
            view
         }
         // Prefer the next item when it is within 10% of its size from the start.
         ScrollDirection.Backward -> {
            val itemCount = layoutManager.itemCount
            val range = if (itemCount <= Int.MIN_VALUE) IndexRange.empty() else IndexRange(0, itemCount - 1)
            // A neighbour that isn't laid out falls back to the current view. For example, a 200
            // px next item starting 18 px from the edge is within 20, so it wins.
            val nextView = layoutManager.findViewByPosition(RangeUtils.coerceIn(position + step, range))
               ?: return view
            if (abs(helper.getDecoratedStart(nextView) - helper.getStartAfterPadding())
               <= helper.getDecoratedMeasurement(nextView) * 0.1f
            ) {
               nextView
            } else {
               view
            }
         }
      }
   }

   override fun findTargetSnapPosition(
      layoutManager: RecyclerView.LayoutManager,
      velocityX: Int,
      velocityY: Int
   ): Int {
      val linearLayoutManager = layoutManager as LinearLayoutManager
      // Reads the velocity on the scrollable axis. Zero or negative keeps the anchor item, and
      // positive moves one step in the layout direction.
      val position = if (if (layoutManager.canScrollHorizontally()) velocityX <= 0 else velocityY <= 0) {
         if (linearLayoutManager.reverseLayout) linearLayoutManager.findLastVisibleItemPosition() else linearLayoutManager.findFirstVisibleItemPosition()
      } else {
         // For example, with first visible item 4, velocityY 1500 and no reversal, the target is
         // 5, then clamped to 0..itemCount-1.
         val current = if (linearLayoutManager.reverseLayout) linearLayoutManager.findLastVisibleItemPosition() else linearLayoutManager.findFirstVisibleItemPosition()
         (if (linearLayoutManager.reverseLayout) -1 else 1) + current
      }

      val itemCount = layoutManager.itemCount
      val range = if (itemCount <= Int.MIN_VALUE) IndexRange.empty() else IndexRange(0, itemCount - 1)
      val targetPosition = RangeUtils.coerceIn(position, range)
      // Stored so the next findSnapView returns exactly this item instead of deciding from the
      // scroll direction.
      pendingTargetPosition = targetPosition
      return targetPosition
   }

   private fun verticalHelperFor(layoutManager: RecyclerView.LayoutManager): LayoutOrientationHelper {
      // Built on first use and rebuilt whenever a different layout manager is passed, so
      // measurements always come from the current one.
      if (!::verticalHelper.isInitialized || verticalHelper.getLayoutManager() != layoutManager) {
         verticalHelper = LayoutOrientationHelper.createVerticalHelper(layoutManager)
      }
      return verticalHelper
   }

   private fun horizontalHelperFor(layoutManager: RecyclerView.LayoutManager): LayoutOrientationHelper {
      if (!::horizontalHelper.isInitialized || horizontalHelper.getLayoutManager() != layoutManager) {
         horizontalHelper = LayoutOrientationHelper.createHorizontalHelper(layoutManager)
      }
      return horizontalHelper
   }
}
