package shared

/**
 * Clears the layout usage flag of the given owner.
 */
internal object SecondPassResetLayoutUsage :
    (UsageOwner) -> Unit {
    override fun invoke(owner: UsageOwner) =
        execute(owner)
    fun execute(owner: UsageOwner) {
        // Only the layout flag is cleared; previousUsedInLayout is kept.
        owner.usage()
            .usedInLayout = false
    }
}
