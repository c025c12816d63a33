/*
 * Composes one section of the inspection list: a clickable header row whose click flips this
 * section's Boolean in sectionStates, followed by every question and sub-question of the section.
 * The view model comes from the fragment each time it is needed. It supplies completion, answered
 * counts and required counts for the header, and it collects each rendered question into
 * questionsById, the map RatingSearchContinuation reads to select a question by id.
 */
package com.branedex.prism1.phoenix.core.inspection.view

import androidx.compose.runtime.internal.composableLambdaInstance

import com.branedex.kmm.core.interfaces.data.inpectionrequiredcount.InspectionRequiredCountDetails
import com.branedex.kmm.core.interfaces.data.inpectionrequiredcount.InspectionSectionRequiredCountDetails
import o.AllTaskEntityEntityFactory
import common.BackgroundModifiers
import common.BaseInspectionViewModel
import common.ClickModifiers
import common.Dimensions
import common.InspectionOverviewViewModel
import common.InspectionQuestion
import common.InspectionSection
import common.LayoutPolicies
import common.ModifierContent
import common.NodeApplier
import common.NodeUpdater
import common.ObservableList
import o.OfflineInfoProvider
import o.PmTaskDetailsUseCase
import common.SectionHeader
import common.SectionItemScope
import common.SectionShapes
import common.SideEffects
import common.SizeModifiers
import common.SkippableNodeUpdater
import androidx.compose.runtime.Composer
import common.UiNode
import common.ViewModifier
import o.AudioAttributesImpl
import o.WrongNestedHierarchyViolation

/**
 * Content of a single item in the inspection sections list: the section header
 * followed by the section's questions and their sub-questions.
 */
