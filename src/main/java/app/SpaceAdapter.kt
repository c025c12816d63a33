/*
 * Shows spaces in a RecyclerView with name filtering and single selection. spaces is the full
 * list, while filtered holds what is displayed. filtered is filled in init and rebuilt by
 * filterSpaces, which the Filter from getFilter also calls. selectedId marks the chosen space.
 * Each bind draws a row selected or unselected from it, and a click toggles it and reports the
 * change to the listener.
 */
package app

import androidx.databinding.DataBindingUtil
import binding.ItemSpaceBinding

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.Space
import java.util.Locale

class SpaceAdapter(private val context: Context, private var listener: OnSpaceSelectedListener?, var spaces: List<Space>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Positions in every callback index into this list, not into spaces.
     */
    val filtered: MutableList<Space> = ArrayList()

    /**
     * Starts null and becomes "" after an unselect. Both mean nothing is selected, because the
     * bind check rejects empty values.
     */
    var selectedId: String? = null
    var filterText: String = ""

    init {
        this.filtered.clear()
        this.filtered.addAll(spaces)
        // This runs during construction, before the adapter can be attached to a RecyclerView.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // DataBindingUtil.inflate returns the generic binding type, so it is cast to the binding
        // generated for item_space.
        val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_space, parent, false) as ItemSpaceBinding

        return SpaceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SpaceViewHolder
        val space = filtered[position]

        // With no listener, no click listener is set and rows cannot be selected by tapping.
        if (listener != null) {
            viewHolder.binding.container.setOnClickListener { v: View? -> onSpaceClicked(space, viewHolder) }
        }

        // TextUtils.isEmpty makes both null and "" match no space, even one whose id is empty.
        if (!TextUtils.isEmpty(selectedId) && selectedId == space.id) {
            bindSelected(viewHolder)
        } else {
            bindUnselected(viewHolder)
        }

        if (space.floorId == null) {
            // Space with no floor, show the name, hide the floor name.
            viewHolder.binding.nameView.text = space.name
            viewHolder.binding.nameView.visibility = View.VISIBLE
            viewHolder.binding.floorNameView.visibility = View.GONE
        } else {
            // Space with a floor, show the name in the floor name view, hide the plain name view.
            viewHolder.binding.floorNameView.text = space.name
            viewHolder.binding.nameView.visibility = View.GONE
            viewHolder.binding.floorNameView.visibility = View.VISIBLE
        }

        // This applies pending data-binding changes now instead of on the next frame.
        viewHolder.binding.executePendingBindings()
    }

    override fun getItemId(position: Int): Long {
        // The id is the position in filtered, so the same space gets a different id after the
        // filter changes.
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return filtered.size
    }

    private fun onSpaceClicked(space: Space, viewHolder: SpaceViewHolder) {
        // Tapping the selected row again toggles it off.
        if (space.id == selectedId) {
            // Unselect it.
            bindUnselected(viewHolder)
            // Only this holder is redrawn, since no other row can be selected. The listener then
            // receives null and "".
            selectedId = ""
            listener?.onSpaceSelected(null, "")
        } else {
            // Select it, and rebind the rows so a previously selected one is drawn unselected.
            bindSelected(viewHolder)
            selectedId = space.id
            notifyDataSetChanged()
            listener?.onSpaceSelected(space, space.id)
        }
    }

    private fun bindUnselected(viewHolder: SpaceViewHolder) {
        // This also resets the floor name's typeface to NORMAL.
        viewHolder.binding.container.setBackgroundResource(R.drawable.bg_item_clickable)
        viewHolder.binding.floorNameView.setTextColor(context.resources.getColor(R.color.text_inverse, null))
        viewHolder.binding.nameView.setTextColor(context.resources.getColor(R.color.text_inverse, null))
        viewHolder.binding.floorNameView.setTypeface(null, Typeface.NORMAL)
        viewHolder.binding.selectionBar.visibility = View.GONE
        viewHolder.binding.selectionIcon.visibility = View.GONE
    }

    private fun bindSelected(viewHolder: SpaceViewHolder) {
        // Selected rows use the tertiary colour and show the selection bar and icon.
        viewHolder.binding.container.setBackgroundColor(context.resources.getColor(R.color.tertiary, null))
        viewHolder.binding.floorNameView.setTextColor(context.resources.getColor(R.color.tertiary_text_contrast, null))
        viewHolder.binding.nameView.setTextColor(context.resources.getColor(R.color.tertiary_text_contrast, null))
        viewHolder.binding.selectionBar.visibility = View.VISIBLE
        viewHolder.binding.selectionIcon.visibility = View.VISIBLE
    }

    fun filterSpaces(filterText: String) {
        this.filtered.clear()
        // The raw text is stored, before trimming or lowercasing.
        this.filterText = filterText

        // The emptiness check is on the raw text. A filter of only spaces trims to "", which every
        // non-null name contains, so all named spaces pass and spaces with a null name are
        // dropped.
        if (filterText.isNotEmpty()) {
            // Both sides are lowercased with Locale.ROOT and stripped of characters up to ' '. For
            // example, " Lab " becomes "lab" and matches the name "Main LAB 2".
            val lowerCaseFilterText = filterText.lowercase(Locale.ROOT).trim { it <= ' ' }
            for (space in spaces) {
                if (space.name != null && space.name!!.trim { it <= ' ' }.lowercase(Locale.ROOT).contains(lowerCaseFilterText)) {
                    this.filtered.add(space)
                }
            }
        } else {
            // No text, show everything
            this.filtered.addAll(spaces)
        }

        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * No work is done on the Filter's background thread. The returned results are empty
             * and are ignored below.
             */
            override fun performFiltering(query: CharSequence): FilterResults {
                return FilterResults()
            }

            override fun publishResults(query: CharSequence, results: FilterResults) {
                // All filtering happens here, on the thread that publishes results, by running
                // filterSpaces on the query text.
                filterSpaces(query.toString())
            }
        }
    }

    interface OnSpaceSelectedListener {
        /**
         * Called with the space and its id on select, and with null and "" on unselect.
         */
        fun onSpaceSelected(space: Space?, id: String?)
    }

    class SpaceViewHolder(val binding: ItemSpaceBinding) : RecyclerView.ViewHolder(binding.root)
}
