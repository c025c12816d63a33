package com.branedex.prism1.phoenix.core.inspection.view

import common.DimensionResources

import android.view.View
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.prism1.phoenix.customui.CustomCircularProgressBar
import shared.AnswerStatus
import shared.Colors
import shared.CompositionScopes
import shared.DependencyHolder
import shared.DialogListener
import shared.Drawables
import shared.InspectionQuestion
import shared.ListScrollState
import shared.ListStates
import shared.ModifierSizes
import shared.NoCoroutineContext
import shared.OverviewCalls
import shared.OverviewListener
import shared.Paddings
import shared.ProgressSettings
import shared.QuestionActions
import shared.QuestionItems
import shared.QuestionListener
import shared.QuestionRules
import shared.QuestionSettings
import shared.ScopeCanceller
import shared.ScrollingLists
import shared.TaskScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class InspectionQuestionOverviewFragment : InspectionBaseFragment(), OverviewListener, QuestionListener,
    DialogListener {

    /**
     * Both taskScope and listState are assigned only while questionList runs.
     */
    private lateinit var taskScope: TaskScope
    private lateinit var currentId: String
    private lateinit var inspection: Inspection
    private lateinit var listState: ListScrollState
    private val dependencyHolder: DependencyHolder

    fun questionList(composer: Composer, changed: Int) {
        val i2 = guardCounter + 123
        guardState = i2 % 128
        if (i2 % 2 == 0) {
            val scopeComposer = composer.startRestartGroup(-272235087)
            val questionsList = overviewViewModel().questions()
            scopeComposer.startReplaceableGroup(-1042137026)
            // The actions are read from the view model only on the first pass. Later passes reuse
            // the cached instance even if the view model now returns a different one.
            var remembered = scopeComposer.rememberedValue()
            if (remembered === Composer.Empty) {
                val i3 = guardCounter + 13
                guardState = i3 % 128
                if (i3 % 2 != 0) {
                    scopeComposer.updateRememberedValue(overviewViewModel().questionActions)
                    throw NullPointerException()
                }
                remembered = overviewViewModel().questionActions
                scopeComposer.updateRememberedValue(remembered)
            }
            val questionActions = remembered as QuestionActions
            scopeComposer.endReplaceableGroup()
            val isEnabled: Boolean = overviewViewModel().enabledState.currentValue()
            scopeComposer.startReplaceableGroup(773894976)
            scopeComposer.startReplaceableGroup(-492369756)
            // The canceller is cached in the composition, so every recomposition gets the same
            // scope instead of a fresh one.
            var rememberedCanceller = scopeComposer.rememberedValue()
            if (rememberedCanceller === Composer.Empty) {
                val canceller = ScopeCanceller(CompositionScopes.createScope(NoCoroutineContext, scopeComposer))
                scopeComposer.updateRememberedValue(canceller)
                rememberedCanceller = canceller
            }
            scopeComposer.endReplaceableGroup()
            val scope = (rememberedCanceller as ScopeCanceller).scope()
            scopeComposer.endReplaceableGroup()
            // This is reassigned on every pass, but after the first pass it always holds the same
            // remembered scope.
            taskScope = scope
            // listState is only set here. Reading it before questionList has run throws, because
            // it is lateinit.
            listState = ListStates.rememberListState(scopeComposer)
            ScrollingLists.column(
                ModifierSizes.sized(
                    Paddings.padding(
                        Modifier.Companion, 0.0f,
                        DimensionResources.dimenToDp(2131165393, scopeComposer), 0.0f, 0.0f, 13
                    ),
                    DimensionResources.dimenToDp(2131165422, scopeComposer)
                ),
                listState, null, false, null, null, null, false,
                QuestionListContent(questionsList, questionActions, this, isEnabled),
                scopeComposer, 0, 252
            )
            // Re-runs this content with the same arguments on recomposition
            scopeComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
                val flags = changed or 1
                // Each 3-bit group from bit 1 up holds a 2-bit field. The pattern 10 becomes 01
                // and the others stay, with bit 0 forced on. For example, changed = 0b100 gives
                // flags 0b101 and a result of 0b011.
                val lowBits = 0x12492492 and flags
                val highBits = 0x24924924 and flags
                questionList(
                    nextComposer,
                    (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
                )
            }
            return
        }
        val scopeComposer = composer.startRestartGroup(-272235087)
        overviewViewModel().questions()
        scopeComposer.startReplaceableGroup(-1042137026)
        scopeComposer.rememberedValue()
        Composer.Empty
        throw NullPointerException()
    }

    fun questionContent(
        question: InspectionQuestion, isAnsweredPreviouslyByMember: Boolean,
        isAnsweredPreviouslyByCommercial: Boolean, canMemberEdit: Boolean, composer: Composer, changed: Int
    ) {
        val scopeComposer = composer.startRestartGroup(-1598232673)
        val placeHolderAnswer = overviewViewModel().hasPlaceholderAnswer(question)
        val shouldTakePhoto = QuestionRules.shouldTakePhoto(question)
        val shouldAddObservation = QuestionRules.shouldAddObservation(question)
        val shouldCaptureSignature = QuestionRules.shouldCaptureSignature(question)
        overviewViewModel()
        // Indirect call resolved by its ids
        val isQuestionOptional = OverviewCalls.dispatch(
            arrayOf<Any?>(question), 1585171686, -1585171681, System.currentTimeMillis().toInt()
        ) as Boolean
        val isSignatureRequiredAsAttachment = overviewViewModel().isSignatureRequiredAsAttachment(question)
        val viewModel = overviewViewModel()
        // The same id is resolved again for questionItem below. Both calls must agree, or the map
        // and the item will refer to different questions.
        val questionId = InspectionQuestion.dispatch(
            arrayOf<Any?>(question), -410581271, 410581275, System.identityHashCode(question)
        ) as String
        // Questions are keyed by id. A later question with the same id replaces the earlier entry.
        viewModel.questionsById[questionId] = question
        val answerLabel = answerViewModel().answerLabel(question.answerFormat(), isAnsweredPreviouslyByCommercial)
        QuestionItems.questionItem(
            InspectionQuestion.dispatch(
                arrayOf<Any?>(question), -410581271, 410581275, System.identityHashCode(question)
            ) as String,
            question.answer(),
            placeHolderAnswer,
            shouldTakePhoto,
            shouldAddObservation,
            shouldCaptureSignature,
            isQuestionOptional,
            isSignatureRequiredAsAttachment,
            isAnsweredPreviouslyByMember,
            canMemberEdit,
            isAnsweredPreviouslyByCommercial,
            answerLabel,
            { event: String -> answerViewModel().onQuestionEvent(event) },
            scopeComposer,
            ((changed shl 21) and 0xe000000) or ((changed shl 18) and 0x70000000),
            (changed shr 6) and 0xe
        )
        // Re-runs this content with the same arguments on recomposition
        scopeComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            val flags = changed or 1
            // This uses the same flag remapping as in questionList: a 10 field becomes 01 and bit
            // 0 is set.
            val lowBits = 0x12492492 and flags
            val highBits = 0x24924924 and flags
            questionContent(
                question, isAnsweredPreviouslyByMember, isAnsweredPreviouslyByCommercial, canMemberEdit,
                nextComposer,
                (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
            )
        }
        val i2 = guardState + 103
        guardCounter = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun showAnswerStatus(inspectionStatus: AnswerStatus) {
        val i1 = guardState + 45
        guardCounter = i1 % 128
        val statusView = overviewBinding().statusLabel
        // ALL_ANSWERED and NOT_ANSWERED_AT_ALL share the same background and text colour and
        // differ only in text. Any other status leaves the label as it was.
        when (inspectionStatus) {
            AnswerStatus.ALL_ANSWERED -> {
                statusView.background = Drawables.getDrawable(overviewBinding().container.context, 2131230936)
                statusView.setTextColor(statusView.resources.getColor(2131100559, null))
                statusView.text = getString(2131951872)
            }

            AnswerStatus.PARTIALLY_ANSWERED -> {
                statusView.background = Drawables.getDrawable(overviewBinding().container.context, 2131230937)
                statusView.setTextColor(statusView.resources.getColor(2131099683, null))
                statusView.text = getString(2131952525)
            }

            AnswerStatus.NOT_ANSWERED_AT_ALL -> {
                statusView.background = Drawables.getDrawable(overviewBinding().container.context, 2131230936)
                statusView.setTextColor(statusView.resources.getColor(2131100559, null))
                statusView.text = getString(2131952939)
            }

            else -> {}
        }
        dispatch(arrayOf<Any?>(this), 237592373, -237592369, System.identityHashCode(this))
        val i3 = guardState + 25
        guardCounter = i3 % 128
    }

    /**
     * Show inspection progress.
     */
    private fun showProgress(answeredQuestionsCount: Int, totalQuestionsCount: Int) {
        val i1 = guardCounter + 45
        guardState = i1 % 128
        val bar: CustomCircularProgressBar
        if (i1 % 2 != 0) {
            bar = overviewBinding().progressBar
            val failed = 95 / 0
        } else {
            bar = overviewBinding().progressBar
        }
        // Counts of zero or below take this path. It returns before setProgress, so only the label
        // changes and the bar keeps its earlier value.
        if (answeredQuestionsCount <= 0 && !ProgressSettings.hideWhenEmpty()) {
            val i2 = guardState + 115
            guardCounter = i2 % 128
            // The label gets both counts as strings, for example "0" and "12".
            val progressLabel = getString(2131951701, answeredQuestionsCount.toString(), totalQuestionsCount.toString())
            bar.setProgressString(progressLabel)
            return
        }
        // This is reached with a count of zero or below only when hideWhenEmpty is true.
        if (answeredQuestionsCount <= 0) {
            val i2 = guardState + 35
            guardCounter = i2 % 128
            bar.visibility = if (i2 % 2 == 0) 21 else View.GONE
        } else if (answeredQuestionsCount == totalQuestionsCount) {
            val i2 = guardState + 117
            guardCounter = i2 % 128
            overviewBinding().progressBar.setBackgroundColor(Colors.getColor(requireContext(), 2131100472))
            if (i2 % 2 == 0) {
                val failed = 66 / 0
            }
        }
        // Every call that does not return early ends by setting the progress.
        bar.setProgress(answeredQuestionsCount, totalQuestionsCount)
    }

    private fun refreshStatus() {
        val i1 = guardCounter + 91
        guardState = i1 % 128
        // The status comes from the current UI data of the view model, so calling this only
        // re-applies whatever that state holds now.
        updateStatus(overviewViewModel().inspectionState().uiData.status)
        if (i1 % 2 != 0) {
            val failed = 38 / 0
        }
        val i2 = guardCounter + 13
        guardState = i2 % 128
    }

    companion object {
        private var keyChar = '\u0000'
        private var guardState = 0
        private var guardCounter = 0

        @JvmStatic
        private fun checkEmptyProgress(os: Array<Any?>): Any? {
            // The first array slot must hold the fragment. An empty array or another type throws
            // here.
            val fragment = os[0] as InspectionQuestionOverviewFragment
            val i1 = guardCounter + 39
            guardState = i1 % 128
            // Only the second value of the progress pair is checked, converted to Int. The call
            // below runs only when that value is zero or less and QuestionSettings is enabled.
            if (fragment.overviewViewModel().progressState().currentValue().second.toInt() <= 0) {
                if (QuestionSettings.isEnabled()) {
                    val i3 = guardCounter + 99
                    guardState = i3 % 128
                    dispatch(arrayOf<Any?>(fragment), -1907871766, 1907871771, System.identityHashCode(fragment))
                }
            }
            // The result is always null, so callers can only rely on the side effects.
            return null
        }
    }
}
