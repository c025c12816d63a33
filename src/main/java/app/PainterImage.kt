/*
 * Emits an image node for a painter during composition. Each parameter whose bit is set in
 * defaults is replaced by its default value. A content description adds image semantics, and the
 * painter is drawn through a paint modifier placed on a graphics layer. A layout node is then
 * created or reused with WorkflowQuery as its measure policy. The restart scope calls image again
 * when this group must recompose.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

public object PainterImage {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    public fun image(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier,
        alignment: OfflineInfoProvider,
        contentScale: ReadingDaoImpl,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val restartComposer: Composer = composer.startRestartGroup(1142754848)
        // Each defaults bit selects one default. For example, with defaults = 4 the modifier
        // becomes plain Modifier, while alignment keeps the passed value unless bit 8 is also set.
        val modifierOrDefault: Modifier = if ((defaults and 4) != 0) {
            Modifier
        } else {
            modifier
        }
        val alignmentOrDefault: OfflineInfoProvider = if ((defaults and 8) != 0) {
            OfflineInfoProvider.standard()
        } else {
            alignment
        }
        val scaleOrDefault: ReadingDaoImpl = if ((defaults and 16) != 0) {
            ReadingDaoImpl.standard()
        } else {
            contentScale
        }
        val alphaOrDefault: Float = if ((defaults and 32) != 0) {
            1.0f
        } else {
            alpha
        }
        val colorFilterOrDefault: ColorFilter? = if ((defaults and 64) != 0) {
            null
        } else {
            colorFilter
        }
        // Without a content description no semantics are added, so the node gets neither a
        // description nor the image role.
        val semanticsModifier: Modifier = if (contentDescription != null) {
            val base: Modifier = Modifier
            restartComposer.startReplaceableGroup(-175855396)
            val descriptionChanged: Boolean = restartComposer.changed(contentDescription)
            var remembered: Any? = restartComposer.rememberedValue()
            // The semantics lambda is rebuilt only when the description changes or nothing is
            // remembered, so an unchanged description keeps the same lambda instance.
            if (descriptionChanged || remembered === Composer.Empty) {
                remembered = { receiver: SemanticsReceiver ->
                    AssignableOrganizationEntityFactory.setContentDescription(receiver, contentDescription)
                    AssignableOrganizationEntityFactory.setRole(receiver, Role.image())
                }
                restartComposer.updateRememberedValue(remembered)
            }
            val properties = remembered as (SemanticsReceiver) -> Unit
            restartComposer.endReplaceableGroup()
            SemanticsModifiers.semantics(base, properties)
        } else {
            Modifier
        }
        // The caller's modifier and the semantics come first in the chain, followed by the
        // graphics layer, with paint wrapped around all of them.
        val layoutModifier: Modifier = AssigneeDaoImpl.paint(
            GraphicsLayers.graphicsLayer(modifierOrDefault.then(semanticsModifier), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true, 0L, 0L, 0, 126975),
            painter, false, alignmentOrDefault, scaleOrDefault, alphaOrDefault, colorFilterOrDefault, 2
        )
        val measurePolicy: WorkflowDao = WorkflowQuery
        restartComposer.startReplaceableGroup(544976794)
        val compositeKeyHash: Int = restartComposer.compoundKeyHash
        val materialized: Modifier = ModifierMaterializer.materialize(restartComposer, layoutModifier)
        val localMap: LocalMap = restartComposer.currentCompositionLocalMap
        val nodeFactory = UiNode.factory()
        restartComposer.startReplaceableGroup(1405779621)
        // Creating a node requires a UiApplier; any other applier stops composition with an
        // exception.
        if (restartComposer.applier !is UiApplier) {
            throw IllegalStateException(/* message = */ "Invalid applier")
        }
        restartComposer.startReusableNode()
        // A new node is created only while inserting; otherwise the node already at this position
        // is reused and the setters below update it.
        if (restartComposer.inserting) {
            restartComposer.createNode { nodeFactory.invoke() }
        } else {
            restartComposer.useNode()
        }
        NodeUpdater.set(restartComposer, measurePolicy, UiNode.setMeasurePolicy())
        NodeUpdater.set(restartComposer, localMap, UiNode.setLocalMap())
        NodeUpdater.set(restartComposer, materialized, UiNode.setModifier())
        val setCompositeKeyHash = UiNode.setCompositeKeyHash()
        // The key hash is stored in the remembered slot and pushed to the node only on insertion
        // or when it differs from the stored value.
        if (restartComposer.inserting || restartComposer.rememberedValue() != compositeKeyHash) {
            restartComposer.updateRememberedValue(compositeKeyHash)
            restartComposer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        val restartScope: RestartScope? = restartComposer.endRestartGroup()
        if (restartScope != null) {
            // The restart lambda calls image again with the resolved values and the original
            // defaults mask, so the defaulted parameters resolve the same way on every pass.
            restartScope.updateScope { nextComposer: Composer, _: Int ->
                // recomputes the per-parameter change flags for the restarted call
                val flags: Int = changed or 1
                val lowBits: Int = 0x12492492 and flags
                val highBits: Int = 0x24924924 and flags
                image(
                    painter, contentDescription, modifierOrDefault, alignmentOrDefault, scaleOrDefault,
                    alphaOrDefault, colorFilterOrDefault, nextComposer,
                    (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits),
                    defaults
                )
            }
        }
    }
}
