package app

import androidx.databinding.DataBindingUtil

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.Building

/**
 * Data for Recycler list
 */

class BuildingSelectionAdapter(private val context: Context,
                          private val listener: SelectionListener)
        : RecyclerView.Adapter<BuildingSelectionAdapter.BuildingViewHolder>() {

    private val className = this.javaClass.name
    val buildings: MutableList<Building> = mutableListOf()
    var selectedIds = mutableSetOf<String>()

    // Create a new {@link BuildingViewHolder}.
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): BuildingViewHolder {
        val inflater = LayoutInflater.from(group.context)
        val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, com.branedex.kmm.app.R.layout.building_item, group, false) as BuildingItemBinding
        return BuildingViewHolder(binding)
    }

    // Replace the contents of a {@link BuildingViewHolder} with data.
    override fun onBindViewHolder(holder: BuildingViewHolder, position: Int) {
        val building = this.buildings[holder.adapterPosition]
        // attach select to holder
        holder.binding.rowView.setOnClickListener {
            // The same building is passed as current and next, so a tap toggles only this row.
            updateSelection(this, building, building, holder) }
        // Reset the indicator before checking selection, so a rebound row shows only its current
        // state.
        holder.binding.selectedIndicator.visibility = View.GONE
        // and check if it is currently selected
        if (this.selectedIds.contains(building.id ?: "")) {
            // select() also notifies the listener, so binding a selected row reports the selection
            // again.
            select(building, holder)
        }

        // display building name
        holder.binding.nameView.text = building.name

        val params: ConstraintLayout.LayoutParams =
            holder.binding.nameView.layoutParams as
                    ConstraintLayout.LayoutParams
        val raw50 = TypedValue.COMPLEX_UNIT_DIP
        // Height is 50dp converted with the app's display metrics; at density 2.0 this is 100 px,
        // truncated by toInt().
        params.height = TypedValue.applyDimension(
            raw50,50f,
            MainApplication.getInstance().applicationContext
                .resources.displayMetrics).toInt()
        holder.binding.nameView.gravity = Gravity.CENTER_VERTICAL
        // The 80 left margin is in raw pixels, not dp.
        params.setMargins(80, 0, 0, 0)
        holder.binding.nameView.layoutParams = params

        holder.binding.deleteButton.visibility = View.GONE
    }

    // Returns the total count of items in the list
    override fun getItemCount() = this.buildings.size

    // Select a building row and make its indicator visible
    private fun select(building: Building, holder: BuildingViewHolder) {
        // A null id is stored under a non-null placeholder, which every lookup uses too.
        this.selectedIds.add(building.id ?: "")
        holder.binding.selectedIndicator.visibility = View.VISIBLE
        if (this.listener != null) {
            listener.onSelectionChanged(this.selectedIds)
        }
    }

    // Returns the view type of the item at {@code position} for the purposes of view recycling.
    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position
    }

    override fun getItemId(position: Int): Long {
        // The id is the position itself, so it follows the row's place in the list rather than the
        // building.
        return position.toLong()
    }

    private fun updateSelection(
            adapter: BuildingSelectionAdapter,
            currentBuilding: Building,
            nextBuilding: Building,
            viewHolder: BuildingViewHolder
    ) {
        // if this current item is already selected
        if (adapter.selectedIds.contains(currentBuilding.id ?: "")) {
            // if the object we are updating is also selected,
            // we are about to deselect it
            if (adapter.selectedIds.contains(nextBuilding.id ?: "")) {
                // Because current and next are the same building, this removal always runs when
                // the row was selected.
                adapter.selectedIds.remove(nextBuilding.id ?: "")
            }

            // hide the item we are deselecting
            viewHolder.binding.selectedIndicator.visibility = View.GONE

            // notify the listener of the new selection
            if (adapter.listener != null) {
                // The listener receives the adapter's own set, not a copy.
                adapter.listener.onSelectionChanged(adapter.selectedIds)
            }
        } else {
            adapter.select(nextBuilding, viewHolder)
        }
    }

    // Single Building record
    inner class BuildingViewHolder
    (val binding: BuildingItemBinding) : RecyclerView.ViewHolder(binding.root)
}
