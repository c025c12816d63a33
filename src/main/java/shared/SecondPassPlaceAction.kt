/*
 * Places the delegate of the outer node at the given position with a z index of 0. The scope is
 * looked up on the parent for a root node, and on the parent's delegate otherwise. When no scope
 * is found, the owner is called before placing.
 */
package shared

/**
 * Places the delegate of the outer node at the given position; the owner is
 * asked for its scope when the parent offers none.
 */
internal class SecondPassPlaceAction(
    private val layoutDelegate: LayoutDelegate,
    private val owner: androidx.compose.ui.node.Owner,
    private val position: Long
) : () -> Unit {
    override fun invoke() =
        execute()
    fun execute() {
        val isRoot =
            NodeChecks.isRoot(
                LayoutDelegate.nodeOf(
                    this.layoutDelegate
                )
            )
        // A missing parent, or a missing parent delegate, also yields a null scope.
        val scope = if (isRoot) {
            this.layoutDelegate.node.chain()
                .outer()
                .parent?.scope()
        } else {
            this.layoutDelegate.node.chain()
                .outer()
                .parent?.delegate()?.scope()
        }
        when (scope) {
            null -> {
                this.owner
                    .MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()
            }
        }
        // The !! throws when the outer node has no delegate.
        val target =
            this.layoutDelegate.node.chain()
                .outer()
                .delegate()!!
        Placeable.Scope
            .place(
                target,
                this.position,
                0.0F
            )
    }
}
