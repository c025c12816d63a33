/*
 * Lists buildings with a checkbox for multi-selection, and shows an icon on the one building whose
 * id equals selectedId. Binding reads selectedIds to set each checkbox. A user tick or untick
 * edits selectedIds, then reports the change and the new counts through Callback.
 */
package o

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.Building

class BuildingAdapter(
    private val callback: Callback,
    /**
     * The id of the building that should show indicator as selected
     */
    val selectedId: String?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var buildings: List<Building> = ArrayList()
    /**
     * Ids of ticked buildings. A LinkedHashSet keeps tick order and ignores duplicate ids.
     */
    var selectedIds: MutableSet<String> = LinkedHashSet()
    private val tag: String
    /**
     * Passed unchanged as the middle argument of onCountsChanged.
     */
    var position: Int = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.building_row, parent, false)
        return BuildingHolder(view)
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        val holder: BuildingHolder = vh as BuildingHolder
        // The row's building is looked up with the value from the holder's
        // MediaBrowserCompatCustomActionResultReceiver(), not with the position argument.
        val building: Building = buildings.get(holder.MediaBrowserCompatCustomActionResultReceiver())
        if (holder.binding != null) {
            holder.binding.bind(building)
        }

        if (holder.binding != null) {
            holder.binding.selectedIcon?.setVisibility(VisibilityUtils.toVisibility(selectedId == building.id))
        }

        if (holder.binding != null) {
            // This runs before the new listener is attached, so on a recycled row the previous
            // row's listener sees the change. The isPressed check below keeps that listener from
            // touching selectedIds.
            holder.binding.checkBox?.setChecked(selectedIds.contains(building.id))
        }
        if (holder.binding != null && holder.binding.checkBox != null) {
            holder.binding.checkBox.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                if (buttonView.isPressed) {
                    // Only touch-driven changes get here. A building with a null id leaves
                    // selectedIds unchanged, but the callback still fires with a null id.
                    if (isChecked) {
                        building.id?.let { selectedIds.add(it) }
                    } else {
                        building.id?.let { selectedIds.remove(it) }
                    }
                    callback.onCheckedChanged(isChecked, building.id)
                    notifyCounts()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return buildings.size
    }

    /**
     * Copies the given ids into a fresh set, so later ticks never change the caller's set. It then
     * rebinds every row so the checkboxes match, and reports the new counts.
     */
    fun restoreSelection(selected: Set<String>) {
        selectedIds = LinkedHashSet()
        selectedIds.addAll(selected)
        notifyDataSetChanged()
        notifyCounts()
    }

    fun notifyCounts() {
        callback.onCountsChanged(selectedIds.size, position, buildings.size)
    }

    inner class BuildingHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: BuildingRowBinding?

        init {
            this.binding = DataBindingUtil.bind(view)
        }
    }

    interface Callback {
        fun onCountsChanged(selected: Int, position: Int, max: Int)
        fun onCheckedChanged(isChecked: Boolean, id: String?)
    }

    init {
        this.tag = javaClass.getName()
    }
}
