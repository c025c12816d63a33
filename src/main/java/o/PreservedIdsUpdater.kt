/*
 * Passes the given preserved ids on to the use case's updatePreservedIds.
 */
package o

suspend fun AddMarkupLocationUseCaseImpl.preservedIdsUpdater(preservedIds: List<String>) {
    updatePreservedIds(preservedIds)
}
