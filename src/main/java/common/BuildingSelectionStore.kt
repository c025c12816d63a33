package common

import shared.SelectedBuildings

/**
 * The buildings list's choice: every building of the user (as the list last loaded them), the rows
 * checked, and the chosen building ids, which become the selection that scopes the task lists
 * (shared.SelectedBuildings).
 */
object BuildingSelectionStore {
    @Volatile
    private var all: List<String> = emptyList()
    @Volatile
    private var checked: Set<String> = emptySet()

    fun allBuildings(): List<String> = all

    fun setAllBuildings(ids: List<String>) {
        all = ids
    }

    fun checkedIds(): Set<String> = checked

    fun clear() {
        checked = emptySet()
        SelectedBuildings.dispatch(arrayOf<Any?>(emptyList<String>()), 0, 1, 0)
    }

    fun saveCheckedIds(ids: Collection<String>) {
        checked = ids.toSet()
    }

    fun saveSelectedIds(ids: MutableList<String>) {
        SelectedBuildings.dispatch(arrayOf<Any?>(ids.toList()), 0, 1, 0)
    }
}

/**
 * The rows to show checked for a selection: a building is checked when it is selected or, for a
 * group of buildings, when one of its buildings is.
 */
fun collectCheckedIds(
    buildings: List<com.branedex.prism1.phoenix.core.datalayer.model.BuildingObject>,
    selectedIds: Set<String>,
    checkState: (com.branedex.prism1.phoenix.core.datalayer.model.BuildingObject, Set<String>) -> Boolean
): List<String> = buildings.filter { checkState(it, selectedIds) }.map { it.id }
