package shared

/**
 * Clears the layout usage flag of the given owner.
 */
internal object MainPassResetLayoutUsage :
    (UsageOwner) -> Unit {
    override fun invoke(owner: UsageOwner) =
        execute(owner)
    fun execute(owner: UsageOwner) {
        owner.usage()
            .usedInLayout = false
    }
}
