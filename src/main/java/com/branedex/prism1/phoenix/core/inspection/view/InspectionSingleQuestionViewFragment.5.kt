package com.branedex.prism1.phoenix.core.inspection.view

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentManager
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import com.branedex.prism1.phoenix.core.view.fragments.FragmentWithTimer
import common.AccessRules
import o.AddWorkOrderUseCase
import common.CallRouter
import common.ContentLoadListener
import o.GetWorkflowUseCaseImpl
import common.ObservableValue
import common.QuestionHeaderHost
import common.QuestionPageCallbacks
import common.QuestionPanel
import common.QuestionSelectionCallbacks
import common.QuestionState
import common.QuestionViewCallbacks
import o.ReadingParams
import common.ResultLauncher
import common.SharedInspectionViewModel
import common.StringResources
import common.TaskActionHandler
import common.TextViewStates

/**
 * Shows an inspection's questions one page at a time and receives the question, page and selection
 * callbacks.
 */
class InspectionSingleQuestionViewFragment : FragmentWithTimer(), QuestionViewCallbacks, QuestionPageCallbacks,
    QuestionSelectionCallbacks {

    private var inspection: Inspection? = null
    private var categoryModule: ContentLoadListener? = null
    private var taskModule: QuestionHeaderHost? = null
    private var materialModule: QuestionPanel? = null
    private var dispatchModule: TaskActionHandler? = null

    private lateinit var backEventSource: Lazy<*>
    private lateinit var resultSource: Lazy<*>
    private lateinit var searchSource: Lazy<*>
    private lateinit var ratingSource: Lazy<*>

    private var currentQuery: String? = null

    private lateinit var cameraLauncher: ResultLauncher<CameraActivity.CaptureRequest>

    private lateinit var previewLauncher: ResultLauncher<AttachmentsPreviewCarouselActivity.PreviewRequest>

    // Binds the question view model's observable state to the views.
    private fun observeModules() {
        val mod = 2 % 2
        val args = arrayOfNulls<Any>(1)
        val model = viewModel
        val questionIndex = model.questionIndex
        args[0] = model

        // Every observer is tied to viewLifecycleOwner, so none of them runs after the view is
        // destroyed.
        questionIndex.observe(viewLifecycleOwner) { index ->
            val prefix = StringResources.get(2131952748)
            val total = inspectionDetails.questions.size
            // The index is zero-based but shown one-based. For example, index 0 of 5 questions
            // gives "<prefix>  1 / 5 ", with two spaces after the prefix and a trailing space.
            val displayTitle = "$prefix  ${index + 1} / $total "
            (dispatch(arrayOf<Any?>(this), 1263440601, -1263440588, System.currentTimeMillis().toInt()) as QuestionHeaderHost?)
                ?.setHeader(inspectionDetails.name, displayTitle, 2131231032, false)
            binding.questionDescription.text = inspectionDetails.description
        }

        (CallRouter.route(args, -2015014436, 2015014436, System.identityHashCode(model)) as ObservableValue<QuestionState>)
            .observe(viewLifecycleOwner) { state ->
                if (state == QuestionState.FINISHED) {
                    (dispatch(arrayOf<Any?>(this), 1263440601, -1263440588, System.currentTimeMillis().toInt()) as QuestionHeaderHost?)
                        ?.finish()
                }
            }

        // Every page change schedules its own 300 ms pager move and 1000 ms reveal, so fast
        // repeated emissions queue several of each.
        model.pageToShow.observe(viewLifecycleOwner) { page ->
            binding.questionPager.postDelayed({
                // The runnable can fire after the view is destroyed, so the view is checked before
                // the binding is touched.
                if (view != null) {
                    binding.questionPager.currentItem = page
                }
            }, 300L)

            // At 1000 ms this runs after the 300 ms pager move, so the content is shown only once
            // the page has switched and the shimmer is stopped.
            Handler(Looper.myLooper()!!).postDelayed({
                if (view != null) {
                    (dispatch(arrayOf<Any?>(this), -170903280, 170903284, System.currentTimeMillis().toInt()) as ContentLoadListener?)
                        ?.setContentLoaded(true)
                    binding.contentScroll.visibility = View.VISIBLE
                    binding.shimmerLayout.visibility = View.GONE
                    binding.shimmerLayout.stopShimmer()
                }
            }, 1000L)
        }

        model.primaryActionEnabled.observe(viewLifecycleOwner) { enabled ->
            TextViewStates.setEnabledState(binding.primaryAction, enabled)
        }

        model.secondaryActionHighlighted.observe(viewLifecycleOwner) { highlighted ->
            TextViewStates.setHighlightState(binding.secondaryAction, highlighted)
        }

        model.headerText.observe(viewLifecycleOwner) { text -> requireBaseActivity().updateHeader(text) }

        model.selectedQuestion.observe(viewLifecycleOwner) { index -> onQuestionSelected(index) }

        model.closeScreen.observe(viewLifecycleOwner) { close ->
            if (close) {
                val fragmentArgs = arrayOfNulls<Any>(1)
                val fragmentManager = requireActivity().supportFragmentManager
                fragmentArgs[0] = fragmentManager
                FragmentManager.write(fragmentArgs, -1522264223, 1522264229, System.identityHashCode(fragmentManager))
            }
        }

        model.editState().observe(viewLifecycleOwner) {
            // The emitted value is ignored. Actions are re-evaluated on each edit-state change and
            // stay disabled while either check reports activity.
            setActionsEnabled(!ReadingParams.isActive() && !GetWorkflowUseCaseImpl.isRunning())
        }

        model.loading.observe(viewLifecycleOwner) { isLoading -> sharedViewModel.loading.update(isLoading) }

        model.taskAction.observe(viewLifecycleOwner) { action ->
            (dispatch(arrayOf<Any?>(this), 2101447365, -2101447353, System.currentTimeMillis().toInt()) as TaskActionHandler?)
                ?.handle(action)
        }

        model.showInspectionName.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                val label = getString(2131951883)
                val name = inspectionDetails.name
                // The label is wrapped in bold markup and the inspection name follows it in plain
                // text.
                val message = "<b>$label</b> $name"
                requireBaseActivity().showMessage(message)
            }
        }

        (dispatch(arrayOf<Any?>(this), 1131134912, -1131134909, System.identityHashCode(this)) as SharedInspectionViewModel)
            .errorMessage.observe(viewLifecycleOwner) { message ->
                if (message != null) {
                    requireBaseActivity().showMessage(message)
                }
            }

        // A null building leaves the work-order action's visibility as it was.
        buildingViewModel.selectedBuilding().observe(viewLifecycleOwner) { building: Building? ->
            if (building != null) {
                val ruleArgs = arrayOfNulls<Any>(1)
                ruleArgs[0] = this
                // The action is visible only when access is allowed, the inspection is editable
                // and the work-order use case is enabled.
                val actionVisibility =
                    if ((dispatch(ruleArgs, 516892344, -516892334, System.currentTimeMillis().toInt()) as AccessRules).isAllowed()
                        && isEditable
                    ) {
                        if (AddWorkOrderUseCase.isEnabled()) View.VISIBLE else View.GONE
                    } else {
                        View.GONE
                    }
                binding.workOrderAction.visibility = actionVisibility
            }
        }

        // Rolling counter state kept across calls.
        val next = flowSeed + 83
        // This keeps flowCounter within 0..127. For example, with a flowSeed of 50, next is 133
        // and flowCounter becomes 5.
        flowCounter = next % 128
        val parity = next % 2
    }

    companion object {
        private var stateIndex = 0
        private var stateStep = 0
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null
        private var flowCounter = 0
        private var flowSeed = 0
    }
}
