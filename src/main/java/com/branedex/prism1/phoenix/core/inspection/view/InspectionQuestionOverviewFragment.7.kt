package com.branedex.prism1.phoenix.core.inspection.view

import androidx.compose.runtime.internal.composableLambdaInstance

import common.Alignments
import common.AppColors
import common.AppFonts
import common.Arrangements
import common.Clicks
import common.ColumnLayouts
import common.ColumnScopeImpl
import common.DimensionResources
import common.LabelDecoration
import common.LabelStyle
import common.Labels
import common.MaterializedContent
import common.ModelProvider
import common.NodeApplier
import common.NodeUpdater
import common.OverviewCallback
import common.OverviewHost
import common.OverviewListener
import common.OverviewModel
import common.ScreenComponent
import common.ScreenController
import common.ScreenDelegate
import common.SkippableUpdate
import common.Spacers
import common.Spacing
import common.StringResources
import common.TextUnits
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import common.UiNode
import common.VerticalScope

class InspectionQuestionOverviewFragment : InspectionBaseFragment(), OverviewHost, OverviewListener,
    OverviewCallback {
    private var primaryValue: String? = null
    private var overviewModel: OverviewModel? = null
    private var screenComponent: ScreenComponent? = null
    private var screenController: ScreenController? = null
    private val screenDelegate: ScreenDelegate
    private val modelProvider: ModelProvider
    private var secondaryValue: String? = null

    fun countSummary(
        counts: Pair<String, String>,
        onPrimaryAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val entryStep = routeSeed + 51
        routeCounter = entryStep % 128
        val groupComposer = composer.startRestartGroup(1351204099)
        // The low bits of the changed flags describe the first argument; compute them when the caller left them open.
        val countsKnown = if (entryStep % 2 != 0) (changed and 0x59) != 0 else (changed and 0xe) != 0
        var dirty = changed
        if (!countsKnown) {
            // Inside each group, 2 marks the argument as unchanged and 4 marks it as changed.
            var countsBits = 2
            if (groupComposer.changed(counts)) {
                val changedStep = routeCounter + 105
                routeSeed = changedStep % 128
                countsBits = if (changedStep % 2 != 0) 4 else 2
            }
            dirty = countsBits or changed
        }
        // Bits 0x70 belong to onPrimaryAction. A changed instance sets 32, otherwise 16.
        if ((changed and 0x70) == 0) {
            val primaryStep = routeCounter + 119
            routeSeed = primaryStep % 128
            if (primaryStep % 2 == 0) {
                groupComposer.changedInstance(onPrimaryAction)
                throw NullPointerException()
            }
            dirty = dirty or (if (groupComposer.changedInstance(onPrimaryAction)) 32 else 16)
        }
        // Bits 0x380 belong to onSecondaryAction. A changed instance sets 256, otherwise 128.
        val dirtyAll = if ((changed and 0x380) == 0) {
            dirty or (if (groupComposer.changedInstance(onSecondaryAction)) 256 else 128)
        } else {
            dirty
        }
        var skipped = false
        // The mask covers bit 0 plus the low and high bit of each argument's group. The result
        // equals 146 (bits 1, 4 and 7) only when every argument is reported unchanged and the
        // force bit is clear. Only then may the whole body be skipped.
        if ((dirtyAll and 0x2db) == 146) {
            val skipStep = routeSeed + 125
            routeCounter = skipStep % 128
            val canSkip: Boolean
            if (skipStep % 2 != 0) {
                canSkip = groupComposer.skipping
                // Always throws ArithmeticException.
                @Suppress("DIVISION_BY_ZERO")
                val quotient = 30 / 0
            } else {
                canSkip = groupComposer.skipping
            }
            if (canSkip) {
                groupComposer.skipToGroupEnd()
                val skippedStep = routeCounter + 17
                routeSeed = skippedStep % 128
                skipped = true
            }
        }
        if (!skipped) {
            val topPadded = Spacing.padding(Modifier, 0.0f,
                DimensionResources.dimenToDp(2131165411, groupComposer), 0.0f, 0.0f, 13)
            groupComposer.startReplaceableGroup(693286680)
            val verticalArrangement = Arrangements.top()
            val policy = ColumnLayouts.measurePolicy(verticalArrangement, Alignments.Defaults.start(), groupComposer)
            groupComposer.startReplaceableGroup(-1323940314)
            val keyHash = groupComposer.compoundKeyHash
            val locals = groupComposer.currentCompositionLocalMap
            val nodeFactory = UiNode.Factory.nodeFactory()
            val materializer = MaterializedContent(topPadded)
            @Suppress("UNCHECKED_CAST")
            val content = composableLambdaInstance(-1586257396, true, materializer) as Function3<Any?, Composer, Int, Any?>
            // Column nodes can only be built under a NodeApplier. Any other applier stops
            // composition here.
            if (groupComposer.applier !is NodeApplier) {
                throw IllegalStateException("Invalid applier")
            }
            groupComposer.startReusableNode()
            // A first composition inserts a new node. Later passes reuse the one already in the
            // slot table.
            if (groupComposer.inserting) {
                groupComposer.createNode(nodeFactory)
            } else {
                groupComposer.useNode()
            }
            NodeUpdater.set(groupComposer, policy, UiNode.Factory.setPolicy())
            NodeUpdater.set(groupComposer, locals, UiNode.Factory.setLocals())
            val setKeyHash = UiNode.Factory.setKeyHash()
            // When reusing a node, the key hash is written and applied only if it differs from the
            // stored one. This avoids a redundant node update.
            if (!groupComposer.inserting) {
                val hashStep = routeCounter + 91
                routeSeed = hashStep % 128
                if (groupComposer.rememberedValue() != keyHash) {
                    groupComposer.updateRememberedValue(keyHash)
                    groupComposer.apply(keyHash, setKeyHash)
                }
            } else {
                groupComposer.updateRememberedValue(keyHash)
                groupComposer.apply(keyHash, setKeyHash)
            }
            content.invoke(SkippableUpdate<Any>(groupComposer), groupComposer, 0)
            groupComposer.startReplaceableGroup(2058660585)
            val columnScope: VerticalScope = ColumnScopeImpl.INSTANCE
            val summary = StringResources.format(2131952743, arrayOf<Any>(counts.first, counts.second), groupComposer)
            val summaryFontFamily = AppFonts.defaultFamily()
            // The low 32 bits hold the raw bits of 12.0f (0x41400000), and bit 32 marks the unit
            // type, giving 0x141400000.
            val summaryFontSize = TextUnits.fromPacked(12.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
            Labels.label(summary, null, AppColors.textColor(), summaryFontSize, null, null, summaryFontFamily, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, groupComposer, 1576320, 0, 130994)
            // The weight-1 spacer takes up the remaining height, so the links sit at the bottom of
            // the column.
            Spacers.spacer(VerticalScope.weighted(columnScope, Modifier, 1.0f), groupComposer)
            groupComposer.startReplaceableGroup(-894288694)
            // toInt() throws NumberFormatException if counts.second is not a whole number. A value
            // of zero or below hides both links.
            if (counts.second.toInt() > 0) {
                val primaryText = StringResources.text(2131952070, groupComposer)
                val primaryFontFamily = AppFonts.defaultFamily()
                val primaryDecorationDefaults = LabelDecoration.DEFAULTS
                val primaryDecoration = primaryDecorationDefaults.link()
                val primaryStyle = LabelStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    primaryDecoration, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null)
                val primaryFontSize = TextUnits.fromPacked(12.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
                val primaryModifier = Spacing.padding(Modifier, 0.0f, 0.0f,
                    DimensionResources.dimenToDp(2131165369, groupComposer), 0.0f, 11)
                groupComposer.startReplaceableGroup(-894274304)
                // The stored click lambda is reused unless onPrimaryAction was flagged as changed
                // or the slot is still empty. Either case stores a fresh lambda.
                val primaryChanged = (dirtyAll and 0x70) == 32
                var primaryClick = groupComposer.rememberedValue()
                if (primaryChanged || primaryClick == Composer.Empty) {
                    primaryClick = { onPrimaryAction() }
                    groupComposer.updateRememberedValue(primaryClick)
                }
                @Suppress("UNCHECKED_CAST")
                val primaryClickAction = primaryClick as () -> Unit
                groupComposer.endReplaceableGroup()
                Labels.label(primaryText, Clicks.clickable(primaryModifier, primaryClickAction),
                    AppColors.linkColor(), primaryFontSize, null, null, primaryFontFamily, 0L, null, null, 0L, 0,
                    false, 0, 0, null, primaryStyle, groupComposer, 1576320, 1572864, 65456)
                val secondaryText = StringResources.text(2131951847, groupComposer)
                val secondaryBase = Modifier
                groupComposer.startReplaceableGroup(-894264230)
                // Same rule as the primary click, using the onSecondaryAction bits.
                val secondaryChanged = (dirtyAll and 0x380) == 256
                var secondaryClick = groupComposer.rememberedValue()
                if (secondaryChanged || secondaryClick == Composer.Empty) {
                    secondaryClick = { onSecondaryAction() }
                    groupComposer.updateRememberedValue(secondaryClick)
                }
                @Suppress("UNCHECKED_CAST")
                val secondaryClickAction = secondaryClick as () -> Unit
                groupComposer.endReplaceableGroup()
                val secondaryModifier = Clicks.clickable(secondaryBase, secondaryClickAction)
                val secondaryFontFamily = AppFonts.defaultFamily()
                val secondaryDecorationDefaults = LabelDecoration.DEFAULTS
                val secondaryDecoration = secondaryDecorationDefaults.link()
                val secondaryStyle = LabelStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    secondaryDecoration, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null)
                val secondaryFontSize = TextUnits.fromPacked(12.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
                Labels.label(secondaryText, secondaryModifier, AppColors.linkColor(), secondaryFontSize, null, null,
                    secondaryFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle, groupComposer,
                    1576320, 1572864, 65456)
            }
            // These calls close, innermost first, the groups opened above: the links group, the
            // scope content group, the node, the layout group and the outer column group. Their
            // order must mirror the begin calls.
            groupComposer.endReplaceableGroup()
            groupComposer.endReplaceableGroup()
            groupComposer.endNode()
            groupComposer.endReplaceableGroup()
            groupComposer.endReplaceableGroup()
        }
        val restartScope = groupComposer.endRestartGroup()
        // A restart is registered only when the composer returns a scope. The rerun passes the
        // same arguments.
        if (restartScope != null) {
            restartScope.updateScope { nextComposer, _ ->
                // Restart with the original flags plus the force bit, remapped for the restarted call.
                val flags = changed or 1
                // Each argument owns three flag bits. This keeps bit 0 of every group, moves bit 2
                // down to bit 1, and leaves bit 2 set only where bits 1 and 2 were both set. For
                // example, changed = 4 gives flags 5, which is passed on as 3.
                val lowBits = 0x12492492 and flags
                val highBits = 0x24924924 and flags
                countSummary(counts, onPrimaryAction, onSecondaryAction, nextComposer as Composer,
                    (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits))
                Unit
            }
        }
    }

    companion object {
        private var seedCharFirst: Char = '\u0000'
        private var seedCharSecond: Char = '\u0000'
        private var seedCharThird: Char = '\u0000'
        private var seedCharFourth: Char = '\u0000'

        // Counters stepped on each call to choose between code paths.
        private var routeCounter = 0
        private var routeSeed = 0
    }
}
