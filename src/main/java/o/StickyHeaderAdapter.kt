package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose items fall under headers: for each adapter position it names the position and
 * view type of the header above it, which StickyHeaderDecoration pins at the top of the list.
 */
abstract class StickyHeaderAdapter<VH : StickyHeaderAdapter.ItemViewHolder> : RecyclerView.Adapter<VH>() {

    open class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /** An item shown by a holder, at its adapter position. */
    class AdapterItem(val position: Int)

    /** While false the decoration hides the pinned header. */
    var showStickyHeader: Boolean = true

    /** Adapter position of the header of the item at position. */
    abstract fun headerPosition(position: Int): Int

    /** View type of the header of the item at position. */
    abstract fun headerViewType(position: Int): Int

    companion object {
        /** The item a holder shows, or null while the holder is not bound to a position. */
        fun itemFor(holder: RecyclerView.ViewHolder): AdapterItem? =
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { AdapterItem(it) }
    }
}
