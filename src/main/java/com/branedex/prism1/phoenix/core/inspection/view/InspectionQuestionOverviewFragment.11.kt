package com.branedex.prism1.phoenix.core.inspection.view

import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import shared.DraftCleaner
import shared.InspectionDetailsProvider
import shared.InspectionDialogListener
import shared.InspectionNavigator
import shared.InspectionSharedViewModel
import shared.InspectionSource
import shared.InspectionViewModel
import shared.KeyResolver
import shared.MaterialCategoryUseCases
import shared.MaterialUseCases
import shared.NavigableFragment
import o.Priority
import shared.QuestionListState
import shared.QuestionOverviewBinding
import shared.QuestionOverviewListener
import shared.QuestionStateResolver
import shared.QuestionViewMode
import shared.ResourceText
import shared.WorkflowStatus
import shared.transforms

class InspectionQuestionOverviewFragment : InspectionBaseFragment(),
    QuestionOverviewListener, InspectionDialogListener,
    InspectionDetailsProvider {

    private var inspection: Inspection? = null
    private var questionId: String? = null

    private val contentTransforms: transforms

    private val tabTransforms: transforms

    private var materialUseCases: MaterialUseCases? = null
    private var materialCategoryUseCases: MaterialCategoryUseCases? = null
    private var navigator: InspectionNavigator? = null
    private var keyResolver: KeyResolver? = null
    private var filterText: String? = null

    /**
     * Keep this order: the inspection is saved before cleanUp() stops the trackers and clears the
     * draft for questionId.
     */
    override fun closeInspection() {
        val i1 = controlState + 67
        controlCounter = i1 % 128
        if (i1 % 2 != 0) {
            overviewViewModel().saveInspection(currentInspection(), InspectionSource.InspectionQuestionOverviewFragment)
            cleanUp()
            throw NullPointerException()
        }
        overviewViewModel().saveInspection(currentInspection(), InspectionSource.InspectionQuestionOverviewFragment)
        cleanUp()
        val i2 = controlState + 67
        controlCounter = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Stops the question tracker before the inspection tracker, then clears the draft stored for
     * the current questionId.
     */
    private fun cleanUp() {
        val i1 = controlCounter + 97
        controlState = i1 % 128
        if (i1 % 2 == 0) {
            questionTracker().stop()
            inspectionTracker().stop()
            DraftCleaner.clear(storage(), questionId)
            throw ArithmeticException("/ by zero")
        } else {
            questionTracker().stop()
            inspectionTracker().stop()
            DraftCleaner.clear(storage(), questionId)
        }
        val i2 = controlState + 69
        controlCounter = i2 % 128
    }

    override fun onFilterChanged(filter: String, enabled: Boolean) {
        val i1 = controlCounter + 103
        controlState = i1 % 128
        if (i1 % 2 == 0) {
            filterText = filter
            overviewViewModel().updateFilter(filter, enabled)
            throw NullPointerException()
        }
        filterText = filter
        overviewViewModel().updateFilter(filter, enabled)
        val i2 = controlCounter + 25
        controlState = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Returns the inspection's identifier field, not its id (see inspectionIdOf), or null when no
     * inspection is set.
     */
    override fun getInspectionIdentifier(): String? {
        var i1 = controlCounter
        val i2 = i1 + 103
        controlState = i2 % 128
        val current = inspection
        val identifier: String?
        if (current != null) {
            i1 += 21
            controlState = i1 % 128
            identifier = current.identifier
        } else {
            identifier = null
        }
        return identifier
    }

    override fun onDialogDismissed() {
        val i1 = controlState + 69
        controlCounter = i1 % 128
        // Dismissing a Completion dialog still marks the workflow completed.
        if (pendingDialogType() == AlertMessageDialog.DialogType.Completion) {
            updateWorkflowStatus(WorkflowStatus.COMPLETED.value)
        }
        // The pending type is cleared for every dialog, so a later dismissal does not repeat the
        // completion update.
        setPendingDialogType(null)
        val i3 = controlCounter + 3
        controlState = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onDialogResult(type: AlertMessageDialog.DialogType?, priority: Priority) {
        val i1 = controlState + 79
        controlCounter = i1 % 128
        if (i1 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // Completion runs onCompletionConfirmed(). Confirmation sets the shared confirmed flag.
        // Any other type, including null, returns with no effect.
        when (type) {
            AlertMessageDialog.DialogType.Completion -> {
                onCompletionConfirmed()
                val i3 = controlCounter + 67
                controlState = i3 % 128
            }
            else -> {
                val i3 = controlCounter + 7
                controlState = i3 % 128
                if (type != AlertMessageDialog.DialogType.Confirmation) {
                    return
                }
                sharedViewModel().confirmed.update(true)
                // With no navigator, the confirmed flag is still set but no progress is shown.
                val currentNavigator = navigator
                if (currentNavigator != null) {
                    val i5 = controlState + 41
                    controlCounter = i5 % 128
                    currentNavigator.showProgress(true)
                }
            }
        }
    }

    override fun setFlag(isFlagged: Boolean) {
        val i1 = controlCounter + 57
        controlState = i1 % 128
        val view: TextView = binding().flagStatusText
        val host = this as NavigableFragment
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        val text: String?
        if (isFlagged) {
            text = ResourceText.getString(host, 2131951784)
            val i2 = controlState + 3
            controlCounter = i2 % 128
        } else {
            text = ResourceText.getString(host, 2131952940)
        }
        view.text = text
    }

    private fun showSingleQuestion(mode: QuestionViewMode) {
        val i1 = controlCounter + 113
        controlState = i1 % 128
        val sharedViewModel: InspectionSharedViewModel = sharedViewModel()
        sharedViewModel.questionViewMode = mode
        // The view mode is written to the shared view model before the new fragment is created and
        // pushed.
        val fragment = InspectionSingleQuestionViewFragment.newInstance(questionId, currentInspection())
        val currentNavigator = navigator
        if (currentNavigator != null) {
            currentNavigator.push(fragment as NavigableFragment, InspectionSingleQuestionViewFragment.fragmentTag())
        }
        // pendingState is cleared even when navigator is null and nothing was pushed.
        overviewViewModel().pendingState.post(null)
        val i3 = controlCounter + 99
        controlState = i3 % 128
        if (i3 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun onQuestionsChanged() {
        val i1 = controlCounter + 61
        controlState = i1 % 128
        val viewModel: InspectionViewModel = overviewViewModel()
        // The current value is cast unchecked to Pair<String, String>. Its first element must be a
        // decimal integer string, since toInt() throws NumberFormatException otherwise.
        val getInspectionIdWithQuestion = viewModel.currentQuestion().currentValue() as Pair<String, String>
        handleState(QuestionStateResolver.resolve(getInspectionIdWithQuestion.first.toInt(), viewModel.questionCount()))
        val i3 = controlCounter + 79
        controlState = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun handleState(state: QuestionListState) {
        val i1 = controlState + 53
        controlCounter = i1 % 128
        // Case numbers follow the order of the states listed here; unlisted states get 0
        val caseNumber = when (state) {
            QuestionListState.Completed -> 1
            QuestionListState.Updated -> 2
            QuestionListState.Refreshed -> 3
            else -> 0
        }
        val completes = if (i1 % 2 != 0) caseNumber == 0 else caseNumber == 1
        // On completion the workflow status changes only if canComplete() allows it. The method
        // returns either way, so completion never triggers a reload.
        if (completes) {
            if (canComplete()) {
                updateWorkflowStatus(WorkflowStatus.COMPLETED.value)
            }
            return
        }
        // Updated (2) and Refreshed (3) both fall through to the reload. Any other case number
        // returns without one.
        if (caseNumber != 2) {
            val i3 = controlState + 27
            controlCounter = i3 % 128
            if (caseNumber != 3) {
                return
            }
        }
        // The reload flag is set before reloadQuestions() runs.
        overviewViewModel().reloadRequested.update(true)
        reloadQuestions()
    }

    private fun consumePendingArgument() {
        val i1 = controlCounter + 101
        controlState = i1 % 128
        val bundle = arguments
        if (bundle != null) {
            val i3 = controlCounter + 99
            controlState = i3 % 128
            // The argument key is stored encoded and decoded at runtime
            val length = View.MeasureSpec.makeMeasureSpec(0, 0) + 11
            val chars = charArrayOf('\uf506', '\ub19e', '\u2bbb', '\ud08d', '\uae9e', '\u7728', '\uc5bd', '\u9e5e', '\u63a8',
                '\u09cc', '\udb1b', '\uaf97')
            val out = arrayOfNulls<Any>(1)
            decodeString(length, chars, out)
            val value = bundle.getString((out[0] as String).intern())
            // A missing or null value is skipped, and process() is never called with null.
            if (value != null) {
                argumentViewModel().process(value)
            }
        }
        // The value is overwritten with null after processing, so a later call finds nothing and
        // does not pass the same value to process() again.
        val bundleToClear = arguments
        if (bundleToClear != null) {
            // This must decode the same key as the read above, or the stored value stays in the
            // arguments.
            val length = 11 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val chars = charArrayOf('\uf506', '\ub19e', '\u2bbb', '\ud08d', '\uae9e', '\u7728', '\uc5bd', '\u9e5e', '\u63a8',
                '\u09cc', '\udb1b', '\uaf97')
            val out = arrayOfNulls<Any>(1)
            decodeString(length, chars, out)
            bundleToClear.putString((out[0] as String).intern(), null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        dispatch(arrayOf<Any?>(this, savedInstanceState), 1342123382, -1342123382, System.identityHashCode(this))
    }

    /**
     * The dispatch() result is cast to String?, so the routed call must return a String or null.
     */
    override fun getInspectionId(): String? {
        return dispatch(arrayOf<Any?>(this), -1685784482, 1685784491, System.identityHashCode(this)) as String?
    }

    override fun getAssigneeId(): String? {
        return dispatch(arrayOf<Any?>(this), -922094567, 922094577, System.identityHashCode(this)) as String?
    }

    override fun getInspectionName(): String? {
        return dispatch(arrayOf<Any?>(this), 963316799, -963316788, System.identityHashCode(this)) as String?
    }

    /**
     * The only value this method returns is null.
     */
    override fun getSubtitle(): String? {
        var state = controlState
        val i1 = state + 13
        controlCounter = i1 % 128
        if (i1 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        state += 99
        controlCounter = state % 128
        return null
    }

    private fun setUpListeners() {
        dispatch(arrayOf<Any?>(this), -1814330841, 1814330849, System.identityHashCode(this))
    }

    private fun bindViews(binding: QuestionOverviewBinding) {
        dispatch(arrayOf<Any?>(this, binding), -1154581290, 1154581296, System.identityHashCode(this))
    }

    private fun observeViewModel() {
        dispatch(arrayOf<Any?>(this), -336825649, 336825661, System.identityHashCode(this))
    }

    private fun setUpToolbar() {
        dispatch(arrayOf<Any?>(this), -438553773, 438553786, System.identityHashCode(this))
    }

    private fun refreshQuestions() {
        dispatch(arrayOf<Any?>(this), 237592373, -237592369, System.identityHashCode(this))
    }

    private fun showCompletionDialog() {
        dispatch(arrayOf<Any?>(this), -1907871766, 1907871771, System.identityHashCode(this))
    }

    companion object {
        private var keyCharA: Char = 0.toChar()
        private var keyCharF: Char = 0.toChar()
        private var initCharA: Char = 0.toChar()
        private var keyCharE: Char = 0.toChar()
        private var initCharB: Char = 0.toChar()
        private var keyCharB: Char = 0.toChar()
        private var keyCharD: Char = 0.toChar()
        private var keyCharC: Char = 0.toChar()

        // Control-flow counters; their parity selects the branches taken
        private var controlCounter: Int = 0
        private var controlState: Int = 0

        @JvmStatic
        private fun syncCurrentInspection(args: Array<Any?>): Any? {
            // Each companion helper expects the fragment at args[0]; any other value fails the
            // cast.
            val fragment = args[0] as InspectionQuestionOverviewFragment
            val i1 = controlState + 75
            controlCounter = i1 % 128
            if (i1 % 2 != 0) {
                fragment.overviewViewModel()
                    .syncInspection(fragment.currentInspection(), InspectionSource.InspectionQuestionOverviewFragment)
                throw NullPointerException()
            }
            fragment.overviewViewModel()
                .syncInspection(fragment.currentInspection(), InspectionSource.InspectionQuestionOverviewFragment)
            return null
        }

        @JvmStatic
        private fun inspectionIdOf(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionQuestionOverviewFragment
            // Returns null when the fragment has no inspection yet.
            val current = fragment.inspection
            val id: String?
            if (current != null) {
                id = current.id
                val i1 = controlState + 101
                controlCounter = i1 % 128
            } else {
                val i1 = controlCounter + 29
                controlState = i1 % 128
                id = null
            }
            return id
        }

        @JvmStatic
        private fun assigneeIdOf(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionQuestionOverviewFragment
            val i1 = controlState + 7
            var i2 = i1 % 128
            controlCounter = i2
            var assigneeId: String? = null
            val current = fragment.inspection
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            // A null inspection leaves assigneeId as null.
            if (current != null) {
                i2 += 13
                controlState = i2 % 128
                if (i2 % 2 == 0) {
                    current.assigneeId
                    throw NullPointerException()
                }
                assigneeId = current.assigneeId
            }
            return assigneeId
        }

        @JvmStatic
        internal fun initCharsA() {
            keyCharE = '\ub788'
            keyCharF = '\ubb86'
            initCharB = '\ud61b'
            initCharA = '\u7057'
        }

        @JvmStatic
        internal fun initCharsB() {
            val i1 = controlCounter + 111
            controlState = i1 % 128
            keyCharA = '\u8e4f'
            keyCharB = '\uf2ef'
            keyCharC = '\u1943'
            keyCharD = '\u3798'
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
        }

    }
}
