/*
 * Handles a freshly delivered building list for AllBuildingsFragment. It rebuilds the view model's
 * full, category-0 and category-1 lists, reapplies any search query, and refreshes the count, hint
 * and select-all visibility. It also syncs selected building and parent ids from
 * BuildingSelection. The view model is fetched through AllBuildingsFragment.dispatch with the
 * fragment as its sole argument, and the displayed list is replaced only when no search is active.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.text.TextUtils
import com.branedex.prism1.phoenix.core.R
import com.branedex.prism1.phoenix.core.datalayer.model.BuildingObject
import shared.BuildingSelection
import shared.BuildingSelectionUtils
import shared.BuildingsViewModel
import shared.ViewUtils

internal class AllBuildingsFragment1(private val fragment: AllBuildingsFragment) :
    Function1<List<BuildingObject>, Unit> {
    override fun invoke(p1: List<BuildingObject>) {
        val allBuildingsFragment52 = AllBuildingsFragment.dispatch(
            arrayOf<Any>(fragment),
            -1465568062,
            1465568063,
            System.currentTimeMillis().toInt()
        ) as BuildingsViewModel
        // Tertiary ids come from the shared view model's buildings, not from the incoming list, so
        // they can differ from the tertiaryBuildings rebuilt below.
        val managedBuildingsLimit = AllBuildingsFragment.sharedViewModel(this.fragment)
        val buildingsLimit = managedBuildingsLimit.buildings.filter {
            it.category == 1
        }.map { it.id }

        allBuildingsFragment52.tertiaryBuildingIds = buildingsLimit

        // Clearing before refilling keeps repeated deliveries from piling up duplicates; buildings
        // whose category is neither 0 nor 1 land only in allBuildings.
        allBuildingsFragment52.allBuildings.clear()
        allBuildingsFragment52.primaryBuildings.clear()
        allBuildingsFragment52.tertiaryBuildings.clear()
        allBuildingsFragment52.buildings = p1
        allBuildingsFragment52.allBuildings.addAll(p1)
        allBuildingsFragment52.primaryBuildings.addAll(
            allBuildingsFragment52.buildings.filter {
            it.category == 0
        })
        allBuildingsFragment52.tertiaryBuildings.addAll(allBuildingsFragment52.buildings.filter {
            it.category == 1
        })
        allBuildingsFragment52.changes.notifyChanged()

        // A non-empty query is run again so the fresh data stays filtered to what the user typed.
        if (!TextUtils.isEmpty(allBuildingsFragment52.query)) {
            allBuildingsFragment52.filter(allBuildingsFragment52.query)
        }

        val tertiaryBuildings = p1.filter {
            it.category == 1
        }
        val tertiaryBuildingsSize = tertiaryBuildings.size

        // Visibility is derived from whether there are at most 400 category-1 buildings: 400
        // passes true, 401 passes false.
        AllBuildingsFragment.binding(fragment).selectAllContainer.visibility =
            ViewUtils.visibility(tertiaryBuildingsSize <= 400)

        // Fragment.getString needs an attached context and throws without one, so the hint is
        // skipped while the fragment is detached.
        if (this.fragment.context != null) {
            AllBuildingsFragment.binding(fragment).searchInput.hint =
                this.fragment.getString(
                    R.string.all_buildings_search_hint_text_main_label, tertiaryBuildingsSize
                )
        }

        AllBuildingsFragment.binding(fragment).buildingCount.text =
            tertiaryBuildingsSize.toString()

        val allBuildingsFragment6 = AllBuildingsFragment.dispatch(
            arrayOf<Any>(fragment),
            -1465568062,
            1465568063,
            System.currentTimeMillis().toInt()
        ) as BuildingsViewModel

        // toSet collapses duplicate ids before they are stored.
        BuildingsViewModel.setSelectedIds(
            BuildingSelection.selectedIds().toSet()
        )

        AllBuildingsFragment.updateCount(fragment, tertiaryBuildingsSize)

        val allBuildingsFragment7 = AllBuildingsFragment.dispatch(
            arrayOf<Any>(fragment),
            -1465568062,
            1465568063,
            System.currentTimeMillis().toInt()
        ) as BuildingsViewModel

        // The copied parent-id set is stored first. When it is empty, parent ids are derived from
        // the primary buildings, the selected building ids and the tertiary ids, and then added.
        val buildingModelSet = BuildingSelection.selectedParentIds().toSet()
            .also { AllBuildingsFragment.Companion.setSelectedParentIds(it)
        }

        if (buildingModelSet.size == 0) {
            val primaryBuildings = allBuildingsFragment7.primaryBuildings
            val list = BuildingSelectionUtils.parentIds(primaryBuildings, AllBuildingsFragment.Companion.selectedBuildingIds(), allBuildingsFragment7.tertiaryBuildingIds)

            AllBuildingsFragment.Companion.selectedParentIds().addAll(list)
        }

        val allBuildingsFragment8 = AllBuildingsFragment.dispatch(
            arrayOf<Any>(fragment),
            -1465568062,
            1465568063,
            System.currentTimeMillis().toInt()
        ) as BuildingsViewModel

        val listSize = p1.size
        val buildingsSize = BuildingSelection.selectedIds().size

        AllBuildingsFragment.dispatch(
            arrayOf<Any>(fragment, buildingsSize),
            -1474967275,
            1474967277,
            buildingsSize
        )

        // While a search is active, the filtered list produced above stays on screen; otherwise
        // the list is reset to the buildings for the current home selection.
        if (!AllBuildingsFragment.isSearchActive(this.fragment)) {
            AllBuildingsFragment.resetList(fragment)
            val buildingsForHome = AllBuildingsFragment.buildingsForHome(AllBuildingsFragment.homeSelection(fragment), p1)
            AllBuildingsFragment.binding(fragment).buildingList.setItems(buildingsForHome)
        }

        AllBuildingsFragment.dispatch(arrayOf<Any>(fragment, false), 433047452, -433047448, System.identityHashCode(fragment))
    }
}
