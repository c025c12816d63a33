/*
 * Shows a filterable list of building floors in a RecyclerView, highlights the floor whose id
 * matches selectedId and reports taps to an optional listener. allFloors holds the full set, and
 * filteredFloors holds the rows actually shown. Each filter pass rebuilds filteredFloors from
 * allFloors with a case-insensitive name match, then refreshes the whole list. Setting allFloors
 * alone shows nothing until a filter pass copies its floors into filteredFloors.
 */
package o

import androidx.databinding.DataBindingUtil

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.BuildingFloor
import com.branedex.prism1.R

class ReportedByUsersAdapter(private val context: Context, private var listener: OnFloorSelectedListener?) :
    RecyclerView.Adapter<ReportedByUsersAdapter.ViewHolder>(), Filterable {

    var selectedId : String? = null
    var allFloors: List<BuildingFloor> = mutableListOf()
    val filteredFloors: MutableList<BuildingFloor> = mutableListOf()
    init {
        notifyDataSetChanged()
    }

    var currentFilter = ""

    inner class ViewHolder(val binding: FloorItemBinding) : RecyclerView.ViewHolder(binding.rootView)

    interface OnFloorSelectedListener {
        fun onFloorSelected(floor: BuildingFloor)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: FloorItemBinding = DataBindingUtil.inflate(inflater, 2131558472, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val floor = filteredFloors[position]

        // With no listener, rows get no click handler at all; a tap highlights only the tapped
        // row, and selectedId is not changed here.
        if (listener != null) {
            holder.binding.itemContainer.setOnClickListener {
                highlight(holder)
                listener!!.onFloorSelected(floor)
            }
        }

        // Each bind first resets the row to the normal style, because a recycled view may still
        // carry the highlight from an earlier floor.
        holder.binding.itemContainer.setBackgroundResource(R.drawable.home_select_all_background)
        holder.binding.floorName.setTextColor(context.resources.getColor(R.color.home_select_all_text_normal, null))
        holder.binding.floorName.setTypeface(null, Typeface.NORMAL)
        holder.binding.selectedIndicator.visibility = View.GONE

        if (selectedId != null && selectedId == floor.id) {
            highlight(holder)
        }

        holder.binding.floorName.text = floor.name
        holder.binding.applyBindings()
    }

    private fun highlight(holder: ViewHolder) {
        holder.binding.itemContainer.setBackgroundColor(context.resources.getColor(R.color.home_select_all_background_selected, null))
        holder.binding.floorName.setTextColor(context.resources.getColor(R.color.home_select_all_text_selected, null))
        holder.binding.floorName.setTypeface(null, Typeface.BOLD)
        holder.binding.selectedIndicator.visibility = View.VISIBLE
    }

    /**
     * Ids are row positions, so after filtering an id follows the position rather than the floor.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return filteredFloors.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                return FilterResults()
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                filterFloors(constraint.toString().trim { it <= ' ' })
            }
        }
    }

    private fun filterFloors(filter: String) {
        filteredFloors.clear()
        currentFilter = filter

        if (filter.isEmpty()) {
            filteredFloors.addAll(allFloors)
        } else {
            // Example: filter "Lvl 2" matches a floor named " lvl 20 ", since both sides are
            // lowercased and trimmed; floors with a null name never match.
            val term = filter.lowercase().trim { it <= ' ' }
            for (floor in allFloors) {
                if (floor.name?.trim { it <= ' ' }?.lowercase()?.contains(term) == true) {
                    filteredFloors.add(floor)
                }
            }
        }

        notifyDataSetChanged()
    }
}
