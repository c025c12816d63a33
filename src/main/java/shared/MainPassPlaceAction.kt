/*
 * Places the outer node of the delegate's chain during the main pass. When that node has no
 * parent, or its parent returns no scope, the owner of the delegate's node is sent
 * MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver first. The pass's
 * layerBlock then picks plain placement or placement with a layer, both at the pass position and z
 * index.
 */
package shared

/**
 * Places the outer node at the pass position, with a layer when the pass has
 * a layer block.
 */
internal class MainPassPlaceAction(
    private val layoutDelegate: LayoutDelegate,
    private val pass: LayoutDelegate.MainPass
) : () -> Unit {
    override fun invoke() =
        execute()
    fun execute() {
        // parent?.scope() is null both when there is no parent and when the parent has no scope,
        // so either case triggers the owner call.
        if (this.layoutDelegate.node.chain()
                .outer()
                .parent?.scope() == null
        ) {
            LayoutNodes.ownerOf(
                LayoutDelegate.nodeOf(
                    this.layoutDelegate
                )
            ).MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()
        }
        val layerBlock =
            this.pass
                .layerBlock
        // A null layerBlock means no layer is needed. Either way, the outer node must be a
        // Placeable or the cast throws.
        when (layerBlock) {
            null -> {
                Placeable.Scope
                    .place(
                        this.layoutDelegate.node.chain()
                            .outer() as Placeable,
                        this.pass.position,
                        this.pass.zIndex
                    )
            }
            else -> {
                Placeable.Scope
                    .placeWithLayer(
                        this.layoutDelegate.node.chain()
                            .outer() as Placeable,
                        this.pass.position,
                        this.pass.zIndex,
                        layerBlock
                    )
            }
        }
    }
}
