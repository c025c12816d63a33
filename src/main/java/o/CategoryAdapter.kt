/*
 * Shows a list of category rows that a text query can narrow, with one row marked as selected. The
 * full list is held in items, and the RecyclerView shows filteredItems, so positions, counts and
 * ids all come from filteredItems. Filtering runs in publishResults, which rebuilds filteredItems
 * and redraws every row. Tapping a row highlights it and passes its category to onClick.
 */
package o

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import binding.BottomSheetItemCategoryBinding as ItemBinding
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.datalayer.model.CategoryObject

internal class CategoryAdapter(
    private val onClick: (CategoryObject) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.ItemViewHolder>(),
    Filterable {

    /**
     * Each bound item's id is compared with this value, and the matching row is drawn highlighted.
     */
    var selectedId: String? = null

    var filterText: String? = null

    /**
     * Setting this does not refresh filteredItems or notify the view; only applyFilter copies
     * items across.
     */
    var items: List<CategoryObject> = ArrayList()

    val filteredItems: ArrayList<CategoryObject> = ArrayList()

    class ItemViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = filteredItems[position]
        holder.binding.container.setOnClickListener { select(holder, item) }

            // Holders are recycled, so each row is first reset to the plain look; without this, a
            // reused view would keep an earlier blue highlight.
            with(holder.binding) {
            container.setBackgroundResource(R.drawable.gray_bordered_rectangle)
            label.setTextColor(holder.itemView.context.getColor(R.color.gray40))
            label.setTypeface(null, Typeface.NORMAL)
            check.visibility = View.GONE
                if (selectedId == item.id) {
                highlight(holder)
            }
            label.text = item.name
            executePendingBindings()
        }
    }

    /**
     * Stable ids come from the hash of the category id, so a row keeps the same id through
     * filtering.
     */
    override fun getItemId(position: Int): Long = filteredItems[position].id.hashCode().toLong()

    override fun getItemCount(): Int = filteredItems.size

    override fun getFilter(): Filter = object : Filter() {
        // Returns empty results because the query itself reaches publishResults, where all the
        // work is done.
        override fun performFiltering(query: CharSequence): FilterResults {
            return FilterResults()
        }

        override fun publishResults(query: CharSequence, results: FilterResults) {
            // The query is lowercased and its leading and trailing characters up to space are
            // removed, so "  Food " becomes "food".
            applyFilter(query.toString().lowercase().trim { it <= ' ' })
        }
    }

    private fun applyFilter(query: String) {
        filteredItems.clear()
        filterText = query

            // An empty query restores every item; otherwise an item stays when its trimmed,
            // lowercased name contains the query.
            if (query.isEmpty()) {
            filteredItems.addAll(items)
        } else {
            for (item in items) {
                if (item.name.lowercase().trim { it <= ' ' }.contains(query)) {
                    filteredItems.add(item)
                }
            }
        }

            notifyDataSetChanged()
    }

    private fun select(holder: CategoryAdapter.ItemViewHolder, item: CategoryObject) {
        // Restyles this row at once, before onClick runs; selectedId is not changed here.
        highlight(holder)
        onClick(item)
    }

    private fun highlight(holder: CategoryAdapter.ItemViewHolder) {
        with(holder.binding) {
            container.setBackgroundColor(holder.itemView.context.getColor(R.color.blue55))
            label.setTextColor(holder.itemView.context.getColor(R.color.white))
            label.setTypeface(null, Typeface.BOLD)
            check.visibility = View.VISIBLE
        }
    }
}
