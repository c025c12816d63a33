/*
 * Builds a sticky header for an ExpandableRecyclerView whose adapter is a StickyHeaderAdapter, and
 * does no drawing on the canvas itself. On each draw pass it finds the child crossing the list's
 * top edge and binds a separately created view holder to that item's header position. It then
 * passes the holder's view to the callback, with an offset that pushes it up when the next item
 * reaches it. The holder is recreated only when the header view type changes, and it is rebound
 * only when the top position changes. An adapter data observer rebinds the holder when its header
 * row changes, and it clears the bound position after a full data change.
 */
package o

import android.graphics.Canvas
import android.view.View
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.branedex.prism1.phoenix.core.customUI.buildingAndTaskList.ExpandableRecyclerView

class StickyHeaderDecoration(
    private val callback: (itemView: View, stickyTranslation: Float) -> Unit
) : RecyclerView.ItemDecoration() {

    private var adapter: StickyHeaderAdapter<StickyHeaderAdapter.ItemViewHolder>? = null
    private var headerType: Int? = null
    /**
     * -1 means no position is bound, so the next draw pass binds one.
     */
    private var stickyPosition = -1
    private var selectedHeader: StickyHeaderAdapter.ItemViewHolder? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val recyclerView = parent as? ExpandableRecyclerView ?: return
        val currentAdapter = recyclerView.adapter as? StickyHeaderAdapter<StickyHeaderAdapter.ItemViewHolder> ?: return

        // On an adapter switch, the observer moves to the new adapter and the old holder is
        // dropped, so a new one is created below.
        if (this.adapter != currentAdapter) {
            this.adapter?.unregisterAdapterDataObserver(observer)
            currentAdapter.registerAdapterDataObserver(observer)
            this.adapter = currentAdapter
            selectedHeader = null
        }

        // First child that crosses the top edge of the list
        val topHeader: View? = recyclerView.children.firstOrNull { it.y <= 0f && it.y + it.height > 0f }
        val topHeaderHolder: RecyclerView.ViewHolder? = topHeader?.let {
            recyclerView.getChildViewHolder(it)
        }

        val topHeaderItem: StickyHeaderAdapter.AdapterItem? = topHeaderHolder?.let { StickyHeaderAdapter.itemFor(it) }
        if (topHeaderItem != null) {
            val topPosition = topHeaderItem.position
            val topItemViewType = currentAdapter.headerViewType(topPosition)

            // A new holder is made on first use or when the top item's header type changes;
            // stickyPosition is reset so that the holder gets bound.
            if (selectedHeader == null || headerType != topItemViewType) {
                stickyPosition = -1
                headerType = topItemViewType
                selectedHeader = currentAdapter.createViewHolder(recyclerView, topItemViewType)
            }

            val header = selectedHeader ?: return
            if (stickyPosition != topPosition) {
                // The bind uses the header position for the top item, with an empty payload list,
                // which is a full bind.
                currentAdapter.onBindViewHolder(header, currentAdapter.headerPosition(topPosition), ArrayList())
                stickyPosition = topPosition
            }

            if (currentAdapter.showStickyHeader) {
                // Example: the next item at y=30 under a 50-px header gives -20, moving the header
                // up by 20; at y >= 50 the shift is clamped to 0.
                var shift = 0f
                with(recyclerView.findViewHolderForAdapterPosition(topPosition + 1)?.itemView) {
                    if (this != null) {
                        shift = this.y - header.itemView.height

                        if (shift > 0f) {
                            shift = 0f
                        }
                    }
                }
                callback(header.itemView, shift)
                selectedHeader?.itemView?.isVisible = true
            } else {
                selectedHeader?.itemView?.isGone = true
            }
        }
    }

    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payloads: Any?) {
            super.onItemRangeChanged(positionStart, itemCount, payloads)

            val currentAdapter = adapter ?: return
            val header = selectedHeader ?: return
            // Nothing is rebound until a draw pass has bound a position.
            if (stickyPosition == -1) return

            val headerPosition = currentAdapter.headerPosition(stickyPosition)

            // The upper bound is exclusive, so only a header inside the changed range is
            // rebound.
            if (positionStart <= headerPosition && headerPosition < positionStart + itemCount) {
                // A non-null payload is wrapped in a one-element list.
                val headerPayloads: List<Any> = if (payloads != null) listOf(payloads) else ArrayList()
                currentAdapter.onBindViewHolder(header, headerPosition, headerPayloads)
            }
        }

        override fun onChanged() {
            super.onChanged()
            // A full data change invalidates the bound position, so the next draw pass rebinds the
            // header.
            stickyPosition = -1
        }
    }
}
