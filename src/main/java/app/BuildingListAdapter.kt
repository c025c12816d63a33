/*
 * Shows a list of building objects in a RecyclerView, binds and filters rows from a separate
 * filtered copy, and records row taps in two id sets held statically on AllBuildingsFragment. A
 * tap runs toggle, which branches on the item's category and on whether its id is already in
 * expandedIds or selectedIds. It then adds or removes ids, recomputes selectedIds through
 * BuildingSelection.compute from rootObjects, expandedIds and topLevelIds, restyles the row,
 * refreshes the whole list and notifies the listener. Binding styles each row only from membership
 * in those shared sets, so the sets, not the views, hold selection state. rootObjects, allObjects
 * and topLevelIds start empty until a caller fills them.
 */
package app

import androidx.databinding.DataBindingUtil

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.branedex.prism1.phoenix.core.datalayer.model.BuildingObject
import com.branedex.prism1.phoenix.core.view.fragments.AllBuildingsFragment

/**
 * buildingObjects is the unfiltered source; filter reads it on each call, so reassigning it takes
 * effect at the next filter call.
 */
class BuildingListAdapter(
    private val context: Context,
    private var listener: SelectionListener?,
    var buildingObjects: List<BuildingObject>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Only toggle calls this, after the shared sets are updated and the list refreshed.
     */
    interface SelectionListener {
        fun onSelectionChanged()
    }

    inner class BuildingViewHolder(val binding: ItemBuildingBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Backs getItemCount and onBindViewHolder, so adapter positions index into this list; child
     * ids are also looked up only among these entries.
     */
    val filteredObjects: MutableList<BuildingObject> = ArrayList()
    /**
     * Starts empty; the adapter only reads it, passing it to BuildingSelection.compute on each
     * selection change.
     */
    val rootObjects: MutableList<BuildingObject> = ArrayList()
    /**
     * Read only by expand, where ids that are null are skipped by mapNotNull.
     */
    val allObjects: MutableList<BuildingObject> = ArrayList()
    var topLevelIds: List<String> = emptyList()
    private var searchText: String = ""
    /**
     * Holds the last value passed to filter, including an empty one.
     */
    var currentQuery: String? = null

    /**
     * Every building is shown until the first filter call.
     */
    init {
        filteredObjects.clear()
        filteredObjects.addAll(buildingObjects)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 2131558464: layout of a single building row
        val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
            LayoutInflater.from(parent.context), 2131558464, parent, false)
        // The cast requires the inflated layout to be bound to ItemBuildingBinding; any other
        // binding throws ClassCastException.
        return BuildingViewHolder(binding as ItemBuildingBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates BuildingViewHolder, so this cast holds.
        val holder = holder as BuildingViewHolder
        val obj = filteredObjects.get(position)
        val binding = holder.binding
        // Without a listener, rows get no click handler and taps do nothing.
        if (this.listener != null) {
            binding.container.setOnClickListener {
                toggle(obj, this, holder)
            }
        }
        // Resetting first keeps a recycled row from carrying the highlight of the item it showed
        // before.
        styleNormal(holder)
        // Binding only styles the row; the shared sets are left as they are.
        if (AllBuildingsFragment.expandedIds.contains(obj.id) || AllBuildingsFragment.selectedIds.contains(obj.id)) {
            styleHighlighted(holder)
        }
        binding.countView.text = obj.count.toString()
        binding.countView.visibility = VisibilityUtils.toVisibility(obj.category == 0)
        // Non-category items show a generated label, shortened to 43 characters
        val name = if (obj.category == 0) obj.name else {
            val itemContext: Context = holder.itemView.context
            TextTruncation.truncate(
                BuildingLabels.format(
                    arrayOf<Any?>(itemContext, obj), -1440091150, 1440091150, System.currentTimeMillis().toInt()
                ) as String,
                43,
                "…"
            )
        }
        binding.nameView.text = name
        // Applies pending binding changes now instead of on the next frame, so the row is complete
        // before it is laid out.
        binding.executePendingBindings()
    }

    /**
     * Adds [id] to the selected ids and its known child ids to the expanded ids, then refills the
     * selected ids from the expanded ones and highlights the item.
     */
    private fun expand(id: String?, holder: BuildingViewHolder) {
        AllBuildingsFragment.selectedIds.add(id)
        val childIds: MutableList<String?> = ArrayList<String?>()
        // Child ids come only from filteredObjects, so an item hidden by the current search
        // contributes none.
        for (obj in filteredObjects) if (obj.id == id) childIds.addAll(obj.childIds)
        val validIds: MutableSet<String> = allObjects.mapNotNull { it.id }.toMutableSet()
        // Only child ids also present in allObjects are kept, e.g. children [a, b] with allObjects
        // ids {a} adds only a.
        AllBuildingsFragment.expandedIds.addAll(childIds.filter({ validIds.contains(it) }))
        val visible = BuildingSelection.compute(
            rootObjects,
            AllBuildingsFragment.expandedIds,
            topLevelIds
        )
        // Unlike the deselect paths in toggle, this only adds to selectedIds and never clears it
        // first.
        AllBuildingsFragment.selectedIds.addAll(visible)
        styleHighlighted(holder)
    }

    /**
     * Adds [id] to the expanded ids, adds the resulting ids to the selected ids and highlights the item.
     */
    private fun select(id: String?, holder: BuildingViewHolder) {
        // A category-1 item goes into expandedIds itself, where expand puts the id into
        // selectedIds instead.
        AllBuildingsFragment.expandedIds.add(id)
        val visible = BuildingSelection.compute(
            rootObjects,
            AllBuildingsFragment.expandedIds,
            topLevelIds
        )
        AllBuildingsFragment.selectedIds.addAll(visible)
        styleHighlighted(holder)
    }

    /** Resets styles of a single item back to the default (non‑selected) look. */
    private fun styleNormal(holder: BuildingViewHolder) {
        // Sets the same four properties as styleHighlighted (background, text color, typeface,
        // chevron), so either call fully overwrites the other.
        holder.binding.container.setBackgroundResource(2131230972)
        holder.binding.nameView.setTextColor(
            context.getResources().getColor(2131100517, null)
        )
        holder.binding.nameView.setTypeface(null, Typeface.NORMAL)
        holder.binding.chevron.setVisibility(View.GONE)
    }

    /** Applies the highlighted style to a single item. */
    private fun styleHighlighted(holder: BuildingViewHolder) {
        holder.binding.container.setBackgroundColor(
            context.getResources().getColor(2131100528, null)
        )
        holder.binding.nameView.setTextColor(
            context.getResources().getColor(2131100532, null)
        )
        holder.binding.nameView.setTypeface(null, Typeface.BOLD)
        holder.binding.chevron.setVisibility(View.VISIBLE)
    }

    /**
     * Fills `filteredObjects` with the buildings whose lower-cased, trimmed name contains [query],
     * or with all buildings when [query] is empty, and refreshes the list.
     */
    fun filter(query: String?) {
        filteredObjects.clear()
        currentQuery = query
        // A null query throws here, so callers must pass non-null text.
        if (query!!.isEmpty()) {
            filteredObjects.addAll(this.buildingObjects)
        } else {
            for (obj in this.buildingObjects) {
                // Only the name is lower-cased and trimmed; the query is matched as given, so
                // "Hall" never matches a name "Main Hall". getFilter lower-cases before calling.
                if (obj.name.lowercase().trim { it <= ' ' }.contains(query))
                    filteredObjects.add(obj)
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return filteredObjects.size
    }

    /**
     * performFiltering does no work; filtering happens in publishResults, which Filter runs on the
     * UI thread.
     */
    override fun getFilter(): Filter {
        val filtr: Filter = object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                return FilterResults()
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                this@BuildingListAdapter.filter(constraint.toString().lowercase().trim { it <= ' ' })
            }
        }

        return filtr
    }

    /**
     * Ids follow positions, so the same building gets a different id once filtering shifts it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    companion object {
        fun expandedIdsCountOrZero(): Int {
            return AllBuildingsFragment.expandedIds.size
        }

        /**
         * The owning adapter is passed as module because the companion has no adapter of its own.
         */
        fun toggle(
            obj: BuildingObject, module: BuildingListAdapter,
            holder: BuildingViewHolder
        ) {
            // Category-1 items toggle on expandedIds membership; all other items toggle on
            // selectedIds membership.
            if (obj.category == 1) {
                if (AllBuildingsFragment.expandedIds.contains(obj.id)) {
                    // Deselect
                    val id = obj.id
                    if (AllBuildingsFragment.expandedIds.contains(id)) AllBuildingsFragment.expandedIds.remove(id)
                    val visible = BuildingSelection.compute(
                        module.rootObjects,
                        AllBuildingsFragment.expandedIds,
                        module.topLevelIds
                    )
                    // Clearing before refilling leaves selectedIds equal to the computed result,
                    // dropping ids added by earlier expand or select calls.
                    AllBuildingsFragment.selectedIds.clear()
                    AllBuildingsFragment.selectedIds.addAll(visible)
                    module.styleNormal(holder)
                } else {
                    // Select
                    module.select(obj.id, holder)
                }
            } else if (AllBuildingsFragment.selectedIds.contains(obj.id)) {
                // Deselect
                val id = obj.id
                AllBuildingsFragment.selectedIds.remove(id)
                val childIds: MutableList<String?> = ArrayList<String?>()
                module.filteredObjects.filter({ it.id == id }).forEach(
                    {
                        childIds.addAll(it.childIds)
                    })
                // Only the tapped item's direct children are removed, e.g. children [a, b] with
                // expandedIds {a, c} leaves {c}.
                AllBuildingsFragment.expandedIds.removeAll(childIds.filter({
                    AllBuildingsFragment.expandedIds.contains(it)
                }).toMutableSet()
                )
                val visible = BuildingSelection.compute(
                    module.rootObjects,
                    AllBuildingsFragment.expandedIds,
                    module.topLevelIds
                )
                AllBuildingsFragment.selectedIds.clear()
                AllBuildingsFragment.selectedIds.addAll(visible)
                module.styleNormal(holder)
            } else {
                // Select
                module.expand(obj.id, holder)
            }
            // A whole-list refresh lets other rows re-bind against the changed sets, since the
            // styling above touched only the tapped row.
            module.notifyDataSetChanged()
            if (module.listener != null) module.listener!!.onSelectionChanged()
        }

        fun setExpandedIds(ids: MutableSet<String?>) {
            // Replaces the set instance rather than its contents; this adapter reads the field on
            // each use, so it sees the new set from the next call.
            AllBuildingsFragment.expandedIds = ids
        }
    }
}
