/*
 * Returns the slotState held by one fixed BuildingGroupsState each time it is invoked.
 */
package o

class ReportExecutorProvider(private val state: BuildingGroupsState) : Function0<SlotState> {

    override fun invoke(): SlotState = state.slotState
}
