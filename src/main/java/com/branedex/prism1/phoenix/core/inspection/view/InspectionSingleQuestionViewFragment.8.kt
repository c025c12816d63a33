package com.branedex.prism1.phoenix.core.inspection.view

import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.widget.ExpandableListView
import androidx.core.widget.NestedScrollView
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import com.branedex.prism1.phoenix.core.view.custom.LockableNestedScrollView
import com.branedex.prism1.phoenix.core.view.fragments.FragmentWithTimer
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import common.AnswerController
import common.AttachmentSourceListener
import common.AttachmentsViewModel
import common.CoroutineLaunchers
import common.ImageListListener
import common.InspectionInfoProvider
import common.InspectionSource
import common.InspectionViewModel
import common.LazyDelegate
import common.PhotoController
import o.Priority
import common.QuestionCommentController
import common.QuestionNavigator
import common.ResourceOwner
import common.ResourceStrings
import common.ResultLauncher
import common.ScopedViewModel
import common.SingleQuestionBinding
import common.ViewModelScopes
import java.util.ArrayList

class InspectionSingleQuestionViewFragment : FragmentWithTimer(), InspectionInfoProvider,
    AttachmentSourceListener, ImageListListener {
    /**
     * Set once an inspection has loaded. The getters below return null until then.
     */
    private var inspection: Inspection? = null
    private var answerController: AnswerController? = null
    private var commentController: QuestionCommentController? = null
    private var photoController: PhotoController? = null
    private var navigator: QuestionNavigator? = null
    private val viewModelDelegate: LazyDelegate
    private val attachmentsViewModelDelegate: LazyDelegate
    private val sharedViewModelDelegate: LazyDelegate
    private var selectedQuestionId: String? = null
    private val previewLauncher: ResultLauncher<AttachmentsPreviewCarouselActivity.Input>

    companion object {
        private var cipherSeed = 0
        private var cipherKey = 0
        private var cipherStep = 0
        private var cipherData: ByteArray? = null

        // Branch counters updated along the code paths
        private var flowCounter = 0
        // flowState is kept alongside flowCounter and follows the same modulo-128 rule.
        private var flowState = 0

        // The args array is laid out as fragment, action, priority. A null action only advances
        // the counters.
        private fun handleActionChosen(args: Array<Any?>): Any? {
            val fragment = args[0] as InspectionSingleQuestionViewFragment
            val action = args[1] as AlertMessageDialog.Action?
            val priority = args[2] as Priority
            if (action == null) {
                val next = flowCounter + 15
                // The counters start at 0 and only grow by positive steps before the modulo, so
                // both stay in 0..127. For example, 120 + 15 = 135 wraps to 7.
                flowState = next % 128
            } else {
                val next = flowCounter + 65
                flowState = next % 128
                // Only CancelTimeTracker has an effect. Every other action is ignored, and the
                // call returns null.
                when (action) {
                    AlertMessageDialog.Action.CancelTimeTracker -> fragment.cancelTimeTracker()
                    else -> {}
                }
            }
            return null
        }

        // Sets up the key material used by decodeString
        internal fun initStringCipher() {
            cipherKey = -463599822
            cipherStep = 1003532820
            cipherSeed = -883240310
            cipherData = byteArrayOf(36, 82, 39, 40, -75, 48, 77, 17, -68, 64, -75, 22, -76, 66,
                -66, 24, -72, -66, 36, -10, -89, -15, -16, -84, -84, -15, -82, -3, -98, -82, -8, -6, -77, -4, -104, -5,
                -4, -12, -84, -84, 107, -8, 109, 111, -124, 113, -115, 108, 113, 105, -127, -127, 61, 61, 61)
        }

        private fun onRefreshRequested(fragment: InspectionSingleQuestionViewFragment) {
            dispatch(arrayOf<Any?>(fragment), 1629270221, -1629270213, System.currentTimeMillis().toInt())
        }

        private fun handleCameraResult(fragment: InspectionSingleQuestionViewFragment, result: CameraActivity.Result) {
            dispatch(arrayOf<Any?>(fragment, result), 1711578535, -1711578526,
                System.currentTimeMillis().toInt())
        }
    }

    /**
     * Returns the loaded inspection's id, or null before an inspection is set.
     */
    override fun inspectionId(): String? {
        var counter = flowCounter
        val next = counter + 9
        var state = next % 128
        flowState = state
        var id: String? = null
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val current = inspection
        if (current != null) {
            state += 75
            flowCounter = state % 128
            id = current.id
        } else {
            counter += 33
            flowState = counter % 128
        }
        val last = flowState + 43
        flowCounter = last % 128
        return id
    }

    /**
     * Returns null until an inspection is set. Otherwise it returns that inspection's assignee.
     */
    override fun assigneeId(): String? {
        val next = flowCounter + 3
        flowState = next % 128
        val current = inspection
        val assigneeId: String?
        if (current != null) {
            assigneeId = current.assigneeId
            val after = flowCounter + 99
            flowState = after % 128
        } else {
            assigneeId = null
        }
        return assigneeId
    }

    /**
     * Both branches read the same string resource with an empty format-argument list, so the
     * result does not depend on the counter.
     */
    override fun screenName(): String {
        val next = flowCounter + 83
        flowState = next % 128
        val owner = this as ResourceOwner
        val formatArgs = arrayOfNulls<Any>(0)
        return if (next % 2 == 0) ResourceStrings.getString(owner, 2131952187, formatArgs)
        else ResourceStrings.getString(owner, 2131952187, formatArgs)
    }

    /**
     * Picks one of two fixed string resources and writes it to the status text view.
     */
    override fun updateStatusText(enabled: Boolean) {
        val view = binding().statusText
        val owner = this as ResourceOwner
        val text: String
        if (enabled) {
            val next = flowState + 123
            flowCounter = next % 128
            text = ResourceStrings.getString(owner, 2131951784)
            val after = flowState + 47
            flowCounter = after % 128
        } else {
            text = ResourceStrings.getString(owner, 2131952940)
        }
        view.text = text
        val last = flowState + 25
        flowCounter = last % 128
    }

    override fun loadInspection() {
        // Nothing is loaded when the fragment has no arguments or the key is absent, so inspection
        // stays null.
        val args: Bundle? = arguments
        if (args != null) {
            val next = flowState + 111
            flowCounter = next % 128
            val keyByte = (ExpandableListView.getPackedPositionChild(0L) + 55).toByte()
            val keyOffset = -29 - TextUtils.lastIndexOf("", '0')
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val keySeed = 259366834 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
            val cpuTime = Process.getElapsedCpuTime()
            val keyLength = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 544295704
            val keyShift = (Color.argb(0, 0, 0, 0) + 119).toShort()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(keyByte, keyOffset, keySeed, keyLength, keyShift, decoded)
            // The argument key comes back from decodeString in slot 0 and must be a String, or
            // this cast fails. Interning makes it the shared instance of equal strings.
            val value = args.getString((decoded[0] as String).intern())
            if (value != null) {
                val after = flowCounter + 31
                flowState = after % 128
                // The load is tagged with this fragment as its source.
                viewModel().load(value, InspectionSource.InspectionSingleQuestionViewFragment)
            }
        }
    }

    /**
     * The lockable scroll view is returned under its NestedScrollView type, so callers only see
     * the base scrolling API.
     */
    fun scrollView(): NestedScrollView {
        val next = flowState + 33
        flowCounter = next % 128
        val view: LockableNestedScrollView = binding().scrollView
        val scrollView: NestedScrollView = view
        val after = flowCounter + 103
        flowState = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return scrollView
    }

    /**
     * super runs first, then the view model is marked inactive and the pending attachment result
     * is cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel().isViewActive.update(false)
        (dispatch(arrayOf<Any?>(this), 1131134912, -1131134909,
            System.identityHashCode(this)) as AttachmentsViewModel).pendingResult.update(null)
        val viewModel = viewModel()
        // The reset task runs on the view model's own scope, not on one tied to the destroyed
        // view.
        CoroutineLaunchers.start(ViewModelScopes.scopeOf(viewModel as ScopedViewModel),
            null, null,
            InspectionViewModel.ResetStateTask(viewModel, null), 3)
        val next = flowCounter + 27
        flowState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Editable only when the status matches ACTIVE, OPEN, NEW or ON_HOLD, checked in that order.
     * Any other status returns false.
     */
    private fun isEditable(): Boolean {
        val current = inspection
        if (current?.status != Status.ACTIVE.get()) {
            var state = flowState
            val next = state + 67
            flowCounter = next % 128
            val second = inspection
            val editable = false
            val status: String?
            if (second != null) {
                state += 77
                flowCounter = state % 128
                if (state % 2 != 0) {
                    status = second.status
                    val crash = 45 / 0
                } else {
                    status = second.status
                }
            } else {
                status = null
            }
            // A null inspection leaves status null here and falls through to the later checks.
            if (status != Status.OPEN.get()) {
                val third = flowCounter + 31
                flowState = third % 128
                if (third % 2 == 0) {
                    throw NullPointerException()
                }
                val thirdInspection = inspection
                val thirdStatus: String?
                if (thirdInspection != null) {
                    thirdStatus = thirdInspection.status
                    val after = flowCounter + 21
                    flowState = after % 128
                } else {
                    thirdStatus = null
                }
                if (thirdStatus != Status.NEW.get()) {
                    val fourth = inspection
                    if (fourth?.status != Status.ON_HOLD.get()) {
                        val last = flowState + 47
                        flowCounter = last % 128
                        return editable
                    }
                }
            }
        }
        return true
    }

    override fun onTimerUpdated() {
        dispatch(arrayOf<Any?>(this), -537336717, 537336717, System.identityHashCode(this))
    }

    override fun onStart() {
        dispatch(arrayOf<Any?>(this), 412255489, -412255484, System.identityHashCode(this))
    }

    override fun onImagesSelected(images: ArrayList<ImageModel>, position: Int) {
        dispatch(arrayOf<Any?>(this, images, position), -1972443514, 1972443516, position)
    }

    override fun onQuestionHidden() {
        val next = flowState + 57
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onDetach() {
        dispatch(arrayOf<Any?>(this), 1828557414, -1828557408, System.identityHashCode(this))
    }

    override fun questionTitle(): String? {
        return dispatch(arrayOf<Any?>(this), -1531549170, 1531549177,
            System.identityHashCode(this)) as String?
    }

    override fun secondaryTitle(): String? {
        val next = flowCounter + 23
        flowState = next % 128
        if (next % 2 == 0) {
            val crash = 37 / 0
        }
        return null
    }

    override fun onActionSelected(action: AlertMessageDialog.Action?, priority: Priority) {
        dispatch(arrayOf<Any?>(this, action, priority), 1358565434, -1358565433,
            System.identityHashCode(this))
    }

    private fun bindViews(binding: SingleQuestionBinding) {
        dispatch(arrayOf<Any?>(this, binding), 1208662130, -1208662119, System.identityHashCode(this))
    }

    /**
     * Uses the same dispatch arguments as onDestroyView, so both places get the same
     * AttachmentsViewModel.
     */
    private fun attachmentsViewModel(): AttachmentsViewModel {
        return dispatch(arrayOf<Any?>(this), 1131134912, -1131134909,
            System.identityHashCode(this)) as AttachmentsViewModel
    }
}
