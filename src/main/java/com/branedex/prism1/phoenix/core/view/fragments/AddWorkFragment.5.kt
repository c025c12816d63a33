package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.os.Process
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.Form
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import common.AddWorkViewModel
import common.AssigneeNameFormatter
import common.AttachmentChangeListener
import common.AttachmentProvider
import common.CancelClickListener
import o.DeleteMaterialTemplateListUseCase
import o.LoadDefaultCommentsUseCase
import o.OfflineDataV2UseCaseImpl
import o.ReadingParams
import common.ResultLauncher
import common.SaveClickListener
import o.Target
import common.ViewVisibilityUtils

class AddWorkFragment : BaseFragment(),
    AttachmentProvider,
    AttachmentChangeListener,
    OfflineDataV2UseCaseImpl {

    companion object {
        // Branch counters mixed into the control flow; their parity decides some branches and throws.
        private var branchIndex: Int = 0
        private var branchSeed: Int = 0

        private fun onDescriptionClick(fragment: AddWorkFragment) {
            val first = branchIndex + 15
            branchSeed = first % 128
            fragment.openDescriptionEditor()
            val second = branchIndex + 27
            branchSeed = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun handlePmTask(args: Array<Any?>): Any? {
            val fragment = args[0] as AddWorkFragment
            if (fragment.commentsUseCase.type().isNotEmpty()) {
                val first = branchIndex + 29
                branchSeed = first % 128
                if (fragment.isPmTask()) {
                    val second = branchSeed + 53
                    branchIndex = second % 128
                    if (second % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    dispatch(
                        arrayOf<Any?>(fragment, fragment.commentsUseCase.taskId()),
                        1114878916,
                        -1114878900,
                        System.identityHashCode(fragment),
                    )
                }
            }
            return null
        }

        private fun refreshWorkPanel(args: Array<Any?>): Any? {
            val fragment = args[0] as AddWorkFragment
            val first = branchIndex + 5
            branchSeed = first % 128
            dispatch(
                arrayOf<Any?>(fragment, fragment.binding.workPanel),
                -1240671119,
                1240671147,
                System.currentTimeMillis().toInt(),
            )
            val second = branchSeed + 17
            branchIndex = second % 128
            if (second % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return null
        }

        private fun applyStatus(args: Array<Any?>): Any? {
            val fragment = args[0] as AddWorkFragment
            val status = args[1] as String
            val next = branchSeed + 83
            branchIndex = next % 128
            fragment.setStatus(status)
            dispatch(
                arrayOf<Any?>(fragment, fragment.binding.statusPanel),
                -1240671119,
                1240671147,
                System.currentTimeMillis().toInt(),
            )
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun isTaskOrInspection(args: Array<Any?>): Any? {
            val fragment = args[0] as AddWorkFragment
            val types = arrayOf("PMTask", "Inspection")
            val type = fragment.commentsUseCase.type()
            val matches: Boolean
            if (Target.indexOf(types, type) >= 0) {
                val next = branchSeed + 3
                branchIndex = next % 128
                matches = true
            } else {
                val next = branchSeed + 57
                branchIndex = next % 128
                matches = false
            }
            return matches
        }
    }

    private var materialTemplateUseCase: DeleteMaterialTemplateListUseCase? = null
    private var cachedText: String? = null
    private var form: Form? = null
    private lateinit var commentsUseCase: LoadDefaultCommentsUseCase
    private var lastLabel: String? = null
    private val viewModel: AddWorkViewModel
    private val cameraResult: ResultLauncher<CameraActivity.LaunchParams>

    private fun setupListeners() {
        binding.saveButton.setOnClickListener(SaveClickListener(this))
        binding.descriptionField.setOnClickListener(CancelClickListener(this))
        val next = branchSeed + 97
        branchIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun openCommentEditor() {
        val args = EditDetailObject.Builder()
            .callId(8)
            .title(getString(2131951946))
            .editTitle(false)
            .validateFields(false)
            .showCheckAux(false)
            .descriptionHint("")
            .description(lazyUser.userDetails.description())
            .infoDescription(getString(2131951975))
            .showCancel(true)
            .showExpand(true)
            .emptyDescriptionErrorMessage(getString(2131951947))
            .build()
        val bundle = Bundle()
        val slop = ViewConfiguration.getWindowTouchSlop() shr 8
        val group = ExpandableListView.getPackedPositionGroup(0L).toChar()
        // Decodes the argument key under which the details are stored.
        val decoded = arrayOfNulls<Any>(1)
        decryptString(slop, charArrayOf(), charArrayOf(), charArrayOf(), group, decoded)
        bundle.putParcelable((decoded[0] as String).intern(), args)
        val dialog = EditDetailsFragment()
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "EditDetailsFragment")
        val next = branchSeed + 5
        branchIndex = next % 128
    }

    private fun openDescriptionEditor() {
        val args = EditDetailObject.Builder()
            .callId(9)
            .title(getString(2131952934))
            .editTitle(false)
            .validateFields(false)
            .description(binding.descriptionField.text.toString())
            .showCheckAux(false)
            .descriptionHint("")
            .infoDescription(getString(2131951983))
            .showCancel(true)
            .showExpand(true)
            .build()
        val bundle = Bundle()
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val offset = 1 - java.lang.Long.signum(elapsedCpuTime)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val keyChar = (1 - java.lang.Long.signum(zoomControlsTimeout)).toChar()
        // Decodes the argument key under which the details are stored.
        val decoded = arrayOfNulls<Any>(1)
        decryptString(offset, charArrayOf(), charArrayOf(), charArrayOf(), keyChar, decoded)
        bundle.putParcelable((decoded[0] as String).intern(), args)
        val dialog = EditDetailsFragment()
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "EditDetailsFragment")
        val next = branchIndex + 81
        branchSeed = next % 128
    }

    private fun styleButton(
        view: TextView,
        z: Boolean,
    ) {
        // The enabled state follows the branch counter; the flag is not consulted.
        val next = branchIndex + 95
        branchSeed = next % 128
        if (next % 2 == 0) {
            view.setEnabled(true)
            view.setTextColor(requireContext().getColor(2131100517))
            view.setCompoundDrawablesWithIntrinsicBounds(1, 1, 1, 0)
        } else {
            view.setEnabled(false)
            view.setTextColor(requireContext().getColor(2131100517))
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        val after = branchSeed + 83
        branchIndex = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun isPmTask(): Boolean {
        val isPm = commentsUseCase.type() == "PMTask"
        val next = branchSeed + 59
        branchIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return isPm
    }

    private fun applyAssignee(currentUser: CurrentUser?) {
        var str: String? = null
        if (!(dispatch(arrayOf<Any?>(this), -458093917, 458093934, System.identityHashCode(this)) as Boolean)) {
            val formatted: String?
            if (currentUser != null) {
                formatted = AssigneeNameFormatter.formatName(currentUser)
                val next = branchIndex + 21
                branchSeed = next % 128
            } else {
                formatted = null
            }
            if (formatted != null) {
                val next = branchIndex + 9
                branchSeed = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                if (formatted.isNotEmpty()) {
                    val inner = branchSeed + 11
                    branchIndex = inner % 128
                    ReadingParams.saveValue(formatted)
                }
            }
            str = ReadingParams.readValue()
        } else {
            val cachedText = this.cachedText
            dispatch(arrayOf<Any?>(this), -158919762, 158919787, System.identityHashCode(this))
            str = cachedText
        }
        if (str != null) {
            val next = branchSeed + 3
            branchIndex = next % 128
            if (str.isNotEmpty()) {
                showAssignee(str)
            }
        }
        val last = branchSeed + 13
        branchIndex = last % 128
        if (last % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun setEmptyVisibility(z: Boolean) {
        val next = branchSeed + 55
        branchIndex = next % 128
        binding.emptyState.emptyIcon.setVisibility(ViewVisibilityUtils.toVisibility(z))
        val title = resources.getString(2131951903)
        val emptySubTitle = resources.getString(2131951904)
        binding.emptyState.emptyTitle.setText(title)
        binding.emptyState.emptySubtitle.setText(emptySubTitle)
        val after = branchIndex + 107
        branchSeed = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }
}
