/*
 * Shows a searchable list of buildings where a tap toggles that building's id in
 * AllBuildingsFragment.selectedBuildingIds, a set shared through the fragment's companion rather
 * than held here. After each toggle the adapter rebuilds AllBuildingsFragment.checkedItemIds from
 * the full list with checkState, redraws every row from that set and tells the listener. getFilter
 * narrows filteredBuildings, the list actually shown, to matching names, while buildings stays the
 * complete list that both selection and filtering read.
 */
package com.branedex.prism1.phoenix.core.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.datalayer.model.BuildingObject
import com.branedex.prism1.phoenix.core.view.fragments.AllBuildingsFragment

/**
 * The rows of the buildings list, narrowed by the search text: a tapped row is chosen or let go
 * (AllBuildingsFragment.selectedBuildingIds) and shows its check mark.
 */
class AllBuildingsListAdapter(
    private val context: Context,
    private val listener: SelectionListener,
    val buildings: ArrayList<BuildingObject>
) : RecyclerView.Adapter<AllBuildingsListAdapter.Row>(), Filterable {

    interface SelectionListener {
        fun onSelectionChanged()
    }

    val filteredBuildings = ArrayList<BuildingObject>(buildings)

    /** Whether a building's row is checked for a selection: it, or one of its buildings, is chosen. */
    val checkState: (BuildingObject, Set<String>) -> Boolean = { building, selected ->
        building.id in selected || building.childIds.any { it in selected }
    }

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.building_name)!!
        val check: View = view.findViewById(R.id.building_check)!!
    }

    /**
     * Clears and refills the constructor's own list in place, so whoever passed it sees the new
     * contents, and drops any search narrowing.
     */
    fun updateBuildings(list: List<BuildingObject>) {
        buildings.clear()
        buildings.addAll(list)
        filteredBuildings.clear()
        filteredBuildings.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(context).inflate(R.layout.item_building_filter, parent, false))

    override fun getItemCount() = filteredBuildings.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        val building = filteredBuildings[position]
        holder.name.text = building.name
        holder.check.isVisible = building.id in AllBuildingsFragment.checkedItemIds
        holder.itemView.setOnClickListener {
            // remove returns false when the id was absent, so one tap adds a building and the next
            // tap removes it.
            if (!AllBuildingsFragment.selectedBuildingIds.remove(building.id)) {
                AllBuildingsFragment.selectedBuildingIds.add(building.id)
            }
            AllBuildingsFragment.checkedItemIds.clear()
            // Computed from buildings rather than filteredBuildings, so rows hidden by the search
            // still count.
            AllBuildingsFragment.checkedItemIds.addAll(
                common.collectCheckedIds(buildings, AllBuildingsFragment.selectedBuildingIds, checkState)
            )
            // Every row is redrawn because one toggle can change other rows' check marks, such as
            // a parent whose child was chosen.
            notifyDataSetChanged()
            listener.onSelectionChanged()
        }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Blank or whitespace-only text restores the whole list; otherwise the match is a
            // case-insensitive substring test, so "tow" keeps "North Tower".
            val text = constraint?.toString()?.trim().orEmpty()
            val found = if (text.isEmpty()) ArrayList(buildings) else buildings.filter { it.name.contains(text, ignoreCase = true) }
            return FilterResults().apply { values = found; count = found.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Runs on the main thread after performFiltering, which Filter runs on a worker
            // thread.
            filteredBuildings.clear()
            filteredBuildings.addAll(results.values as List<BuildingObject>)
            notifyDataSetChanged()
        }
    }
}
