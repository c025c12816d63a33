/*
 * Shows SelectableItem rows in a RecyclerView with a check icon, while the listener holds the
 * actual selection. Taps go through bindItem, which calls the listener and then reloads
 * selectedIds from it. onBindViewHolder draws each row's icon from selectedIds in multi-select
 * mode, or from lastPosition otherwise. Heading rows show only heading text; other rows show a
 * title and an optional count indicator.
 */
package o

import androidx.databinding.DataBindingUtil

import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar

import java.util.ArrayList

public class SelectionListAdapter(
    _listener: SelectionListAdapter.ItemListener?,
    items: List<SelectableItem>,
    moduleType: String
) : RecyclerView.Adapter<SelectionListAdapter.RowHolder>() {


    /**
     * Uses the binding's root view as the item view, so each row's widgets are reached through
     * binding.
     */
    public inner class RowHolder(
        public val binding: SelectionRowBinding
    ) : RecyclerView.ViewHolder(binding.rootView) {
    }


    public interface ItemListener {

        public fun selectedIds(): List<String>

        public fun select(model: SelectableItem)

        public fun replaceSelection(model: SelectableItem)

        public fun deselect(model: SelectableItem)

        public fun getSaveFilter(): SaveFilterObj?

        public fun getBuildingObject(): BuildingObjectParams?

        public fun getTitle(): String?
    }

    /**
     * items is filled from this list only in init, so assigning a new list here later does not
     * change what is shown.
     */
    public var originalItems: List<SelectableItem> = items

    public val items: MutableList<SelectableItem> = ArrayList()

    private val moduleType: ModuleType = ModuleTypeResolver.resolve(moduleType)

    /**
     * Ids equal positions, so a row's id changes if rows are reordered.
     */
    public override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    public var singleSelect: Boolean = true

    /**
     * Position of the selected row outside multi-select mode; -1 means none.
     */
    private var lastPosition: Int = -1

    public var multiSelect: Boolean = false

    /**
     * Cached copy of the listener's selected ids. null counts as nothing selected.
     */
    public var selectedIds: List<String>? = null

    /**
     * When above zero, non-heading rows show the count indicator.
     */
    public var count: Int = 0

    private var listener: SelectionListAdapter.ItemListener? = null

    init {
        this.items.clear()
        this.items.addAll(originalItems)
        listener = _listener
        notifyDataSetChanged()
    }

    /**
     * Inflates without attaching, because RecyclerView attaches the view itself. The cast throws
     * if the layout's binding is not a SelectionRowBinding.
     */
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionListAdapter.RowHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
                LayoutInflater.from(parent.getContext()),
                2131558764,
                parent, false
            )

        return RowHolder(binding as SelectionRowBinding)
    }

    // Handles a tap on a row: toggles it in multi-select mode, otherwise tracks the single selected position
    public fun bindItem(model: SelectableItem, holder: SelectionListAdapter.RowHolder) {
        var lastIndex: Int
        // Taps on non-selectable items change nothing, not even selectedIds.
        if (model.isSelectable) {
            if (multiSelect) {
                // Toggles by membership in the cached ids. Deselect reloads selectedIds right
                // away, while select relies on the reload at the end. The icon is set directly,
                // without a refresh.
                if (selectedIds != null && selectedIds!!.contains(model.id)) {
                    val listener0: SelectionListAdapter.ItemListener? = listener
                    listener0?.deselect(model)
                    val listener1: SelectionListAdapter.ItemListener? = listener
                    selectedIds = if (listener1 != null) listener1.selectedIds() else null
                    holder.binding.checkIcon.setVisibility(8)
                } else {
                    val listener1: SelectionListAdapter.ItemListener? = listener
                    listener1?.select(model)
                    holder.binding.checkIcon.setVisibility(0)
                }
            } else if (lastPosition == holder.absoluteAdapterPosition) {
                // A tap on the already selected row clears it only when singleSelect is false.
                // With singleSelect true the row stays selected, and only a refresh happens.
                if (!singleSelect) {
                    lastIndex = -1
                    lastPosition = lastIndex
                    val listener2: SelectionListAdapter.ItemListener? = listener
                    listener2?.deselect(model)
                }
                notifyDataSetChanged()
            } else {
                // Example: singleSelect true, lastPosition 2, tap on row 5: lastPosition becomes
                // 5, replaceSelection runs, and the rebind moves the icon to row 5.
                if (singleSelect) {
                    lastIndex = holder.absoluteAdapterPosition
                    lastPosition = lastIndex
                    val listener3: SelectionListAdapter.ItemListener? = listener
                    listener3?.replaceSelection(model)
                } else {
                    lastIndex = -1
                    lastPosition = lastIndex
                    val listener4: SelectionListAdapter.ItemListener? = listener
                    listener4?.select(model)
                }
                notifyDataSetChanged()
            }
            // The rebind requested above runs in a later layout pass, so rows see these reloaded
            // ids.
            val listener5: SelectionListAdapter.ItemListener? = listener
            selectedIds = if (listener5 != null) listener5.selectedIds() else null
        }
    }

    public override fun onBindViewHolder(eventHolder: SelectionListAdapter.RowHolder, position: Int) {
        val group: SelectableItem = items.get(position)
        val selected: Boolean = if (selectedIds != null)
            selectedIds!!.contains(group.id)
        else
            false
        // A selected row claims lastPosition when bound, so a selection made by the listener shows
        // up. If several ids match, the last row bound wins.
        if (!multiSelect && selected) {
            lastPosition = eventHolder.absoluteAdapterPosition
        }
        val bindingType: SelectionRowBinding = eventHolder.binding
        // Set on every bind, so a recycled holder reports its current item.
        bindingType.itemContainer.setOnClickListener { bindItem(group, eventHolder) }
        // When selectedIds is null, neither branch runs and the icon keeps its recycled state.
        if (multiSelect && selectedIds != null && selectedIds!!.contains(group.id)) {
            eventHolder.binding.checkIcon.setVisibility(0)
        } else if (multiSelect && selectedIds != null && !selectedIds!!.contains(group.id)) {
            eventHolder.binding.checkIcon.setVisibility(8)
        }
        if (!multiSelect && lastPosition == eventHolder.absoluteAdapterPosition) {
            eventHolder.binding.checkIcon.setVisibility(0)
        } else if (!multiSelect && lastPosition != eventHolder.absoluteAdapterPosition) {
            eventHolder.binding.checkIcon.setVisibility(8)
        }

        listener?.getSaveFilter()
        listener?.getBuildingObject()
        val progressBar: DilatingDotsProgressBar = eventHolder.binding.progressBar
        val string = listener?.getTitle()
        // The count indicator is hidden on headings whatever count is.
        if (group.type == RowType.Heading) {
            eventHolder.binding.headingText.setText(group.title as CharSequence?)
            eventHolder.binding.headingText.setVisibility(VisibilityMapper.toVisibility(true))
            eventHolder.binding.titleText.setVisibility(VisibilityMapper.toVisibility(false))
            eventHolder.binding.countIndicator.setVisibility(VisibilityMapper.toVisibility(false))
        } else {
            eventHolder.binding.titleText.setText(group.title as CharSequence?)
            eventHolder.binding.headingText.setVisibility(VisibilityMapper.toVisibility(false))
            eventHolder.binding.titleText.setVisibility(VisibilityMapper.toVisibility(true))
            eventHolder.binding.countIndicator.setVisibility(VisibilityMapper.toVisibility(count > 0))
        }

        // Applies pending binding changes now rather than on the next frame.
        eventHolder.binding.executeBindings()
    }

    public override fun getItemCount(): Int {
        // Counts the copy in items, not originalItems.
        return items.size
    }
}
