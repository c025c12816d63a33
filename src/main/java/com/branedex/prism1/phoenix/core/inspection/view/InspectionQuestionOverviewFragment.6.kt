package com.branedex.prism1.phoenix.core.inspection.view

import com.branedex.kmm.core.interfaces.data.Inspection
import shared.Alignments
import shared.Arrangements
import shared.BorderLine
import shared.ButtonContents
import shared.ButtonViews
import shared.ColorValue
import shared.CoroutineLaunch
import shared.Dimens
import shared.FontWeights
import shared.IconViews
import shared.InspectionCompleteHandler
import shared.InspectionDeleteHandler
import shared.InspectionOverviewModel
import shared.InspectionRepository
import shared.ModifierMaterializer
import shared.NodeApplier
import shared.NodeSkipUpdater
import shared.NodeUpdater
import shared.OverviewActionListener
import shared.OverviewNavigationListener
import shared.OverviewStatusListener
import shared.Paddings
import shared.Painters
import shared.QuestionOverviewViewModel
import shared.RowArea
import shared.RowPolicies
import shared.RowScopeObject
import shared.Sizing
import shared.SkippableBlockImpl
import shared.SolidFill
import shared.Spacers
import shared.StringResources
import shared.TextUnits
import shared.TextViews
import shared.ThemeColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import shared.UiNode
import shared.ViewModelScopes

