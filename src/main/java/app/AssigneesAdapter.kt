/*
 * Backs a selectable list of assignees in which category 0 rows act as team labels and category 1
 * rows as team members. setAssignees stores the full list and shows all of it. The filter narrows
 * the list by name search inside publishResults. Each change hands a fresh list to submitList and
 * reports emptiness through onEmptyChanged. Selection is kept as selectedId, with selectedPosition
 * holding its row index so a click can rebind both the old and the new row; onCurrentListChanged
 * recomputes that index after every list change and then calls onSelectionCleared.
 */
package app

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject
import binding.BottomSheetItemAssigneesBinding as AssigneeItemBinding
import binding.BottomSheetItemAssigneesBinding as BindingUtil
import java.util.Locale

class AssigneesAdapter(
    private val onSelectionCleared: () -> Unit,
    private val onAssigneeSelected: (assignee: AssigneeObject) -> Unit,
    private val onEmptyChanged: (isEmpty: Boolean) -> Unit,
    private var selectedId: String?
) :
    DiffListAdapter<AssigneeObject, AssigneesAdapter.AssigneeHolder>(AssigneeDiffCallback()), Filterable {
    /**
     * Row index of selectedId in the current list, or -1 when nothing is selected or the selected
     * row is not shown.
     */
    private var selectedPosition: Int = -1;
    /**
     * Unfiltered source for every search; changing it alone does not refresh the rows.
     */
    var allAssignees: List<AssigneeObject> = emptyList()
    /**
     * Replaced with a new list on each change rather than cleared, then passed to submitList.
     */
    var filteredAssignees: MutableList<AssigneeObject> = ArrayList()

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Returns empty results, so all filtering happens in publishResults on the UI thread.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                return FilterResults()
            }

            override fun publishResults(constraint: CharSequence, result: FilterResults) {
                // Trimming with `it <= ' '` removes spaces and control characters from both ends.
                filterAssignees(constraint.toString().trim { it <= ' ' })
            }

            private fun filterAssignees(query: String) {
                AppLogger.debug("AssigneesFragment: perform adapter filter $query");
                if (query.isNotEmpty()) {
                    filteredAssignees = ArrayList()
                    // top level assignee for the team shown separately
                    val lowercaseQuery = query.lowercase(Locale.ROOT).trim { it <= ' ' }
                    // Holds the most recent category 0 row seen, so the loop relies on each label
                    // coming before its members. For example, [TeamA(0), Ann(1), Bob(1), TeamB(0),
                    // Cara(1)] with query "a" gives TeamA, Ann, TeamB, Cara, and with "bo" gives
                    // TeamA, Bob. Members before any label are added without one, and rows of
                    // other categories never appear in a search.
                    var teamLabelAssignee: AssigneeObject? = null
                    for (assignee in allAssignees) {
                        if (0 == assignee.category) {
                            teamLabelAssignee = assignee
                        }
                        if (1 == assignee.category) {
                            // Case-insensitive match on the trimmed name, lowercased with
                            // Locale.ROOT so the result does not depend on the device locale.
                            if (assignee.name.trim { it <= ' ' }.lowercase(Locale.ROOT)
                                    .contains(lowercaseQuery)) {
                                // display label for team, before the list of employees
                                if (teamLabelAssignee != null && !filteredAssignees.contains(
                                        teamLabelAssignee
                                    )
                                ) filteredAssignees.add(teamLabelAssignee)
                                filteredAssignees.add(assignee)
                            }
                        }
                    }
                } else {
                    // An empty query restores every row, including rows of categories other than 0
                    // and 1.
                    filteredAssignees = ArrayList(allAssignees)
                }
                submitList(filteredAssignees)
                onEmptyChanged(filteredAssignees.isEmpty())
            }
        }
    }

    /** The sheet's list from its view model: all rows shown until a search narrows them. */
    fun setAssignees(assignees: List<AssigneeObject>) {
        allAssignees = assignees
        filteredAssignees = ArrayList(assignees)
        submitList(filteredAssignees)
        onEmptyChanged(assignees.isEmpty())
    }

    override fun onBindViewHolder(holder: AssigneeHolder, position: Int) {
        AppLogger.debug("AssigneesFragment: bind position $position")
        // Rows are read from differ.currentList, not from filteredAssignees.
        val assignee = differ.currentList[position]

        if (assignee.isSelectable) {
            holder.binding.container.setOnClickListener {
                // A selectable category 0 row of type "Team" ignores clicks; any other selectable
                // row can be chosen.
                if (0 != assignee.category || "Team" != assignee.type) {
                    selectedId = assignee.id

                    // The position was captured at bind time, so it refers to the list as it stood
                    // when the row was bound.
                    notifyItemChanged(position)

                    // selectedPosition is the previously selected row, or -1 if there is none.
                    // That row is rebound so its highlight clears. The position is kept in step
                    // with the current list.
                    if (selectedPosition == -1) {
                        selectedPosition = position
                    } else {
                        notifyItemChanged(selectedPosition)
                        selectedPosition = position
                    }
                    onAssigneeSelected(assignee)

                }
            }
        } else holder.binding.container.setOnClickListener(null)

        if (selectedId == assignee.id) {
            // selected row colors
            holder.binding.container.setBackgroundColor(holder.itemView.context.getColor(R.color.home_select_all_background_selected))
            holder.binding.nameView.setTextColor(holder.itemView.context.getColor(R.color.home_select_all_text_selected))
            holder.binding.nameView.setTypeface(null, Typeface.BOLD)
            holder.binding.checkMark.setVisibility(View.VISIBLE)
        } else {

            // Every style property is reset here because holders are recycled; without this, a
            // highlight could carry over to an unselected row.
            holder.binding.container.setBackgroundResource(R.drawable.home_select_all_background)
            holder.binding.nameView.setTypeface(null, Typeface.NORMAL)
            holder.binding.checkMark.setVisibility(View.GONE)

            // Rows of other categories keep whatever text color the holder already had.
            when (assignee.category) {
                0 -> {
                    holder.binding.nameView.setTextColor(holder.itemView.context.getColor(R.color.assignee_header_text))
                }
                1 -> {
                    holder.binding.nameView.setTextColor(holder.itemView.context.getColor(R.color.home_select_all_text_normal))
                }
            }
        }

        // Start margins are converted with dpToPx. A category 1 "Team" row gets 40, a category 0
        // or other "Team" row gets 25, and any other row gets 85.
        val startMargin = when {
            1 == assignee.category && "Team" == assignee.type -> 40
            0 == assignee.category || "Team" == assignee.type -> 25
            else -> 85
        }

        val layoutParams =
            holder.binding.nameView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMarginStart(ViewUtils.dpToPx(startMargin, holder.binding.nameView.context))
        holder.binding.nameView.layoutParams = layoutParams

        holder.binding.nameView.setText(assignee.name)
        // The type label is hidden for every category 0 row and every "Team" row, including the
        // category 1 "Team" rows that get margin 40.
        holder.binding.typeLabel
            .setVisibility(
                if (0 == assignee.category || assignee.type == "Team") View.GONE else View.VISIBLE
            )
        holder.binding.executePendingBindings()
    }

    override fun onCurrentListChanged(
        oldList: List<AssigneeObject?>,
        newList: List<AssigneeObject?>
    ) {
        super.onCurrentListChanged(oldList, newList)
        // Stays -1 when selectedId is null or no row in the new list has that id.
        selectedPosition = newList.indexOfFirst { selectedId != null && it?.id == selectedId }
        // Runs after every list change, including setAssignees and each search, whether or not the
        // selected row is still shown.
        onSelectionCleared()
    }

    class AssigneeHolder(val binding: AssigneeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssigneeHolder {
        val binding: AssigneeItemBinding = BindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.bottom_sheet_item_assignees, parent
        )
        AppLogger.debug("AssigneesFragment: create view holder")
        return AssigneeHolder(binding)
    }

    companion object
}
