package shared

/**
 * Keeps the current layout usage flag of the given owner as the previous one.
 */
internal object MainPassStoreLayoutUsage :
    (UsageOwner) -> Unit {
    override fun invoke(owner: UsageOwner) =
        execute(owner)
    fun execute(owner: UsageOwner) {
        // Run this before usedInLayout is reset; afterwards it would always store false.
        owner.usage()
            .previousUsedInLayout =
            owner.usage()
                .usedInLayout
    }
}