class InspectionQuestionOverviewFragment : InspectionBaseFragment(),
    OverviewActionListener,
    OverviewStatusListener,
    OverviewNavigationListener {

    private var isEditMode: String? = null
    private var inspectionType: Inspection? = null
    private var inspectionOverviewViewModel: InspectionOverviewModel? = null
    private var onCompleteListener: InspectionCompleteHandler? = null
    private var onDeleteListener: InspectionDeleteHandler? = null
    private lateinit var inspRepository: InspectionRepository
    private var isAdded: String? = null

    companion object {
        private var seedCharA: Char = '\u0000'
        private var seedCharB: Char = '\u0000'
        private var seedCharC: Char = '\u0000'
        private var seedCharD: Char = '\u0000'

        // Counters that drive the branch obfuscation
        private var branchSeed: Int = 0
        private var branchState: Int = 0
    }

    fun questionCountSummary(
        pair: Pair<String, String>,
        function: Function0<Unit>,
        parentComposer: Composer,
        flags: Int
    ) {
        val composer = parentComposer.startRestartGroup(-279065833)
        var dirty: Int
        // Pair bits are worked out here only when the caller left the pair slot (bits 1–3) at
        // zero. Otherwise the caller's bits are used as given.
        if ((flags and 0xe) == 0) {
            val pairBits: Int
            if (composer.changed(pair)) {
                val next = branchState + 55
                branchSeed = next % 128
                pairBits = if (next % 2 != 0) 5 else 4
            } else {
                pairBits = 2
            }
            dirty = pairBits or flags
        } else {
            dirty = flags
        }
        if ((flags and 0x70) == 0) {
            val next = branchSeed + 85
            branchState = next % 128
            if (next % 2 == 0) {
                composer.changedInstance(function)
                throw NullPointerException()
            }
            // The function slot gets 32 when the instance differs from last time and 16 when it is
            // the same.
            dirty = dirty or if (composer.changedInstance(function)) 32 else 16
        }
        run content@{
            // 0x5b tests bits 0, 1, 3, 4 and 6. A result of 18 means bit 0 is clear and both the
            // pair and the function were reported unchanged (2 and 16), so the whole row may be
            // skipped.
            if ((dirty and 0x5b) == 18) {
                val next = branchSeed + 55
                branchState = next % 128
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return@content
                }
            }
            val rowModifier = Sizing.fillWidth(
                Paddings.padding(Modifier, 0.0f, Dimens.fromResource(2131165407, composer), 0.0f, 0.0f, 13)
            )
            val verticalAlignment = Alignments.Factory.centerVertically()
            composer.startReplaceableGroup(693286680)
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.start(), verticalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val nodeFactory = UiNode.Setters.nodeFactory()
            val rowContent = SkippableBlockImpl(-1586257396, true, ModifierMaterializer(rowModifier))
                as Function3<Any?, Composer, Int, Any?>
            // Building the row needs a NodeApplier. Any other applier stops composition here.
            if (composer.applier !is NodeApplier) {
                throw IllegalStateException("Invalid applier")
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(composer, rowPolicy, UiNode.Setters.setPolicy())
            NodeUpdater.update(composer, locals, UiNode.Setters.setLocals())
            val setKeyHash = UiNode.Setters.setKeyHash()
            // The key hash is written to the node only on first insertion or when it differs from
            // the remembered one. This avoids a redundant update on every recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            rowContent.invoke(NodeSkipUpdater<UiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val rowScope = RowScopeObject.INSTANCE

            val firstIcon = Painters.fromResource(2131230998, composer, 6)
            IconViews.icon(
                firstIcon,
                null,
                Sizing.size(Modifier, Dimens.fromResource(2131165379, composer)),
                ColorValue.DEFAULTS.unspecified(),
                composer,
                3128,
                0
            )
            val firstLabel = StringResources.format(2131952653, arrayOf<Any?>(pair.first), composer)
            val firstWeight = FontWeights.medium()
            // The low 32 bits carry the float bits of 12.0f and the upper word holds 1 as the unit
            // tag.
            val firstSize = TextUnits.pack((12.0f.toBits().toLong() and 0xffffffffL) or 0x100000000L)
            TextViews.text(
                firstLabel,
                Paddings.padding(Modifier, Dimens.fromResource(2131165414, composer), 0.0f, 0.0f, 0.0f, 14),
                0L, firstSize, null, null, firstWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 1575936, 0, 130996
            )

            val secondIcon = Painters.fromResource(2131231180, composer, 6)
            IconViews.icon(
                secondIcon,
                null,
                Sizing.wrapSize(
                    Sizing.size(
                        Paddings.padding(Modifier, Dimens.fromResource(2131165369, composer), 0.0f, 0.0f, 0.0f, 14),
                        Dimens.fromResource(2131165383, composer)
                    )
                ),
                ColorValue.DEFAULTS.unspecified(),
                composer,
                3128,
                0
            )
            val secondLabel = StringResources.format(2131953084, arrayOf<Any?>(pair.second), composer)
            val secondWeight = FontWeights.medium()
            val secondSize = TextUnits.pack((12.0f.toBits().toLong() and 0xffffffffL) or 0x100000000L)
            TextViews.text(
                secondLabel,
                Paddings.padding(Modifier, Dimens.fromResource(2131165414, composer), 0.0f, 0.0f, 0.0f, 14),
                0L, secondSize, null, null, secondWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 1575936, 0, 130996
            )

            // The weighted spacer takes all leftover width, so the button sits at the end of the
            // row.
            Spacers.spacer(RowArea.weighted(rowScope, Modifier, 1.0f), composer)

            val buttonModifier = Sizing.height(Modifier, Dimens.fromResource(2131165409, composer))
            val borderWidth = Dimens.fromResource(2131165391, composer)
            val borderColor = ThemeColors.border()
            val border = BorderLine(borderWidth, SolidFill(borderColor, null), null)
            composer.startReplaceableGroup(-1138922615)
            val functionChanged: Int
            // functionChanged is 1 only when the function slot holds exactly 32, meaning the
            // caller passed a different function instance.
            if ((dirty and 0x70) != 32) {
                val next = branchState + 29
                branchSeed = next % 128
                functionChanged = 0
            } else {
                functionChanged = 1
            }
            var onClick: Any? = composer.rememberedValue()
            run remember@{
                // The remembered click lambda is reused only when the function is unchanged and a
                // value was stored before. Otherwise a new lambda wrapping the current function is
                // created and remembered.
                if ((functionChanged xor 1) != 0) {
                    val next = branchSeed + 47
                    branchState = next % 128
                    if (onClick !== Composer.Empty) {
                        return@remember
                    }
                }
                val created: Function0<Unit> = { function.invoke() }
                onClick = created
                composer.updateRememberedValue(onClick)
            }
            val clickAction = onClick as Function0<Unit>
            composer.endReplaceableGroup()
            ButtonViews.button(
                clickAction, buttonModifier, false, null, null, null, border, null, null,
                ButtonContents.content(), composer, 805306368, 444
            )
            // Groups are closed in the reverse order they were opened: the inner replaceable
            // group, then the node, then the two outer groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        composer.endRestartGroup()?.updateBlock { scopeComposer: Composer, _: Int ->
            // Recompose with the caller's flags, forcing the changed bit
            val forced = flags or 1
            // Each parameter takes a 3-bit slot starting at bit 1. Bit 0 is always set. The top
            // bit of each slot is kept. A slot value of 2 becomes 1, while 1 and 3 stay as they
            // are. Example: flags 4 gives forced 5, low 0, high 4, and a result of 1 | 2 = 3.
            val low = 0x12492492 and forced
            val high = 0x24924924 and forced
            questionCountSummary(
                pair,
                function,
                scopeComposer,
                (forced and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high)
            )
        }
    }

    fun overviewContent(parentComposer: Composer, flags: Int) {
        val composer = parentComposer.startRestartGroup(124093520)
        val counts = overviewViewModel().countsState().currentValue() as Pair<String, String>
        applyStatus(overviewViewModel().statusState())
        // The second count is passed first. toInt throws NumberFormatException if either string is
        // not a whole number.
        updateCounts(counts.second.toInt(), counts.first.toInt())
        questionActions(
            counts,
            {
                // Each click resolves the view model and reads its items at that moment. It then
                // launches the task on that view model's own scope.
                val viewModel = dispatch(
                    arrayOf<Any?>(this), 1477312130, -1477312128, System.currentTimeMillis().toInt()
                ) as QuestionOverviewViewModel
                val items = viewModel.items()
                CoroutineLaunch.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    null,
                    null,
                    QuestionOverviewViewModel.PrimaryTask(items, viewModel, null),
                    3
                )
            },
            {
                // This is the same as the first action except that it launches SecondaryTask
                // instead of PrimaryTask.
                val viewModel = dispatch(
                    arrayOf<Any?>(this), 1477312130, -1477312128, System.currentTimeMillis().toInt()
                ) as QuestionOverviewViewModel
                val items = viewModel.items()
                CoroutineLaunch.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    null,
                    null,
                    QuestionOverviewViewModel.SecondaryTask(items, viewModel, null),
                    3
                )
            },
            composer,
            4096
        )
        // This is the same flag remapping as in questionCountSummary, so a restart reuses the
        // caller's flags with bit 0 forced on.
        composer.endRestartGroup()?.updateBlock { scopeComposer: Composer, _: Int ->
            // Recompose with the caller's flags, forcing the changed bit
            val forced = flags or 1
            val low = 0x12492492 and forced
            val high = 0x24924924 and forced
            overviewContent(
                scopeComposer,
                (forced and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high)
            )
        }
        val next = branchSeed + 47
        branchState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }
}
