package shared

/**
 * Clears the measure usage flag of the given owner.
 */
internal object SecondPassResetMeasureUsage :
    (UsageOwner) -> Unit {
    override fun invoke(owner: UsageOwner) =
        execute(owner)
    fun execute(owner: UsageOwner) {
        // Only the measure flag is cleared; layout flags stay as they are.
        owner.usage()
            .usedInMeasure =
            false
    }
}
