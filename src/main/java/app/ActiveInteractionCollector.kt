/*
 * Tracks interactions that have started but not yet stopped.
 */
package app

internal class ActiveInteractionCollector(
    private val list: MutableList<InteractionEvents.Start>,
    private val equipment: MutableValue<Boolean>
) : ValueCollector<InteractionEvent> {
    override suspend fun emit(violation: InteractionEvent) {
        when (violation) {
            is InteractionEvents.Start -> list.add(violation)
            is InteractionEvents.Stop -> list.remove(violation.start())
            else -> Unit
        }
        // Runs after every event, even ones the else branch ignores, so the flag always matches
        // whether the list is empty.
        equipment.update(
            list.isNotEmpty()
        )
    }
}
