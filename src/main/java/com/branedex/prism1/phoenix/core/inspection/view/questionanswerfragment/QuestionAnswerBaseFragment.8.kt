package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.fragments.BaseFragment
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import common.AttachLayoutView
import common.AttachmentHelper
import common.AttachmentItem
import common.ColorResolver
import common.FieldResults
import common.QuestionAnswerFragmentInterface
import common.QuestionField
import common.SpanFormatter
import common.TaskUseCases
import common.TextMatcher
import common.TextViewDrawables
import o.setPinIcon

/**
 * Base fragment for a single inspection question: shows the edit details screen, keeps the
 * status and error views in step with the question data and pushes the attachment list into
 * the attachment view model.
 */
abstract class QuestionAnswerBaseFragment<VBinding : setPinIcon> : BaseFragment(),
    AttachLayoutView.AttachLayoutViewInterface, QuestionAnswerFragmentInterface {

    companion object {
        private var seedValue = 0L
        private var sequence = 0
        private var sequenceB = 0

        @JvmStatic
        private fun showEditDetails(args: Array<Any?>): Any? {
            val fragment = args[0] as QuestionAnswerBaseFragment<*>
            val disposition = 2 % 2
            val i = sequenceB + 25
            sequence = i % 128
            if (i % 2 != 0) {
                val fieldsModel = fragment.fieldsModel
                throw NullPointerException()
            }
            val fieldsModel = fragment.fieldsModel
            var hasAnswer = false
            if (fieldsModel != null) {
                val answers = fieldsModel.answers()
                if (answers != null) {
                    val i3 = sequenceB + 85
                    sequence = i3 % 128
                    val i4 = i3 % 2
                    if (answers.isNotEmpty()) {
                        val i5 = sequence + 115
                        sequenceB = i5 % 128
                        val i6 = i5 % 2
                        hasAnswer = true
                    }
                }
            }
            val titleText: String?
            if (hasAnswer) {
                val answers = fragment.fieldsModel?.answers()
                titleText = if (answers != null) {
                    val i3 = sequenceB + 87
                    sequence = i3 % 128
                    if (i3 % 2 != 0) answers[1] else answers[0]
                } else {
                    null
                }
            } else {
                val i3 = sequenceB + 121
                sequence = i3 % 128
                if (i3 % 2 != 0) {
                    val i4 = 5 % 4
                }
                titleText = ""
            }
            val editDetail = EditDetailObject.Builder()
                .callId(4)
                .editTitle(false)
                .title(fragment.fieldsModel?.title())
                .descriptionHint(fragment.getString(R.string.inspection_edit_detail_action_bar))
                .description(titleText)
                .showCheckAux(false)
                .showCancel(true)
                .showExpand(true)
                .validateFields(false)
                .build()
            val bundle = Bundle()
            // The bundle key is decoded at runtime.
            val timeout = ViewConfiguration.getDoubleTapTimeout() shr 16
            val decoded = arrayOfNulls<Any>(1)
            decodeString(timeout, charArrayOf(), charArrayOf(), charArrayOf(), Color.red(0).toChar(), decoded)
            bundle.putParcelable((decoded[0] as String).intern(), editDetail)
            val editDetailsFragment = EditDetailsFragment().apply {
                this.setArguments(bundle)
            }
            editDetailsFragment.showDialog(
                fragment.childFragmentManager,
                "EditDetailsFragment"
            )
            return null
        }

        @JvmStatic
        private fun writeAnswer(args: Array<Any?>): Any? {
            val fragment = args[0] as QuestionAnswerBaseFragment<*>
            val answer = args[1] as String?
            val disposition = 2 % 2
            val i = sequence + 83
            sequenceB = i % 128
            val i2 = i % 2
            fragment.write(answer, null)
            if (i2 == 0) {
                throw NullPointerException()
            }
            val i3 = sequenceB + 99
            sequence = i3 % 128
            val i4 = i3 % 2
            return null
        }
    }

    private var titleView: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var messageView: TextView? = null
    private var descriptionView: TextView? = null
    private var items: AttachLayoutView? = null
    private var statusView: TextView? = null
    private var statusContainer: ConstraintLayout? = null
    private var labelView: TextView? = null
    private var emptyContainer: ConstraintLayout? = null
    private var hintView: TextView? = null
    private var secondaryIconView: TextView? = null
    private var primaryIconView: TextView? = null
    private var headerContainer: ConstraintLayout? = null
    private var taskUseCases: TaskUseCases? = null
    private var fieldsModel: QuestionField? = null
    private var contentLayout: ConstraintLayout? = null
    private var binding: VBinding? = null
    private val attachmentHelper: AttachmentHelper

    protected fun write(result: String?, comment: String?) {
        val disposition = 2 % 2
        val i = sequence + 115
        sequenceB = i % 128
        val i2 = i % 2
        this.fieldsModel?.let {
            val answers = it.answers()
            if (answers.isEmpty()) {
                answers.add(result?.lowercase())
            } else {
                var lowered: String? = null
                if (result != null) {
                    val i3 = sequenceB + 71
                    sequence = i3 % 128
                    if (i3 % 2 != 0) {
                        result.lowercase()
                        throw NullPointerException()
                    }
                    lowered = result.lowercase()
                }
                answers[0] = lowered
            }
            answerUpdater().write(it, comment ?: result)
        }
    }

    fun read(errorText: String?) {
        val disposition = 2 % 2
        val i = sequence + 17
        sequenceB = i % 128
        val i5 = i % 2
        // Stores the answer through the method dispatcher.
        dispatch(arrayOf(this, errorText), 915478662, -915478652, System.currentTimeMillis().toInt())
        messageView?.let {
            val i3 = sequenceB + 67
            sequence = i3 % 128
            val i4 = i3 % 2
            it.setText(errorText)
            if (i4 != 0) {
                val i2 = 12 / 0
            }
        }
    }

    private fun updateStatusViews() {
        val disposition = 2 % 2
        val i = sequenceB + 77
        sequence = i % 128
        val i2 = i % 2
        fieldsModel?.let { field ->
            val i3 = sequenceB + 93
            sequence = i3 % 128
            val i4 = i3 % 2
            if (field.hasStatus()) {
                val i5 = sequence + 1
                sequenceB = i5 % 128
                val i6 = i5 % 2
                statusContainer?.visibility = View.VISIBLE
                labelView?.let {
                    TextViewDrawables.setStartDrawable(it, R.drawable.ic_sync)
                    val i7 = sequenceB + 37
                    sequence = i7 % 128
                    if (i7 % 2 != 0) {
                        val i8 = 2 / 3
                    }
                }
                labelView?.text?.let { text ->
                    val errorStatus = getString(R.string.question_answer_fragment_error_status)
                    if (!TextMatcher.contains(text, errorStatus, false, 2, null)) {
                        labelView?.append(
                            SpanFormatter.colored(
                                getString(R.string.question_answer_fragment_error_status),
                                ColorResolver.getColor(requireContext(), R.color.error)
                            )
                        )
                    }
                }
            }
        }
        fieldsModel?.let { field ->
            val i3 = sequence + 123
            sequenceB = i3 % 128
            val i4 = i3 % 2
            if (field.hasHeaderStatus()) {
                val i5 = sequence + 61
                sequenceB = i5 % 128
                val i6 = i5 % 2
                val i7 = sequence + 41
                sequenceB = i7 % 128
                val i8 = i7 % 2
                headerContainer?.visibility = View.VISIBLE
                hintView?.visibility = View.VISIBLE
                hintView?.let {
                    TextViewDrawables.setStartDrawable(it, R.drawable.ic_upload_pending)
                }
                hintView?.text?.let { text ->
                    val i9 = sequence + 65
                    sequenceB = i9 % 128
                    if (i9 % 2 == 0) {
                        val errorStatus = getString(R.string.question_answer_fragment_error_status)
                        if (TextMatcher.contains(text, errorStatus, false, 4, null)) {
                            return
                        }
                    } else {
                        val errorStatus = getString(R.string.question_answer_fragment_error_status)
                        if (TextMatcher.contains(text, errorStatus, false, 2, null)) {
                            return
                        }
                    }
                    val i10 = sequenceB + 49
                    sequence = i10 % 128
                    val i11 = i10 % 2
                    hintView?.append(
                        SpanFormatter.colored(
                            getString(R.string.question_answer_fragment_error_status),
                            ColorResolver.getColor(requireContext(), R.color.error)
                        )
                    )
                }
            }
        }
    }

    private fun updateErrorViews() {
        val disposition = 2 % 2
        val i = sequenceB + 123
        sequence = i % 128
        val i3 = i % 2
        val i4 = fieldsModel?.let {
            FieldResults.mainResult(it)
        } ?: run {
            val i5 = sequence + 93
            sequenceB = i5 % 128
            val i6 = i5 % 2
            null
        }
        val i7 = fieldsModel?.let {
            FieldResults.auxResult(it)
        }
        if (i4 == true || i7 == true) {
            emptyContainer?.let {
                val i8 = sequence + 59
                sequenceB = i8 % 128
                it.visibility = View.VISIBLE
            }
            primaryIconView?.let {
                TextViewDrawables.applyStrikeStyle(it, R.drawable.ic_ok, i4 == false)
            }
            secondaryIconView?.let {
                TextViewDrawables.applyStrikeStyle(it, R.drawable.ic_upload_pending, i7 == false)
            }
        } else {
            val i10 = sequenceB + 17
            sequence = i10 % 128
            if (i10 % 2 != 0) {
                throw NullPointerException()
            }
            emptyContainer?.visibility = View.GONE
        }
    }

    fun write(updateData: AttachmentsPreviewCarouselActivity.UpdateData) {
        val disposition = 2 % 2
        read(updateData.images)
        val list = updateData.updatedImages
        list?.let {
            if (it.isNotEmpty()) {
                val i2 = sequenceB + 37
                sequence = i2 % 128
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                val copyList = items?.let { attachUseCases ->
                    if (attachUseCases.attachments != null) ArrayList(attachUseCases.attachments!!) else mutableListOf()
                } ?: mutableListOf()
                val viewModel = attachmentViewModel()
                copyList.forEachIndexed { index, item ->
                    val pair = item as Pair<*, *>
                    val matchingImage = list.firstOrNull { image ->
                        val i3 = sequence + 71
                        sequenceB = i3 % 128
                        val i4 = i3 % 2
                        image.id == (pair.first as AttachmentItem).id
                    }
                    matchingImage?.let { image ->
                        (pair.first as AttachmentItem).displayName = image.displayName
                        (pair.first as AttachmentItem).uri = image.uri
                        copyList[index] = item
                    }
                }
                if (copyList.isNotEmpty()) {
                    val i3 = sequence + 67
                    sequenceB = i3 % 128
                    if (i3 % 2 == 0) {
                        viewModel.attachmentUpdates.write(copyList)
                        throw NullPointerException()
                    }
                    viewModel.attachmentUpdates.write(copyList)
                }
            }
        }
    }
}
