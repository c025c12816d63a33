/*
 * Shows assignee rows in a RecyclerView list and turns row clicks into selection changes, while
 * the selection itself lives in the SelectionListener. updateAssignees has to run first: it stores
 * the full list, derives the group lists and id sets that the click logic uses, caches the
 * selected ids and submits the rows. Each click goes through toggleSelection, which reads the
 * listener's selection and calls its select, deselect or selectAll methods. The cached ids are
 * then reloaded and every row is rebound, because one click can change the checked look of other
 * rows. Text filtering rebuilds the shown list from allAssignees, and every list change is
 * reported to onChanged.
 */
package app

import androidx.recyclerview.widget.ListAdapter

import androidx.databinding.DataBindingUtil

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject
import app.UserPermissions.organizationIds
import app.UserPermissions.teamIds
import binding.ItemAssigneeBinding
import o.GetSerdyFormUseCaseImpl as AssigneeMapper

class AssigneeAdapter(

    private val currentUser: CurrentUser,
    private val selectedType: String,
    private var listener: SelectionListener,
    private val onChanged: () -> Unit
) : ListAdapter<AssigneeObject, AssigneeAdapter.AssigneeViewHolder>(AssigneeDiffCallback()), Filterable {


    /**
     * Owns the actual selection. The adapter only reads it through selectedAssignees, keeps a copy
     * of the ids in selectedIds, and sends every change back through these methods.
     */
    interface SelectionListener {
        fun select(assignee: AssigneeObject)
        fun select(assignees: List<AssigneeObject>)
        fun deselect(assignee: AssigneeObject)
        fun deselect(assignees: List<AssigneeObject>)
        fun selectAll()
        fun selectedAssignees(): List<AssigneeObject>
    }
    var allAssignees: List<AssigneeObject> = emptyList()
    private var filteredAssignees: MutableList<AssigneeObject> = mutableListOf()
    /**
     * Ids read from the listener by loadSelectedIds. isChecked, isGroupSelected and
     * isOnlyCurrentUserSelected read this copy, so it has to be reloaded after each change made
     * through the listener.
     */
    private var selectedIds: List<String> = emptyList()

    private val userTeamIds = teamIds(currentUser)
    private val orgIds = organizationIds(currentUser)
    /**
     * Ids that the PlusTeamsAndOrgs entry stands for: the marker itself, the current user's id (an
     * empty string when that id is null) and the user's team and organization ids. While the
     * marker is selected, any row with one of these ids shows as checked.
     */
    private val knownIds = listOf(
        PLUS_TEAMS_AND_ORGS,
        currentUser.id.orEmpty()
    ) + userTeamIds + orgIds

    private var initialAssignees: List<AssigneeObject> = emptyList()
    /**
     * Ids kept out of nonTeamAssignees, which is the group that a selected AllAssignees entry
     * stands for in selectAssignee.
     */
    private val fixedIds = listOf(
        ALL_ASSIGNEES,
        TEAM
    ) + knownIds

    private var nonTeamAssignees: List<AssigneeObject> = emptyList()
    private var nonFixedIds: List<String> = emptyList()
    private var memberAssignees: List<AssigneeObject> = emptyList()
    private var teamMemberIds: List<String> = emptyList()
    private var selectableIds: List<String> = emptyList()


    override fun onBindViewHolder(holder: AssigneeViewHolder, position: Int) {
        val assignee = currentList[position]
        holder.binding.container.setOnClickListener { onItemClicked(assignee) }

        val category = assignee.category
        val type = assignee.type

        // Reset styles
        holder.binding.container.setBackgroundResource(R.drawable.bg_assignee_item)
        // Rows are recycled, so the plain look is set first and the checked styling below
        // overrides it only for checked rows.
        holder.binding.nameText.setTypeface(null, Typeface.NORMAL)
        holder.binding.checkIcon.visibility = View.GONE

        // Text color
        val textColor = if (category == 0) R.color.colorPrimary else R.color.text
        holder.binding.nameText.setTextColor(holder.itemView.context.getColor(textColor))

        // Margin based on category/type
        val marginDp = when {
            category == 1 && type == TEAM -> 40
            category != 0 && type != TEAM -> 85
            else -> 25
        }
        holder.binding.nameText.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginStart = ViewUtils.dpToPx(marginDp, holder.binding.nameText.context)
        }

        // Apply selected styling
        if (isChecked(assignee)) {
            val context = holder.itemView.context
            holder.binding.container.setBackgroundColor(context.getColor(R.color.bluishgrey))
            holder.binding.nameText.setTextColor(context.getColor(R.color.white))
            holder.binding.nameText.setTypeface(null, Typeface.BOLD)
            holder.binding.checkIcon.visibility = View.VISIBLE
        }

        // Set data
        holder.binding.nameText.text = assignee.name
        // Category 0 headers and team rows show no subtitle.
        holder.binding.subtitle.visibility =
            if (category == 0 || type == TEAM) View.GONE else View.VISIBLE

        // Runs pending data-binding updates now instead of waiting for the next frame.
        holder.binding.executePendingBindings()
    }
    // ─────────────────────────────────────────────────────────────────────────
    // Binding
    // ─────────────────────────────────────────────────────────────────────────
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssigneeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The generic binding is cast, so R.layout.item_assignee must generate ItemAssigneeBinding
        // or this throws ClassCastException.
        val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
            inflater,
            R.layout.item_assignee,
            parent, false) as ItemAssigneeBinding
        return AssigneeViewHolder(binding)
    }

    fun updateAssignees(assignees: List<AssigneeObject>) {
        allAssignees = assignees.toList()
        filteredAssignees = allAssignees.toMutableList()

        // Duplicate ids are dropped only for the AllAssignees group; initialAssignees and
        // memberAssignees keep duplicates.
        val uniqueAssignees = allAssignees.distinctBy { it.id }
        nonTeamAssignees = uniqueAssignees.filterNot { it.id in fixedIds }
        nonFixedIds = nonTeamAssignees.map { it.id }
        initialAssignees = allAssignees.filter { it.id in knownIds }
        memberAssignees = allAssignees.filter { it.category == 1 && !it.teamId.isNullOrEmpty() }
        teamMemberIds = memberAssignees.map { it.id }

        // Example: teamMemberIds [u1, u2, me] with me in knownIds gives selectableTeamIds [me], so
        // selectableIds becomes [u1, u2, PlusTeamsAndOrgs]. With no known id among the members,
        // selectableIds stays empty.
        val selectableTeamIds = knownIds.filter { it in teamMemberIds }
        selectableIds = if (selectableTeamIds.isNotEmpty()) {
            teamMemberIds.toMutableList().apply {
                removeAll(selectableTeamIds)
                add(PLUS_TEAMS_AND_ORGS)
            }
        } else {
            emptyList()
        }

        // The selection is cached before submitList so the first bind of the new rows uses it. The
        // full copy is submitted, so any earlier filter text no longer applies.
        loadSelectedIds()
        submitList(filteredAssignees)
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Helpers
    // ─────────────────────────────────────────────────────────────────────────
    private fun isChecked(assignee: AssigneeObject): Boolean {
        val id = assignee.id
        // && binds tighter than ||, so a row is checked when its own id is selected, or when
        // PlusTeamsAndOrgs is selected and the id is one of knownIds.
        return if (selectedIds.contains(id) || selectedIds.contains(PLUS_TEAMS_AND_ORGS) && id in knownIds) {
            true
        } else if (assignee.type == TEAM) {
            if (ListUtils.containsAll(selectedIds, teamMemberIds)) true
            else if (ListUtils.containsAll(selectedIds, selectableIds)) true
            else false
        } else false
    }

    private fun isOnlyCurrentUserSelected(): Boolean {
        return selectedIds.size == 1 && selectedIds[0] == currentUser.id
    }

    private fun refreshSelection() {
        // The list starts empty, so it ends up holding initialAssignees, and those are sent to
        // listener.select. This is how PlusTeamsAndOrgs, or a completed set of known ids, gets
        // selected.
        val selectedList = ArrayList<AssigneeObject>().apply {
            removeAll { it.id in knownIds }
            if (isEmpty() || none { it.id == PLUS_TEAMS_AND_ORGS }) {
                addAll(initialAssignees)
            }
        }
        listener.select(selectedList)
    }

    private fun loadSelectedIds() {
        selectedIds = listener.selectedAssignees().map { it.id }
    }

    private fun selectTeamMembers() {
        // This local list shadows the cached field and is read fresh from the listener.
        // listener.select receives an empty list when every team member id is already selected,
        // and all memberAssignees otherwise.
        val selectedIds = listener.selectedAssignees().map { it.id }
        val listToSend = ArrayList<AssigneeObject>()

        if (ListUtils.containsAll(selectedIds, teamMemberIds)) {
            listToSend.removeAll { it.id in teamMemberIds }
        } else {
            val missing = memberAssignees.filter { member -> listToSend.none { it.id == member.id } }
            listToSend.addAll(missing)
        }

        listener.select(listToSend)
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Selection Logic
    // ─────────────────────────────────────────────────────────────────────────
    private fun toggleSelection(assignee: AssigneeObject) {
        // A row counted as checked that is not itself in the listener's selection shows as checked
        // only through a group entry or its team members. selectAssignee then splits that group so
        // that only this row drops out.
        val isCheckedByCategory = isChecked(assignee)
        val isChecked = listener.selectedAssignees().map { it.id }.contains(assignee.id)
        if (isCheckedByCategory && !isChecked) {
            selectAssignee(assignee)
            return
        }

        if (assignee.id == TEAM) {
            selectTeamMembers()
            return
        }

        if (isChecked) {
            // handleSpecialSelection removes whole known-id groups, and only ordinary rows fall
            // through to a single deselect.
            if (!handleSpecialSelection(assignee)) {
                // Prevent deselection if only the current user is selected
                if (isOnlyCurrentUserSelected()) return
                else
                    listener.deselect(arrayListOf(assignee))
            }


        } else {
            // isGroupSelected is tested before the PlusTeamsAndOrgs case, so picking the last
            // missing known id selects the whole initialAssignees group instead of the single row.
            when {
                assignee.id == ALL_ASSIGNEES -> listener.selectAll()
                isGroupSelected(assignee) -> refreshSelection()
                assignee.id == PLUS_TEAMS_AND_ORGS -> refreshSelection()
                else -> listener.select(assignee)
            }
        }
    }

    /**
     * Returns true when it has already deselected. PlusTeamsAndOrgs removes all initialAssignees,
     * and a known id removes that row together with the object AssigneeMapper.assigneeObjectFor
     * gives for the current user.
     */
    private fun handleSpecialSelection(assignee: AssigneeObject): Boolean {
        when {
            assignee.id == PLUS_TEAMS_AND_ORGS -> {
                listener.deselect(initialAssignees)
                return true
            }

            knownIds.contains(assignee.id) -> {
                val toRemove = arrayListOf(
                    assignee,
                    AssigneeMapper.assigneeObjectFor(currentUser)
                )
                listener.deselect(toRemove)
                return true
            }
        }
        return false
    }

    /**
     * Example: knownIds [PlusTeamsAndOrgs, me, T1, O1], selectedIds [me, O1] and a click on T1
     * give [me, O1, T1], which holds me, T1 and O1, so the result is true.
     */
    private fun isGroupSelected(assignee: AssigneeObject): Boolean {
        if (assignee.id in knownIds) {
            val requiredIds = knownIds.filter { it != PLUS_TEAMS_AND_ORGS }
            return (selectedIds + assignee.id).containsAll(requiredIds)
        }
        return false
    }

    /**
     * Example: selection [PlusTeamsAndOrgs] and a click on known id T1. listOfIds grows to [T1,
     * PlusTeamsAndOrgs] and listToSend to initialAssignees, say [me, T1, O1]. The list sent is
     * [PlusTeamsAndOrgs, me, T1, O1] minus those ids, which is [me, O1].
     */
    private fun selectAssignee(assignee: AssigneeObject) {
        val id = assignee.id
        val currentSelected = ArrayList(listener.selectedAssignees())
        val listToSend = ArrayList<AssigneeObject>()
        val listOfIds = ArrayList<String>()

        if (id == TEAM) {
            listener.deselect(assignee)
            listOfIds.addAll(teamMemberIds)
        } else {
            listOfIds.add(id)
        }

        if (currentSelected.isNotEmpty()) {
            if (currentSelected.any { it.id == PLUS_TEAMS_AND_ORGS || it.id == ALL_ASSIGNEES }) {
                addGroupIfMatched(
                    PLUS_TEAMS_AND_ORGS,
                    knownIds,
                    initialAssignees,
                    listToSend,
                    listOfIds
                )
            }
            if (currentSelected.any { it.id == ALL_ASSIGNEES }) {
                addGroupIfMatched(
                    ALL_ASSIGNEES,
                    nonFixedIds,
                    nonTeamAssignees,
                    listToSend,
                    listOfIds
                )
            }
        }

        currentSelected.addAll(listToSend)
        // Removing after adding also drops the clicked row and the group marker when the expanded
        // group brought them back in.
        currentSelected.removeAll { it.id in listOfIds }
        listener.select(currentSelected)
    }

    /**
     * When any id of the group is among the ids being removed, the group key is marked for removal
     * too and the group's members are queued for adding. The selection then keeps the rest of the
     * group as single rows.
     */
    private fun addGroupIfMatched(
        key: String,
        groupIds: List<String>,
        groupAssignees: List<AssigneeObject>,
        listToSend: MutableList<AssigneeObject>,
        listOfIds: MutableList<String>
    ) {
        if (groupIds.isEmpty()) return

        if (groupIds.any { listOfIds.contains(it) }) {
            listOfIds.add(key)
            listToSend.addAll(groupAssignees)
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // UI Interaction
    // ─────────────────────────────────────────────────────────────────────────
    fun onItemClicked(assignee: AssigneeObject) {
        toggleSelection(assignee)
        loadSelectedIds()

        // After the toggle, a SELF picker falls back to the current user and an AllAssignees
        // picker falls back to selectAll when the selection is empty. Each path reloads the cached
        // ids.
        when {
            selectedType == SELF -> selectDefaultIfEmpty()
            selectedType == ALL_ASSIGNEES && selectedIds.isEmpty() -> {
                listener.selectAll()
                loadSelectedIds()
            }
        }
        val count = itemCount
        // Every row is rebound because a click can flip the checked look of group, team and
        // known-id rows other than the one clicked.
        notifyItemRangeChanged(0, count)
    }

    private fun selectDefaultIfEmpty() {
        if (selectedIds.isEmpty()) {
            listener.select(AssigneeMapper.currentUserAssignee())
            loadSelectedIds()
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Filtering
    // ─────────────────────────────────────────────────────────────────────────
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Returns empty results from the worker thread. The actual filtering runs in
             * publishResults on the main thread.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                return FilterResults()
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                applyFilter(constraint.toString())
            }
        }
    }

    /**
     * Example: rows [H (category 0, "Teams"), A (category 1, "Alpha"), B (category 1, "Beta")] and
     * query " AL " trimmed to "al". A matches, so H is added before it and the result is [H, A].
     */
    private fun applyFilter(query: String) {
        filteredAssignees = if (query.isEmpty()) {
            allAssignees.toMutableList()
        } else {
            val matches = mutableListOf<AssigneeObject>()
            val trimmed = trimText(query)
            // The last category 0 header seen. A matching category 1 item pulls it in once, ahead
            // of the item, and items of any other category are never matched.
            var currentCategory: AssigneeObject? = null

            for (item in allAssignees) {
                if (item.category == 0) {
                    currentCategory = item
                    if (trimText(item.name).contains(trimmed)) matches.add(item)
                }
                if (item.category == 1 && trimText(item.name).contains(trimmed)) {
                    currentCategory?.let { if (it !in matches) matches.add(it) }
                    matches.add(item)
                }
            }
            matches
        }
        submitList(filteredAssignees)
    }

    /**
     * Strips characters with code up to 32 (space and control characters) from both ends and
     * lowercases, so "  Alpha\n" becomes "alpha".
     */
    private fun trimText(text: String) = text.trim { it.code <= 32 }.lowercase()

    override fun onCurrentListChanged(
        previousList: List<AssigneeObject>,
        currentList: List<AssigneeObject>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // Runs after each submitted list is applied, whether it came from updateAssignees or from
        // filtering.
        onChanged()
    }

    class AssigneeViewHolder(val binding: ItemAssigneeBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Ids of the group entries. TEAM is also compared with assignee.type, and SELF and
         * ALL_ASSIGNEES are compared with selectedType.
         */
        private const val PLUS_TEAMS_AND_ORGS = "PlusTeamsAndOrgs"
        private const val ALL_ASSIGNEES = "AllAssignees"
        private const val TEAM = "Team"
        private const val SELF = "Self"
    }
}
