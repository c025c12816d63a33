/*
 * Shows a list of issue types in which type 0 rows act as headers and type 1 rows as selectable
 * entries, and highlights the row whose id equals selectedId. onBindViewHolder resets each row's
 * styling, then applies color, indent and selection by type, and routes clicks through handleClick
 * to onItemClick. getFilter builds a new list from allItems that keeps each matching entry's
 * header, and publishResults passes it to submitList, so allItems must be set before filtering.
 * Each committed list change then reaches onListChanged through onCurrentListChanged.
 */
package app

import androidx.databinding.DataBindingUtil
import binding.IssueTypeBinding

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.branedex.prism1.phoenix.core.datalayer.model.IssueTypeObject

class IssueTypeAdapter(
    private val selectedId: String?,
    private val onListChanged: () -> Unit,
    private val onItemClick: (IssueTypeObject) -> Unit
) : ListAdapter<IssueTypeObject, RecyclerView.ViewHolder>(IssueTypeDiffCallback()), Filterable {

    init {
        // Stable ids come from getItemId, so RecyclerView can keep each row view tied to the same
        // item across list updates.
        setHasStableIds(true)
    }

    /**
     * The full unfiltered source that the filter reads; an empty pattern copies it unchanged.
     */
    var allItems: List<IssueTypeObject> = listOf()
    /**
     * Holds the last published filter result, which is the same list given to submitList.
     */
    var filteredItems: MutableList<IssueTypeObject> = mutableListOf()

    class IssueTypeViewHolder(val binding: IssueTypeBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        // Layers the selected look over the current styling and never undoes it, so
        // onBindViewHolder must reset the defaults first.
        private fun bindSelected(holder: IssueTypeViewHolder) {
            holder.binding.container.setBackgroundColor(
                holder.itemView.context.getColor(R.color.dark_blue)
            )
            holder.binding.label.setTextColor(
                holder.itemView.context.getColor(R.color.white)
            )
            holder.binding.label.setTypeface(null, Typeface.BOLD)
            holder.binding.indicator.visibility = View.VISIBLE
        }

        // Clicks on type 0 rows do nothing; any other type is highlighted at once and reported
        // through onItemClick.
        fun handleClick(item: IssueTypeObject, adapter: IssueTypeAdapter, holder: IssueTypeViewHolder) {
            when (item.type) {
                0 -> {
                    // Header rows are not selectable
                }
                else -> {
                    bindSelected(holder)
                    adapter.onItemClick(item)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as IssueTypeViewHolder)
        val dataObject = getItem(position)
        // The listener captures this position's item, so it is set again on every bind when a
        // holder is reused.
        viewHolder.binding.container.setOnClickListener {
            handleClick(
                dataObject,
                this,
                holder
            )
        }

        val objectType = dataObject.type

        // Background, weight and indicator are reset on every bind because a recycled holder may
        // still show the selected look.
        viewHolder.binding.container.setBackgroundResource(R.drawable.bottom_border)
        viewHolder.binding.label.setTypeface(null, Typeface.NORMAL)
        viewHolder.binding.indicator.visibility = View.GONE

        // Types other than 0 or 1 keep whatever text color the view last had.
        when (objectType) {
            0 -> viewHolder.binding.label.setTextColor(
                viewHolder.itemView.context.getColor(R.color.black)
            )
            1 -> viewHolder.binding.label.setTextColor(
                viewHolder.itemView.context.getColor(R.color.dark_gray)
            )
        }
        // Headers get 25 and all other rows 40, which ViewUtils.dpToPx turns into the start
        // margin.
        val indentValue = if(objectType == 0) 25 else 40
        viewHolder.binding.label.run {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = ViewUtils.dpToPx(indentValue, context)
            // Assigning layoutParams again makes the view apply the changed marginStart.
            layoutParams = params
        }

        // Checking for null first means no row is highlighted when no selection was given.
        if (selectedId != null && selectedId == dataObject.id) {
            bindSelected(viewHolder)
        }

        viewHolder.binding.label.text = dataObject.name

        viewHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: IssueTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.issue_type, parent, false)
        return IssueTypeViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        // The string id's hashCode serves as the stable id, which matches areItemsTheSame, since
        // that also compares ids.
        return getItem(position).id.hashCode().toLong()
    }

    override fun getFilter(): Filter {
        val adapter = this
        return object : Filter() {
            /**
             * With allItems [H1, "Leak", "Paint", H2, "Leakage"] and pattern " LEAK ", the result
             * is [H1, "Leak", H2, "Leakage"]; H1 is added only once, even when several of its
             * entries match.
             */
            override fun performFiltering(pattern: CharSequence): FilterResults {
                val results = FilterResults()
                val items: MutableList<IssueTypeObject>
                if (pattern.isEmpty()) {
                    items = ArrayList(adapter.allItems)
                } else {
                    items = ArrayList()
                    var parentReference: IssueTypeObject? = null
                    // Lowercases the pattern and strips leading and trailing chars up to space, so
                    // case and surrounding blanks do not affect matching.
                    val filteredPattern = pattern.toString().lowercase().trim { it <= ' ' }
                    // Each matching item is listed after its header (type 0) row
                    adapter.allItems.forEach {
                        // Headers are never matched by name; they only become the parent of the
                        // type 1 rows that follow them.
                        if (it.type == 0) {
                            parentReference = it
                        }
                        if (1 == it.type) {
                            val itemName = it.name.trim { ch -> ch <= ' ' }.lowercase()
                            if (itemName.contains(filteredPattern)) {
                                val parent = parentReference
                                // A matching type 1 row that comes before any header is added
                                // without one.
                                if (parent != null && !items.contains(parent)) {
                                    items.add(parent)
                                }
                                items.add(it)
                            }
                        }
                    }
                }
                results.values = items
                results.count =
                    items.size
                return results
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // The cast holds because performFiltering always stores a MutableList.
                @Suppress("UNCHECKED_CAST")
                val items = results.values as MutableList<IssueTypeObject>
                adapter.filteredItems = items
                // submitList diffs against the current list with IssueTypeDiffCallback and then
                // triggers onCurrentListChanged.
                submitList(items)
            }
        }
    }

    class IssueTypeDiffCallback : DiffUtil.ItemCallback<IssueTypeObject>() {
        override fun areItemsTheSame(oldItem: IssueTypeObject, newItem: IssueTypeObject): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Only name and type are compared, so a change to any other field does not rebind the row.
         */
        override fun areContentsTheSame(oldItem: IssueTypeObject, newItem: IssueTypeObject): Boolean {
            return oldItem.name == newItem.name && oldItem.type == newItem.type
        }
    }

    /**
     * Runs after each submitted list is committed, filter results included, so the owner is told
     * of every change.
     */
    override fun onCurrentListChanged(previousList: MutableList<IssueTypeObject>, currentList: MutableList<IssueTypeObject>) {
        super.onCurrentListChanged(previousList, currentList)
        onListChanged()
    }
}
