/*
 * Receives fetched building groups and replaces the use case's stored list with them. It then
 * drops groups whose entity count is zero, sorts the rest by name, and publishes the list to the
 * groups state.
 */
package o

import app.AppLogger

import com.branedex.kmm.core.interfaces.data.BuildingTag

class BuildingGroupsHandler(
    private val useCase: AddMarkupLocationUseCaseImpl
) : (List<BuildingTag>?) -> Unit {

    override fun invoke(buildingGroups: List<BuildingTag>?) {
        LoadPmTasksUseCaseImpl.end()
        AppLogger.info("Success in fetching buildingGroups: $buildingGroups")
        useCase.buildingGroups.clear()
        // A null response leaves the stored list cleared, so an empty list is published; groups
        // with a null entity count are kept.
        if (buildingGroups != null) {
            useCase.buildingGroups.addAll(buildingGroups)
        }
        // Groups known to have no entities are dropped, the rest sorted by name.
        useCase.buildingGroups =
            useCase.buildingGroups
                .filter { it.entityCount?.toInt() != 0 }
                .sortedWith(BuildingNameComparator())
                .toMutableList()

        useCase.buildingGroupsState
            .update(useCase.buildingGroups)
    }
}
