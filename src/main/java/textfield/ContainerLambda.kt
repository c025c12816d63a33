/*
 * Wraps content in one layout node that carries layout id "Container" and top-start alignment.
 * invoke follows a fixed, balanced order. It opens the groups, checks the applier, then creates or
 * reuses the node and sets its policy, locals and key hash. Next it materializes the modifier and
 * runs the content, then closes the node and the groups innermost first.
 */
package textfield

import androidx.compose.runtime.internal.composableLambdaInstance


import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import androidx.compose.ui.layout.LayoutIdElement
import kotlin.jvm.internal.Lambda

internal class ContainerLambda(
    internal val content: (Composer, Int) -> Unit,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The id is part of the modifier, so it reaches the node only through the materializer
        // step below.
        val modifier = Modifier.then(LayoutIdElement("Container"))
        val block = content
        composer.startReplaceableGroup(733328855)
        // This passes true, where the alpha decoration passes false for the same alignment.
        val policy = BoxPolicies.rememberFor(ContentAlignment.Defaults.topStart(), true, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = UiNode.Factory.nodeConstructor()
        val materializer = ModifierMaterializer(modifier)
        val nodeContent = composableLambdaInstance(-1586257396, true, materializer)
        if (composer.applier !is NodeApplier) {
            throw IllegalStateException("Invalid applier")
        }
        composer.startReusableNode()
        // First insertion creates the node; recomposition reuses it, so the policy and locals
        // setters below act as updates.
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
        // Content runs after the node has its policy and modifier, and before endNode, so what it
        // emits falls inside this node.
        block(composer, 0)
        composer.endReplaceableGroup()
        // endNode pairs with startReusableNode, and the two group ends close the two groups opened
        // first.
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
