package inspection

/**
 * Emits [results] paired with [searchId].
 */
suspend fun AddMarkupLocationUseCase.publishSearch(
    results: List<InspectionItemSearchFilterDataObject>?,
    searchId: Int
) {
    // A null results list is emitted as is, still paired with searchId.
    searchState.emit(Pair(results, searchId))
}
