/*
 * Adds ids to selectedIds when type is true and otherwise removes them, then publishes the same
 * set to the selected-ids state.
 */
package o

fun updateSelectedIds(impl: AddMarkupLocationUseCaseImpl, type: Boolean, selectedIds: MutableSet<String?>, ids: List<String?>) {
    if (type) {
        selectedIds.addAll(ids)
    } else {
        for (id in ids) {
            selectedIds.remove(id)
        }
    }
    AddMarkupLocationUseCaseImpl.getSelectedIdsState(impl).value = selectedIds
}
