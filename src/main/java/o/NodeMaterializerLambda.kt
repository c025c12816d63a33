/*
 * Turns a three-argument call into a composer update. invoke passes the updater's composer to
 * upsert. upsert materializes the stored modifier against the passed composer and sets it on the
 * node. It then syncs that composer's key hash, and all of this happens inside one group opened on
 * the updater's composer.
 */
package o

import kotlin.jvm.internal.Lambda

public class NodeMaterializerLambda(
    private val write: NodeModifier
) : Lambda<Unit>(3), Function3<SkippableNodeUpdater, TreeComposer, Int, Unit> {
    public override operator fun invoke(item: SkippableNodeUpdater, entity: TreeComposer, index: Int) {
        upsert(item.composer, entity, index)
    }

    public fun upsert(item: TreeComposer, entity: TreeComposer, index: Int) {
        val keyHash: Int = entity.currentKeyHash()
        val materialized: NodeModifier = ModifierMaterializer.materialize(entity, write)
        item.startGroup(509942095)
        NodeUpdater.set(
            item,
            materialized,
            UiNode.Setters.modifierSetter()
        )
        val keyHashSetter = UiNode.Setters.keyHashSetter()

        // The key hash is only pushed to the node when it is new or has changed
        if (item.isInserting() || item.rememberedValue() != keyHash) {
            item.updateRememberedValue(keyHash)
            item.applyToNode(keyHash, keyHashSetter)
        }

        // Closes the group opened by startGroup above, so the two calls must stay paired.
        item.endGroup()
    }
}
