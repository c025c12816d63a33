/*
 * Composes one layout node that fades its content by alpha and aligns it top-start, then gives
 * that content the content color and text style. invoke opens nested groups and checks the
 * applier. It then creates the node on first insertion or reuses it, and pushes the measure
 * policy, the composition locals and the key hash into it. The modifier is materialized next, and
 * only then does the content run. The node and the groups then close in reverse order, and every
 * start must stay paired with its end.
 */
package textfield

import androidx.compose.runtime.internal.composableLambdaInstance


import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import kotlin.jvm.internal.Lambda

internal class AlphaDecorationLambda(
    internal val alpha: Float,
    internal val contentColor: Long,
    internal val textStyle: TextAppearance,
    internal val content: (Composer, Int) -> Unit,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the body is
        // skipped and the earlier output is kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Alpha goes in through the modifier that is materialized into the node below.
        val modifier = Fading.withAlpha(Modifier, alpha)
        val color = contentColor
        val style = textStyle
        val block = content
        composer.startReplaceableGroup(733328855)
        val policy = BoxPolicies.rememberFor(ContentAlignment.Defaults.topStart(), false, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = UiNode.Factory.nodeConstructor()
        val materializer = ModifierMaterializer(modifier)
        val nodeContent = composableLambdaInstance(-1586257396, true, materializer)
        // Creating a node needs a NodeApplier; any other applier throws IllegalStateException
        // before the node starts.
        if (composer.applier !is NodeApplier) {
            throw IllegalStateException("Invalid applier")
        }
        composer.startReusableNode()
        // On first insertion the node is built from the factory; on later passes the existing node
        // is reused and the setters below only update it.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, policy, UiNode.Factory.setPolicy())
        NodeUpdater.set(composer, localMap, UiNode.Factory.setLocalMap())
        val setKeyHash = UiNode.Factory.setKeyHash()
        // The key hash is only pushed to the node when it is new or has changed
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash)
            composer.apply(keyHash, setKeyHash)
        }
        nodeContent.invoke(SkippableNodeUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val scope: ContainerScope = ContainerScopeInstance
        // Color and style are provided between the node's start and end.
        FieldDecoration.provide(color, style, block, composer, 0, 0)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
