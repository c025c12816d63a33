package shared

/**
 * Measures the delegate of the outer node with the given constraints.
 */
internal class MeasureAction(
    private val layoutDelegate: LayoutDelegate,
    private val constraints: Long
) : () -> Unit {
    override fun invoke() = execute()
    fun execute() {
        // Throws if the outer node has no delegate.
        val target =
            this.layoutDelegate.node.chain()
                .outer()
                .delegate()!!
        target.measure(this.constraints)
    }
}
