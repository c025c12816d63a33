package app

/**
 * Feeds each event into a collector that keeps the flag true while any started interaction has not
 * stopped.
 */
suspend fun InteractionSource.trackActiveInteractions(equipment: MutableValue<Boolean>) {
    val list = mutableListOf<InteractionEvents.Start>()
    events()
        .collect(
            ActiveInteractionCollector(
                list,
                equipment
            )
        )
}
