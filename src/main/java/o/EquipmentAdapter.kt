/*
 * RecyclerView adapter that shows equipment rows from `filtered`, a working copy of the full
 * `items` list. Assigning `items` refills the copy and redraws. `filterItems` rebuilds it by a
 * substring match on names, reports the new count to the listener and redraws. `getFilter` sends
 * its constraint, lowercased and trimmed, through `publishResults` into `filterItems`. A row gets
 * the selected look when it is clicked, or when it is bound and its id equals
 * `ReadingParams.selectedEquipmentId()`.
 */
package o

import androidx.databinding.DataBindingUtil

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

class EquipmentAdapter(
    private val context: Context,
    private var listener: Listener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {

    /**
     * The setter copies every item into `filtered`, so any earlier query stops applying until
     * `filterItems` runs again.
     */
    var items: List<com.branedex.prism1.phoenix.core.datalayer.model.EquipmentObject> = ArrayList()
        set(value) {
            field = value
            filtered.clear()
            filtered.addAll(items)
            notifyDataSetChanged()
        }
    /**
     * Holds the last query given to `filterItems`; nothing in this class reads it back.
     */
    var query: String? = null
    val filtered: ArrayList<com.branedex.prism1.phoenix.core.datalayer.model.EquipmentObject> =
        ArrayList()

    override fun getItemCount(): Int {
        return this.filtered.size
    }

    /**
     * Ids are positions in `filtered`, so the same item gets a new id whenever the filter changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil
            .inflate<androidx.databinding.ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_equipment,
                parent, false
            )
        return ViewHolder(binding as ItemEquipmentBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        // `position` indexes `filtered`, not `items`.
        val item = this.filtered[position]
        this.listener?.let {
            holder.binding.container.setOnClickListener {
                onItemClicked(
                    item,
                    holder
                )
            }
        }
        // Every row is first reset to the unselected look because holders are reused; without
        // this, a recycled row could keep the check mark of another item.
        holder.binding.name.setTextColor(context.resources.getColor(R.color.medium_gray, null))
        holder.binding.type.setTextColor(context.resources.getColor(R.color.dark_gray, null))
        holder.binding.location.setTextColor(context.resources.getColor(R.color.dark_gray, null))
        holder.binding.info.visibility = View.VISIBLE
        holder.binding.check.visibility = View.GONE
        if (ReadingParams.selectedEquipmentId() == item.id) {
            showSelected(holder)
        }
        holder.binding.name.text = item.name
        holder.binding.type.text = item.assetType
        holder.binding.location.text = item.location
        holder.binding.executePendingBindings()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filterItems(query: String?) {
        this.filtered.clear()
        this@EquipmentAdapter.query = query
        // The query must be non-null. An empty query restores the whole list.
        if (query!!.isEmpty()) {
            this.filtered.addAll(this.items)
        } else {
            this.items.filterTo(this.filtered) {
                // Only the name is lowercased and trimmed here. Through `getFilter`, the query "
                // Pump" becomes "pump" and matches "Main Pump".
                it.name.lowercase(Locale.ROOT).trim().contains(query)
            }
        }
        this@EquipmentAdapter.listener?.onCountChanged(this.filtered.size)
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * No work is done here; `Filter` calls `performFiltering` off the main thread and
             * `publishResults` on it, where the list is rebuilt.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                return FilterResults()
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                filterItems(constraint.toString().lowercase(Locale.ROOT).trim())
            }
        }
    }

    private fun onItemClicked(
        item: com.branedex.prism1.phoenix.core.datalayer.model.EquipmentObject,
        holder: ViewHolder
    ) {
        // This is only reachable from a click handler set while `listener` was non-null.
        this.listener!!.onItemSelected(item)
        // Only this row is restyled now; other rows change their look when they are next bound.
        showSelected(holder)
    }

    private fun showSelected(holder: ViewHolder) {
        holder.binding.name.setTextColor(context.resources.getColor(R.color.heavy_metal, null))
        holder.binding.type.setTextColor(context.resources.getColor(R.color.medium_gray, null))
        holder.binding.location.setTextColor(context.resources.getColor(R.color.medium_gray, null))
        holder.binding.info.visibility = View.GONE
        holder.binding.check.visibility = View.VISIBLE
    }

    inner class ViewHolder(val binding: ItemEquipmentBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface Listener {
        fun onItemSelected(item: com.branedex.prism1.phoenix.core.datalayer.model.EquipmentObject)
        fun onCountChanged(count: Int)
    }
}
