/*
 * Shows status rows with a check icon and writes the user's choices to a StatusStore. With
 * filterEnabled, each row toggles its own status and its icon follows activeStatuses. Otherwise
 * one selectedPosition is kept: a click selects or clears that row, updates the store and rebinds
 * all rows. After any click, activeStatuses is re-read from store.statusList.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.prism1.phoenix.R
import com.branedex.prism1.phoenix.core.datalayer.model.StatusObject

class StatusListAdapter(private val store: StatusStore, moduleName: String) : RecyclerView.Adapter<StatusListAdapter.ItemHolder>() {
    /**
     * Checked statuses in filter mode; while null, filter-mode binds leave the icon's visibility
     * as the recycled view had it.
     */
    var activeStatuses: List<String>? = null
    var items: MutableList<StatusObject> = mutableListOf()
    /**
     * Row count and binding use only this list.
     */
    val visibleItems: MutableList<StatusObject> = mutableListOf()
    var selectedPosition = RecyclerView.NO_POSITION
    private val moduleType: ModuleType = ModuleTypeMapper.fromName(moduleName)
    var filterEnabled = false
    var period = "TODAY"
    var pendingStatuses: List<String>? = null
    /**
     * Set by the first single-select click; after that, a row's selected flag no longer claims
     * selectedPosition at bind.
     */
    private var selectionChangedByUser = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = BindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.listitem_checkbox,
            parent
        ) as CheckboxItemBinding
        return ItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return visibleItems.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val statusObject = visibleItems[position]
        // In single-select mode, a row bound as selected takes the selection by its adapter
        // position until the user picks a row.
        if (!filterEnabled && statusObject.selected && !selectionChangedByUser) {
            selectedPosition = holder.absoluteAdapterPosition
        }
        holder.binding.itemLayout.setOnClickListener {
            if (filterEnabled) {
                // Filter-mode toggle: a status found in activeStatuses is removed, and anything
                // else is added, also while activeStatuses is null.
                if (activeStatuses?.contains(statusObject.status) == true) {
                    store.removeStatus(statusObject.status)
                    activeStatuses = store.statusList
                    holder.binding.checkIcon.visibility = View.GONE
                } else {
                    store.addStatus(statusObject.status)
                    holder.binding.checkIcon.visibility = View.VISIBLE
                }
            } else {
                selectionChangedByUser = true
                // Example: with row 2 selected, a click on row 5 sets selectedPosition to 5, adds
                // row 5's status, and the full rebind hides row 2's icon. Clicking row 5 again
                // clears the selection.
                if (selectedPosition == holder.absoluteAdapterPosition) {
                    selectedPosition = RecyclerView.NO_POSITION
                    store.removeStatus(statusObject.status)
                    notifyDataSetChanged()
                } else {
                    selectedPosition = holder.absoluteAdapterPosition
                    store.addStatus(statusObject.status)
                    notifyDataSetChanged()
                } }
            // Runs after both modes' branches, so activeStatuses matches the store after every
            // click.
            activeStatuses = store.statusList
        }
        if (filterEnabled && (activeStatuses?.contains(statusObject.status) == true)) {
            holder.binding.checkIcon.visibility = View.VISIBLE
        } else if (filterEnabled && (activeStatuses?.contains(statusObject.status) == false)) {
            holder.binding.checkIcon.visibility = View.GONE
        }
        // Single-select mode: only the row at selectedPosition shows the icon.
        if (!filterEnabled && selectedPosition == holder.absoluteAdapterPosition) {
            holder.binding.checkIcon.visibility = View.VISIBLE
        } else if (!filterEnabled) {
            holder.binding.checkIcon.visibility = View.GONE
        }
        holder.binding.statusText.text = statusObject.text
        // The store is queried here, but the values are not used.
        store.saveFilter
        store.filters
        store.currentStatus
        holder.binding.executePendingBindings()
    }

    class ItemHolder(
        val binding: CheckboxItemBinding
    ) : RecyclerView.ViewHolder(binding.rootView)

    /**
     * Store the adapter writes to and reads statusList back from.
     */
    interface StatusStore {
        val saveFilter: SaveFilterObj?
        val statusList: List<String>?
        val currentStatus: String?
        val filters: DeleteMaterialTemplateListUseCaseImpl?

        fun addStatus(status: String)
        fun removeStatus(status: String)
    }

}
