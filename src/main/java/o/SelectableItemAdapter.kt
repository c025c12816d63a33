/*
 * Lists strings in a RecyclerView with one highlighted row and a text filter. allItems is the
 * source, filteredItems is what the rows show, and the Filter's publish step rebuilds
 * filteredItems and redraws every row. Highlighting compares selectedKey against each row's index
 * in filteredItems as text. Clicks report that index as text to onItemSelected, or an empty string
 * when the row is deselected.
 */
package o

import androidx.databinding.DataBindingUtil

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.branedex.prism1.R

class SelectableItemAdapter(
    private val onItemSelected: (String) -> Unit
) : RecyclerView.Adapter<SelectableItemAdapter.ItemHolder>(), Filterable {

    // Position (as text) of the highlighted row, or null when nothing is selected.
    var selectedKey: String? = null
    /**
     * This is the full source list; changes to it show nothing until a filter pass copies it into
     * filteredItems.
     */
    var allItems = mutableListOf<String>()
    val filteredItems = mutableListOf<String>()
    var currentQuery = ""

    class ItemHolder(val binding: ItemOptionBinding): RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = filteredItems[position]

        holder.binding.container.setOnClickListener {
            onItemClick(holder, position)
        }

        /**
         * The style is reset first so that a recycled holder never keeps an earlier row's
         * highlight.
         */
        resetItemStyle(holder)
        /**
         * The key is an index into filteredItems, so after filtering the same key highlights
         * whichever row now sits there; for example, key "2" marks the third visible row.
         */
        if (selectedKey.isNullOrEmpty().not() && selectedKey == position.toString()) {
            applySelectedStyle(holder)
        }

        holder.binding.title.text = item
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(
            DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
                LayoutInflater.from(parent.context), 2131558467, parent, false) as ItemOptionBinding
        )

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun getFilter(): Filter {
        val adapter = this
        return object : Filter() {
            /**
             * This returns empty results; the matching itself runs in publishResults on the UI
             * thread.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                return FilterResults()
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                adapter.filterItems(constraint.toString().trim { it <= ' ' })
            }
        }
    }

    private fun filterItems(query: String) {
        filteredItems.clear()
        currentQuery = query

        // For example, the query "ab" keeps " cAB " because that item trims and lowercases to
        // "cab"; an empty query restores the full list.
        if (query.isEmpty()) {
            filteredItems.addAll(allItems)
        } else {
            // Trimming drops all control characters and spaces, not only whitespace.
            val cleanedQuery = query.lowercase().trim { it <= ' ' }

            allItems.forEach { item ->
                if (item?.trim { it <= ' ' }?.lowercase()?.contains(cleanedQuery) == true) {
                    filteredItems.add(item)
                }
            }
        }
        // Every row is redrawn, since matching can move rows to new indexes.
        notifyDataSetChanged()
    }


    private fun resetItemStyle(viewHolder: ItemHolder) {
        viewHolder.binding.container.setBackgroundResource(R.drawable.home_select_all_background)
        viewHolder.binding.title.setTextColor(viewHolder.itemView.context.getColor(R.color.home_select_all_text_normal))
        viewHolder.binding.title.setTypeface(null, Typeface.NORMAL)
        viewHolder.binding.selectedIndicator.visibility = View.GONE
    }

    private fun applySelectedStyle(viewHolder: ItemHolder) {
        viewHolder.binding.container.setBackgroundColor(viewHolder.itemView.context.getColor(R.color.home_select_all_background_selected))
        viewHolder.binding.title.setTextColor(viewHolder.itemView.context.getColor(R.color.home_select_all_text_selected))
        viewHolder.binding.title.setTypeface(null, Typeface.BOLD)
        viewHolder.binding.selectedIndicator.visibility = View.VISIBLE
    }

    /**
     * Clicking the index that is already selected clears selectedKey and sends an empty string;
     * the reset undoes the selected style applied just before.
     */
    private fun onItemClick(holder: ItemHolder, position : Int) {
        applySelectedStyle(holder)
        if (position.toString() == selectedKey) {
            resetItemStyle(holder)
            selectedKey = null
            onItemSelected("")
        } else {

            onItemSelected(position.toString())
        }
    }
}
