/*
 * Shows a filterable list of buildings in a RecyclerView and highlights the one whose id equals
 * selectedId. The full list is held in buildings and the visible rows in filteredBuildings.
 * filterBuildings rebuilds the visible rows and refreshes the view, so after setting buildings a
 * caller must call it, with an empty string to show everything, before any rows appear. The Filter
 * from getFilter sends its constraint down the same path. A tap highlights the row and passes the
 * building to onItemClick without changing selectedId.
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
import com.branedex.kmm.core.interfaces.data.Building
import java.util.Locale

internal class MessageAudienceBuildingAdapter(
        private val onItemClick: (Building) -> Unit) :
        RecyclerView.Adapter<MessageAudienceBuildingAdapter.BuildingViewHolder>(),
        Filterable {

    /**
     * The full, unfiltered source. Replacing it does not refresh the rows until filterBuildings
     * runs.
     */
    var buildings: List<Building> = ArrayList()
    /**
     * The rows actually shown; the item count, the position lookups and the stable ids all index
     * this list.
     */
    val filteredBuildings = ArrayList<Building>()
    var selectedId: String? = null
    /**
     * The last string passed to filterBuildings, stored as given.
     */
    var filterText: String? = null

    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = filteredBuildings.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuildingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, 2131558464, parent, false) as BuildingItemBinding
        // The detail area starts hidden in each new holder, and onBindViewHolder never shows it
        // again.
        binding.detailView.visibility = View.GONE
        return BuildingViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: BuildingViewHolder, position: Int) {
        fun highlight(holder: BuildingViewHolder) {
            holder.binding
                    .container
                    .setBackgroundColor(holder.itemView.context.getColor(2131100528))
            holder.binding
                    .nameText
                    .setTextColor(holder.itemView.context.getColor(2131100532))
            holder.binding.nameText.setTypeface(null, 1)
            holder.binding.selectedIcon.visibility = View.VISIBLE
        }

        // When the position is outside filteredBuildings, the holder is left untouched.
        if (!filteredBuildings.isNullOrEmpty() && position < filteredBuildings.size) {
            val item = filteredBuildings[position]

            viewHolder.binding.container.setOnClickListener {
                highlight(viewHolder)
                onItemClick(item)
            }

            /**
             * Because we reuse existing views, it can pick up unexpected coloring from the view it
             * is replacing. This resets the coloring before the highlight logic runs to highlight.
             */

            /**
             * Because we reuse existing views, it can pick up unexpected coloring from the view it
             * is replacing. This resets the coloring before the highlight logic runs to highlight.
             */
            viewHolder.binding.container.setBackgroundResource(2131230972)
            viewHolder.binding.nameText.setTextColor(viewHolder.itemView.context.getColor(2131100517))
            viewHolder.binding.nameText.setTypeface(null, Typeface.NORMAL)
            viewHolder.binding.selectedIcon.visibility = View.GONE

            /**
             * Highlight if needed
             */

            /**
             * Highlight if needed
             */
            if (selectedId == item.id) {
                highlight(viewHolder)
            }

            // The row text comes from BuildingFormatter.displayName, whereas filterBuildings
            // matches against building.name.
            viewHolder.binding.nameText.text =
                    BuildingFormatter.displayName(viewHolder.itemView.context, item)

            viewHolder.binding.executePendingBindings()
        }
    }

    override fun getItemId(position: Int): Long {
        return filteredBuildings[position].id.hashCode().toLong()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Returns empty results; the list is rebuilt in publishResults, which ignores what
             * this returns.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val filterResults: FilterResults = FilterResults()

                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Normalises the constraint the same way as the names: lowercase with Locale.ROOT,
                // then trim characters at or below a space. For example, "  North " becomes
                // "north", which matches a building named "North Tower".
                filterBuildings(constraint.toString().lowercase(Locale.ROOT).trim { ch -> ch <= ' ' })
            }
        }
    }

    fun filterBuildings(filter: String?) {
        // Clears first, so repeated calls never duplicate rows.
        filteredBuildings.clear()

        filterText = filter

        // An empty filter restores the full list in its original order.
        if (filter!!.isEmpty()) {
            filteredBuildings.addAll(buildings)
        } else {
            for (building in buildings) {
                // Buildings with a null name are left out whenever the filter is non-empty.
                building.name?.let {
                    // The filter itself is not normalised here, so a direct caller must pass
                    // lowercase, trimmed text; "North" would match nothing, since each name is
                    // compared in lowercase.
                    if (it.lowercase(Locale.ROOT).trim { ch -> ch <= ' ' }.contains(filter)) {

                        filteredBuildings.add(building)
                    }
                }
            }
        }

        // Refreshes everything, because rows may be added and removed at once; the stable ids let
        // RecyclerView match the rows that remain.
        notifyDataSetChanged()
    }

    internal class BuildingViewHolder(val binding: BuildingItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
