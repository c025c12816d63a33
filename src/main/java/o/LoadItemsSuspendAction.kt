/*
 * Loads items for a slot group and wires the delete and select callbacks back into the view model.
 */
package o

import kotlinx.coroutines.launch

class LoadItemsSuspendAction(
    private val module: InspectionQuestionViewModel,
    private val group: SlotGroup?,
) {

    suspend operator fun invoke() {
        module.dataSource().loadItems(
            slotGroup = group,
            onDeleteItem = { slotId ->
                ViewModelScopes.of(module).launch(AppDispatchers.mainContext()) {
                    module.loadingState.setLoading(true)
                    module.refreshMenu()
                    slotId?.let {
                        if (SlotPolicy.isValidSlot(it)) {
                            module.loadingState.setLoading(true)
                        }
                    }
                    // Drops attachments whose id equals the group's id, not the slot id, then
                    // notifies observers.
                    val updated = module.attachments.getAttachments()
                        .filter { attachment -> attachment.id != group?.id }
                    module.attachments.setAttachments(updated)
                    module.attachments.notifyChanged()
                }
                Unit
            },
            onSelectSlot = { id ->
                InspectionQuestionViewModel.selectionHandler(module).selectItem(id)
            },
        )
    }
}
