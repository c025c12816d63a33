/*
 * Shows a searchable list of AssetTypeObject rows: items holds the full list and filtered holds
 * the rows on screen. applyFilter rebuilds filtered from items by substring match on the
 * lowercased name and refreshes the whole list. getFilter lowercases and trims the constraint
 * before passing it there. Since filtered starts empty, no rows show until applyFilter runs once.
 * A row whose id equals selectedId is drawn highlighted, and a tap highlights the row and passes
 * its item to onClick.
 */
package app

import androidx.databinding.DataBindingUtil

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.datalayer.model.AssetTypeObject

class AssetTypeAdapter(
    private val onClick: (AssetTypeObject) -> Unit
) : RecyclerView.Adapter<AssetTypeAdapter.ItemHolder>(), Filterable {

    val filtered = ArrayList<AssetTypeObject>()

    var items: List<AssetTypeObject> = mutableListOf()
    var currentQuery: String? = null

    var selectedId: String? = null

    init {
        // Together with getItemId, this lets RecyclerView keep each row's view tied to the same
        // item when filtering removes or shifts rows.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long =
        filtered[position].id.hashCode().toLong()

    override fun getItemCount(): Int = filtered.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ItemHolder(
        DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
            LayoutInflater.from(parent.context),
            2131558461,
            parent, false) as ItemAssetBinding
    )

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = filtered[position]
        holder.binding.container.setOnClickListener { onItemClick(holder, item) }
        // Each row is first reset to the unselected look, because a recycled holder may still
        // carry the highlight of the item it showed before.
        holder.binding.container.setBackgroundResource(R.drawable.home_select_all_background)
        holder.binding.label.setTextColor(holder.itemView.context.getColor(R.color.home_select_all_text_normal))
        holder.binding.label.setTypeface(null, Typeface.NORMAL)
        holder.binding.indicator.visibility = View.GONE
        if (selectedId == item.id) {
            highlight(holder)
        }
        holder.binding.label.text = item.name
        holder.binding.executePendingBindings()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                // results are unused; the list is filtered in publishResults
                return FilterResults()
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                applyFilter(constraint.toString().lowercase().trim { it <= ' ' })
            }
        }
    }

    /**
     * Expects a query that is already lowercased, as getFilter supplies it. Names are lowercased
     * before the contains check, so the query "gold" matches an item named "Gold Bars", but a
     * direct call with "Gold" matches nothing.
     */
    fun applyFilter(query: String?) {
        filtered.clear()
        currentQuery = query
        // An empty query shows every item.
        if (query!!.isEmpty()) {
            filtered.addAll(items)
        } else {
            items.forEach { item ->
                if (item.name.lowercase().trim { it <= ' ' }.contains(query)) {
                    filtered.add(item)
                }
            }
        }
        notifyDataSetChanged()
    }

    private fun onItemClick(holder: ItemHolder, item: AssetTypeObject) {
        // The tapped holder is restyled at once, without waiting for a rebind.
        highlight(holder)
        onClick(item)
    }

    private fun highlight(holder: ItemHolder) {
        holder.binding.container.setBackgroundColor(
            holder.itemView.context.getColor(
                R.color.home_select_all_background_selected
            )
        )
        holder.binding.label.setTextColor(holder.itemView.context.getColor(R.color.home_select_all_text_selected))
        holder.binding.label.setTypeface(null, Typeface.BOLD)
        holder.binding.indicator.visibility = View.VISIBLE
    }

    class ItemHolder(val binding: ItemAssetBinding) : RecyclerView.ViewHolder(binding.root)
}
