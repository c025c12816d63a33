package o

import kotlinx.coroutines.flow.flowOn

suspend fun AddMarkupLocationUseCaseImpl.buildingNameSearchCollector(searchText: String) {
    // An empty search shows the full list of building groups again.
    if (searchText.isEmpty()) {
        buildingGroupsState.update(buildingGroups)
    } else {
        // Filtering runs on the background dispatcher, while collection stays in the caller's
        // context.
        filterBuildingTags(searchText)
            .flowOn(DispatcherProvider.background())
            .collect(TagListCollector(useCase = this))
    }
}
