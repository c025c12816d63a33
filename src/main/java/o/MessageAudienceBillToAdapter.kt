/*
 * Shows bill-to entries in a RecyclerView and highlights the row whose id equals selectedId.
 * Callers fill items, set selectedId and then notify the adapter. Each bind first resets the row's
 * look and then highlights it again if it is selected, so a recycled row carries no highlight from
 * its last item. A tap highlights the row at once and hands the item to onItemClick, but does not
 * change selectedId, so the caller must set it for the highlight to last past the next rebind.
 */
package o

import androidx.databinding.DataBindingUtil

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.BillToModel
import com.branedex.prism1.R

internal class MessageAudienceBillToAdapter(private val onItemClick: (BillToModel) -> Unit) :
    RecyclerView.Adapter<MessageAudienceBillToAdapter.BillToViewHolder>() {

    /**
     * Rows are read from this list by position; the adapter does not watch it, so any change must
     * be followed by a notify call.
     */
    val items = mutableListOf<BillToModel>()
    var selectedId: String? = null

    init {
        // Stable ids come from getItemId, so RecyclerView can keep a row's identity across full
        // data refreshes.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillToViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, 2131558476, parent, false) as BillToItemBinding
        return BillToViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: BillToViewHolder, position: Int) {
        fun highlight(holder: BillToViewHolder) {
            holder.binding.container.setBackgroundColor(
                holder.itemView.context.getColor(R.color.home_select_all_background_selected)
            )
            holder.binding.nameText.setTextColor(
                holder.itemView.context.getColor(R.color.home_select_all_text_selected)
            )
            holder.binding.nameText.setTypeface(null, Typeface.BOLD)
            holder.binding.selectedIcon.visibility = View.VISIBLE
        }

        val item = items[position]

        // Set again on every bind so the listener holds the item now at this position, not one
        // from an earlier use of the holder.
        viewHolder.binding.container.setOnClickListener {
            highlight(viewHolder)
            onItemClick(item)
        }

        // Reset
        viewHolder.binding.container.setBackgroundResource(R.drawable.home_select_all_background)
        viewHolder.binding.nameText.setTextColor(
            viewHolder.itemView.context.getColor(R.color.home_select_all_text_normal)
        )
        viewHolder.binding.nameText.setTypeface(null, Typeface.NORMAL)
        viewHolder.binding.selectedIcon.visibility = View.GONE
        // Rehighlight if needed
        if (!selectedId.isNullOrEmpty() && selectedId == item.id) {
            // Reached only when selectedId is non-empty and equals this item's id, so an item with
            // an empty id is never highlighted.
            highlight(viewHolder)
        }
        viewHolder.binding.nameText.text = item.name
        // Applies the pending binding changes now instead of waiting for the next frame.
        viewHolder.binding.executePendingBindings()
    }

    override fun getItemId(position: Int): Long {
        // The stable id is the hash of the item's id widened to Long; items are told apart only by
        // that hash.
        return items[position].id.hashCode().toLong()
    }

    internal class BillToViewHolder(val binding: BillToItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