internal class SectionItemLambda(
    private val index: Int,
    private val section: InspectionSection,
    private val sectionStates: ObservableList<Boolean>,
    private val fragment: InspectionQuestionOverviewFragment,
    private val isExpanded: Boolean
) : (SectionItemScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: SectionItemScope,
        composer: Composer,
        changed: Int
    ) {
        // 0x51 is 81, and with changed = 16 the masked value is 16, so when the composer also
        // allows skipping nothing is re-emitted and the previous output stays; with changed = 0
        // the mask gives 0 and the body runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The header modifier has a 49 dp size step applied twice and the background color in a
        // rectangle shape, then the dimension resource goes in the first and third slots and 0 in
        // the second and fourth.
        val modifier = AudioAttributesImpl.write(
            BackgroundModifiers.write(
                SizeModifiers.read(
                    SizeModifiers.read(
                        ViewModifier.EMPTY,
                        Dimensions.dp(
                            49.0f
                        )
                    )
                ), PmTaskDetailsUseCase.backgroundColor(),
                SectionShapes.rectangle()
            ),
            AllTaskEntityEntityFactory.dimension(
                2131165369,
                composer
            ), 0.0f,
            AllTaskEntityEntityFactory.dimension(
                2131165369,
                composer
            ), 0.0f, 10
        )
        // This group holds only the remembered click handler and is closed right after the handler
        // is read.
        composer.startReplaceableGroup(-790725602)
        val indexChanged = composer.changed(
            index
        )
        // Click handler is remembered per section index
        var rememberedValue: Any? =
            composer.rememberedValue()
        // The toggle is rebuilt on first composition, when the slot is still Composer.Empty, or
        // when index changed, so it never flips a stale position; otherwise the stored lambda is
        // reused.
        if (indexChanged || rememberedValue == Composer.Empty) {
            // For example, if sectionStates[2] is false, clicking the header of the item with
            // index 2 stores true there.
            val onToggle: () -> Boolean = { sectionStates.set(index, !sectionStates.get(index)) }
            rememberedValue = onToggle
            composer.updateRememberedValue(onToggle)
        }
        val onClick = rememberedValue as Function0<*>
        composer.endReplaceableGroup()
        val clickableModifier = ClickModifiers.clickable(
            modifier,
            onClick
        )

        // From here to endNode a layout node is emitted by hand; the two groups opened next are
        // closed, innermost first, right after endNode.
        val placement = OfflineInfoProvider.Defaults.write()
        composer.startReplaceableGroup(693286680)
        val measurePolicy = LayoutPolicies.write(WrongNestedHierarchyViolation.read(), placement, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localValues = composer.currentCompositionLocalMap
        val nodeFactory = UiNode.Setters.nodeFactory()
        val content = composableLambdaInstance(
            -1586257396,
            true,
            ModifierContent(clickableModifier)
        ) as Function3<Any?, Composer, Int, Any?>
        // Emitting a node needs a NodeApplier; any other applier stops composition with
        // IllegalStateException.
        if (composer.applier !is NodeApplier<*>) {
            throw IllegalStateException("Invalid applier")
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, measurePolicy, UiNode.Setters.read())
        NodeUpdater.set(composer, localValues, UiNode.Setters.setLocalValues())
        val setKeyHash = UiNode.Setters.setKeyHash()
        // The key hash is written to the node only on insert or when it differs from the
        // remembered one, which avoids a redundant update on each recomposition.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash)
            composer.apply(keyHash, setKeyHash)
        }
        // Applies the clickable modifier content to the node through a SkippableNodeUpdater before
        // the header is composed inside the same node.
        content.invoke(SkippableNodeUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)

        InspectionQuestionOverviewFragment.write(
            arrayOf<Any>(fragment), 1477312130, -1477312128,
            System.currentTimeMillis().toInt()
        ) as InspectionOverviewViewModel
        val sectionComplete = InspectionOverviewViewModel.write(section)
        InspectionQuestionOverviewFragment.write(
            arrayOf<Any>(fragment), 1477312130, -1477312128,
            System.currentTimeMillis().toInt()
        ) as InspectionOverviewViewModel
        val answeredCounts = InspectionOverviewViewModel.answeredCounts(section)
        val viewModel: BaseInspectionViewModel = InspectionQuestionOverviewFragment.write(
            arrayOf<Any>(fragment), 1477312130, -1477312128,
            System.currentTimeMillis().toInt()
        ) as InspectionOverviewViewModel
        // requiredCounts may have no details yet, and a section may be missing from
        // sectionDetails; either way the header gets 0, e.g. details = null gives
        // requiredInspectionSectionCount = 0.
        val details: InspectionRequiredCountDetails? = viewModel.requiredCounts().read()
        val sectionDetails: InspectionSectionRequiredCountDetails? =
            details?.sectionDetails?.get(section.id)
        val requiredInspectionSectionCount =
            sectionDetails?.requiredInspectionSectionCount?.toInt() ?: 0
        // The header gets this section's own open state from sectionStates plus the isExpanded
        // flag shared by all items.
        SectionHeader.write(
            sectionStates.get(index),
            sectionComplete,
            section.title,
            answeredCounts.first,
            answeredCounts.second,
            isExpanded,
            requiredInspectionSectionCount,
            composer,
            0
        )
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        val sectionQuestions = section.read
        // This group is opened even when the section has no questions, so the slot structure is
        // the same whether the list is null or not.
        composer.startReplaceableGroup(-790677009)
        if (sectionQuestions != null) {
            // Each question and sub-question is registered by its key so it can be found when selected
            for (question in sectionQuestions) {
                // Each id from InspectionQuestion.read goes into questionsById; a repeated id
                // overwrites the earlier entry, so the last question rendered with it wins.
                val questionViewModel =
                    InspectionQuestionOverviewFragment.write(
                        arrayOf<Any>(
                            fragment
                        ), 1477312130, -1477312128,
                        System.currentTimeMillis().toInt()
                    ) as InspectionOverviewViewModel
                val id = InspectionQuestion.read(
                    arrayOf<Any>(
                        question
                    ), -410581271, 410581275,
                    System.identityHashCode(question)
                ) as String
                questionViewModel.questionsById
                    .put(
                        id,
                        question
                    )
                // The third argument is false for top-level questions and true for the
                // sub-questions below; both also receive the section's current open state from
                // sectionStates.
                fragment.renderQuestion(
                    question,
                    isExpanded,
                    false,
                    sectionStates.get(
                        index
                    ),
                    composer,
                    33160
                )
                val subQuestions = question.write()
                // A per-question group wraps the sub-questions and is closed after them, also when
                // question.write returns null.
                composer.startReplaceableGroup(-790668696)
                if (subQuestions != null) {
                    for (subQuestion in subQuestions) {
                        val subQuestionViewModel =
                            InspectionQuestionOverviewFragment.write(
                                arrayOf<Any>(
                                    fragment
                                ), 1477312130, -1477312128,
                                System.currentTimeMillis().toInt()
                            ) as InspectionOverviewViewModel
                        val subQuestionId = InspectionQuestion.read(
                            arrayOf<Any>(
                                subQuestion
                            ), -410581271, 410581275,
                            System.identityHashCode(subQuestion)
                        ) as String
                        subQuestionViewModel.questionsById
                            .put(
                                subQuestionId,
                                subQuestion
                            )
                        fragment.renderQuestion(
                            subQuestion,
                            isExpanded,
                            true,
                            sectionStates.get(
                                index
                            ),
                            composer,
                            33160
                        )
                    }
                }
                composer.endReplaceableGroup()
            }
        }
        composer.endReplaceableGroup()
        // After the list, an effect running RatingLambda for the fragment is launched with the
        // constant key Unit, so recomposition never changes its key.
        SideEffects.launchEffect(
            Unit,
            RatingLambda(fragment, null),
            composer
        )
    }
}
