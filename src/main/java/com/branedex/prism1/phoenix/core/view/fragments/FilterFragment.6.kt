package com.branedex.prism1.phoenix.core.view.fragments

import android.view.View
import com.branedex.kmm.common.sort.SortOrder
import com.branedex.kmm.core.interfaces.data.AssetType
import com.branedex.prism1.phoenix.core.view.widgets.CategoryFilterButton
import com.branedex.prism1.phoenix.core.view.widgets.FilterButton
import com.branedex.prism1.phoenix.core.view.widgets.SortByFilterButton
import com.branedex.prism1.phoenix.core.view.widgets.StatusFilterButton
import java.util.ArrayList
import o.GetAssetsTypeUseCase
import o.GetLaborRatesListUseCaseImpl
import o.ParamsMapper
import o.PriorityCompanion
import o.toVisibility

class FilterFragment : BaseFragment(), GetAssetsTypeUseCase, AllAssigneesFragment.Callback,
    StatusFilterButton.Callback, SortByFilterButton.Callback {

    private var filtersLoaded = false

    private var assetTypes: List<AssetType>? = null

    private lateinit var statusButtons: ArrayList<StatusFilterButton>

    private val categoryButtons: ArrayList<CategoryFilterButton> = ArrayList()

    private lateinit var searchText: String

    private fun selectSortButton(sortButtonSelected: String?) {
        val bindings = dispatch(arrayOf<Any?>(this), -1919198224, 1919198230,
            System.identityHashCode(this)) as ParamsMapper
        // Labels must match exactly, including case. A null or unknown label returns with the
        // current sort selection unchanged.
        val sortButton: FilterButton? = when (sortButtonSelected) {
            "Created" -> bindings.createdButton
            "Last Modified" -> bindings.lastModifiedButton
            "Priority" -> bindings.priorityButton
            "Progress" -> bindings.progressButton
            "Name" -> bindings.nameButton
            "Distance" -> bindings.distanceButton
            "Last Serviced" -> bindings.lastServicedButton
            "Due Date" -> bindings.dueDateButton
            "Install Date" -> bindings.installDateButton
            else -> return
        }
        sortButton!!.onClick(sortButton)
    }

    private fun updateSearchVisibility() {
        val t: String = searchText
        val decoded = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(-119, -120, -121, -122, -123, -124, -125, -126, -127), null,
            View.combineMeasuredStates(0, 0) + 127, null, decoded)
        // This is true only when searchText equals the decoded value exactly. It decides which of
        // the two control sets is shown.
        val searchGroup: Boolean = t == (decoded[0] as String).intern()
        val visibleIfSearch = searchGroup.toVisibility()
        val invisibleIfSearch = (!searchGroup).toVisibility()
        val bindings = dispatch(arrayOf<Any?>(this), -1919198224, 1919198230,
            System.identityHashCode(this)) as ParamsMapper
        bindings.searchHint.visibility = invisibleIfSearch
        bindings.searchClear.visibility = invisibleIfSearch
        bindings.searchIcon.visibility = visibleIfSearch
        bindings.searchLabel.visibility = visibleIfSearch
        // The sort icon is refreshed only in the search group state.
        if (!searchGroup) return
        updateSortIcon()
    }

    private fun updateSortIcon() {
        val priority = (dispatch(arrayOf<Any?>(this), 551951598, -551951586,
            System.identityHashCode(this)) as GetLaborRatesListUseCaseImpl).currentPriority()
        // No priority or any other priority falls back to the first toggle
        val buttonId = when (priority) {
            PriorityCompanion.EMERGENCY -> 2131361873
            PriorityCompanion.HIGH -> 2131362680
            PriorityCompanion.LOW_DENIED -> 2131362336
            else -> 2131361873
        }
        (dispatch(arrayOf<Any?>(this), -1919198224, 1919198230,
            System.identityHashCode(this)) as ParamsMapper).toggleGroup.check(buttonId, true)
    }

    private fun parseSortOrder(order: String?): SortOrder {
        // Only the exact text "ASCENDING" gives ascending order. Null, other casing or any other
        // text gives descending.
        val sortOrder = if (order == "ASCENDING") {
            SortOrder.ASCENDING
        } else {
            SortOrder.DESCENDING
        }
        return sortOrder
    }

    private fun updateSortOrderButton(sortOrder: SortOrder) {
        val buttonId = when (sortOrder) {
            SortOrder.ASCENDING -> 2131362344
            SortOrder.DESCENDING -> 2131361952
        }
        (dispatch(arrayOf<Any?>(this), -1919198224, 1919198230,
            System.identityHashCode(this)) as ParamsMapper).sortGroup.check(buttonId, true)
    }

    private fun updateStatusButtons(filters: List<String>) {
        // Status buttons have no all button, so nothing is selected when filters is empty.
        highlightButtons(filters, statusButtons, null)
    }

    private fun updateCategoryButtons() {
        val statusFilters = (dispatch(arrayOf<Any?>(this), 551951598, -551951586,
            System.identityHashCode(this)) as GetLaborRatesListUseCaseImpl).statusFilters()
        // Null status filters leave the category buttons untouched, including the all button.
        statusFilters?.let {
            highlightButtons(it, categoryButtons, (dispatch(arrayOf<Any?>(this), -1919198224, 1919198230,
                System.identityHashCode(this)) as ParamsMapper).allButton)
        }
    }

    private fun highlightButtons(
        filters: List<String>,
        buttons: List<FilterButton>,
        allButton: FilterButton?
    ) {
        allButton?.let { button ->
            button.setBackgroundResource(2131230893)
            button.setTextColor(button.context.resources.getColor(2131100516, null))
            button.isSelected = false
        }

        // Every button is reset before matching, so a button whose tag has left the filters loses
        // its highlight.
        buttons.forEach { filterButton ->
            filterButton.setBackgroundResource(2131230893)
            filterButton.setTextColor(filterButton.context.resources.getColor(2131100516, null))
            filterButton.isSelected = false
            // The match uses the tag's equality against the filter strings, so a tag that is not
            // an equal String never highlights.
            if (filterButton.tag in filters) {
                filterButton.setBackgroundResource(2131230894)
                filterButton.setTextColor(filterButton.context.resources.getColor(2131100536, null))
                filterButton.isSelected = true
            }
        }

        allButton?.let { button ->
            if (filters.isNotEmpty() && !(button.tag in filters && filters.size == 1)) {
                button.setBackgroundResource(2131230893)
                button.setTextColor(button.context.resources.getColor(2131100516, null))
                button.isSelected = false
            } else {
                button.setBackgroundResource(2131230894)
                button.setTextColor(button.context.resources.getColor(2131100536, null))
                button.isSelected = true
            }
        }
    }

}
