/*
 * Shows the regions passed to updateRegions, one row each, and marks the row whose id equals
 * selectedRegionId through the view's selected state. Assigning selectedRegionId does not redraw
 * any rows, so the mark moves only when rows are bound again, for example after updateRegions.
 */
package shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.datalayer.model.RegionObject

/** The regions sheet's list: one row per region, the selected one checked; a tap tells the listener. */
class RegionsAdapter(private val listener: OnRegionSelectedListener) : RecyclerView.Adapter<RegionsAdapter.Holder>() {

    interface OnRegionSelectedListener {
        fun onRegionSelected(region: RegionObject?)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws when the row layout has no view with this id.
         */
        val name: TextView = view.requireViewById(R.id.region_name)
    }

    private var regions: List<RegionObject> = emptyList()

    var selectedRegionId: String? = null

    fun updateRegions(regions: List<RegionObject>) {
        this.regions = regions
        // No difference is computed, so every row is bound again.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_region, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val region = regions[position]
        holder.name.text = region.name
        holder.name.isSelected = region.id == selectedRegionId
        // The listener is set again on each bind, so a reused row reports the region it shows now.
        holder.itemView.setOnClickListener { listener.onRegionSelected(region) }
    }

    override fun getItemCount(): Int = regions.size
}
