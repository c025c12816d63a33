/*
 * Holds one composable lambda, taking a DefaultLifecycleObserver scope, that lays out a padded
 * column holding a title and a subtitle text. It opens nested replaceable groups and creates or
 * reuses a layout node. It pushes the measure policy, composition locals and key hash into that
 * node and runs the modifier content. It then emits the two TextLabel calls and closes the node
 * and groups in reverse order. header returns the single stored instance.
 */
package app

import androidx.compose.runtime.internal.composableLambdaInstance

import common.DimensionResources

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import o.AudioAttributesImpl
import o.DefaultLifecycleObserver
import o.WrongNestedHierarchyViolation

object HeaderColumnContent {
    private val headerLambda: (DefaultLifecycleObserver, Composer, Int) -> Unit = composableLambdaInstance(-319082329, false, { scope: DefaultLifecycleObserver, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = AudioAttributesImpl.IconCompatParcelizer(Modifier.Companion, DimensionResources.dimenToDp(2131165393, composer))
            composer.startReplaceableGroup(-483455358)
            val arrangement = WrongNestedHierarchyViolation.MediaBrowserCompatMediaItem()
            val policy = ColumnPolicies.measurePolicy(arrangement, AlignmentSet.Companion.defaultAlignment(), composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val factory = UiNode.Companion.factory()
            val content = composableLambdaInstance(-1586257396, true, ModifierMaterializer(modifier)) as (Any?, Composer, Int) -> Any?
            if (composer.applier !is NodeApplier) {
                throw IllegalStateException("Invalid applier".toString())
            }
            composer.startNode()
            // A new node is created while inserting; otherwise the existing one is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, policy, UiNode.Companion.setPolicy())
            NodeUpdater.set(composer, locals, UiNode.Companion.setLocals())
            val setKeyHash = UiNode.Companion.setKeyHash()
            // The key hash is pushed into the node only on first insertion or when it differs from
            // the remembered one, so an unchanged recomposition does no node update for it.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            content.invoke(UpdaterScope(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // Text sizes are packed: the float's raw bits fill the low 32 bits and one fixed high
            // bit is set above them, for example 20.0f and 24.0f for the title's size and line
            // height.
            TextLabel.render(StringResources.load(2131951811, composer), null, AppColors.titleColor(), TextSize.of(20.0f.toBits().toLong() and 0xffffffffL or 0x100000000L), null, null, AppFontWeights.titleWeight(), 0L, null, null, TextSize.of(24.0f.toBits().toLong() and 0xffffffffL or 0x100000000L), 0, false, 0, 0, null, null, composer, 1576320, 6, 129970)
            TextLabel.render(StringResources.load(2131952811, composer), AudioAttributesImpl.write(Modifier.Companion, 0.0f, DimensionResources.dimenToDp(2131165369, composer), 0.0f, 0.0f, 13), AppColors.subtitleColor(), TextSize.of(14.0f.toBits().toLong() and 0xffffffffL or 0x100000000L), null, null, AppFontWeights.subtitleWeight(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1576320, 0, 130992)
            // The groups and the node close in the reverse of their opening order; an unmatched
            // start or end would leave the composer's group structure unbalanced.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }) as (DefaultLifecycleObserver, Composer, Int) -> Unit

    @JvmStatic
    fun header(): (DefaultLifecycleObserver, Composer, Int) -> Unit {
        return headerLambda
    }
}
