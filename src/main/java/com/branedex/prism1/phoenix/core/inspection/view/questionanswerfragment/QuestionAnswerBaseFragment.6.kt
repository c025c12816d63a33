package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import android.net.Uri
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.activities.TaskDetailActivity
import com.branedex.prism1.phoenix.core.view.fragments.BaseFragment
import common.AttachmentAdapter
import common.QuestionAnswerCallbacks
import common.toVisibility
import java.io.File
import kotlinx.coroutines.launch
import o.transforms

abstract class QuestionAnswerBaseFragment<VBinding : ViewBinding> : BaseFragment(),
    AttachmentAdapter.Listener, QuestionAnswerCallbacks {

    private var questionTextView: TextView? = null
    private var descriptionTextView: TextView? = null
    private var answerTextView: TextView? = null
    private var commentTextView: TextView? = null
    private var answerLayout: ConstraintLayout? = null
    private var commentLayout: ConstraintLayout? = null
    private var statusTextView: TextView? = null
    private var attachmentLayout: ConstraintLayout? = null
    private var previousValueTextView: TextView? = null
    private var headerLayout: ConstraintLayout? = null
    private var binding: VBinding? = null
    private val localChangesViewModelLazy: transforms
    private val questionViewModelLazy: transforms

    companion object

    private fun observeViewModel() {
        questionViewModel.questions.observe(viewLifecycleOwner) {
            val question = it.firstOrNull { item -> item.id == currentQuestion()?.id }
            if (question != null) {
                updateCurrentQuestion(question)
                currentQuestion()?.attachments?.let { attachments ->
                    questionAttachmentIds.clear()
                    questionAttachmentIds.addAll(attachments.mapNotNull { attachment -> attachment.id })
                }
            }
            refreshQuestion()
        }

        questionViewModel.attachmentRepository.attachments().observe(viewLifecycleOwner) {
            // Keep this question's attachments and the ones with a pending local change for it
            showRemoteAttachments(it.filter { item ->
                questionAttachmentIds.contains(item.first.id) ||
                        questionViewModel.attachmentRepository.unsyncedChanges().find { local -> local.id == item.first.id && local.childId == currentQuestion()?.id } != null
            })
            refreshAttachments()
        }

        questionViewModel.attachmentRepository.changedAttachmentIds().observe(viewLifecycleOwner) {
            val count = it.intersect(questionAttachmentIds).size
            if (count > 0) {
                (activity as? BaseActivity)?.showSnackbar(getString(2131953045, count), 2131099801, 2131100559, true)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }

        questionViewModel.imagePreview.observe(viewLifecycleOwner) { pair ->
            val imageModelList = pair.first
            val position = pair.second
            if (imageModelList.isNotEmpty()) {
                imagePreviewListener?.showImages(imageModelList as ArrayList<ImageModel>, position)
            }
        }

        localChangesViewModel.localAttachments.observe(viewLifecycleOwner) { pair ->
            currentQuestion()?.let {
                it.attachments = pair.map { data -> data.first }.toMutableList()
                val writeLocalAttachment = attachmentAdapter
                writeLocalAttachment?.submitItems(pair)
                val questionModel = questionViewModel
                questionModel.attachmentRepository.updateAttachments(pair)
            }
        }

        attachmentUploadViewModel.uploadResult.observe(viewLifecycleOwner) {
            val onlineUrlCount = it.first
            val list = it.second
            if (onlineUrlCount > 0) {
                if (onlineUrlCount != list.size && requireActivity() is TaskDetailActivity) {
                    (requireActivity() as TaskDetailActivity).showMessage(getString(2131953043))
                }
                val writeLocalAttachment = localChangesViewModel
                val localDependentAttachments = attachmentAdapter?.items?.toMutableList()
                if (list.isNotEmpty() && localDependentAttachments != null) {
                    localDependentAttachments.forEachIndexed { index, item ->
                        val localAttachment = list.firstOrNull { attachment -> attachment?.id == item.first.id }
                        if (localAttachment != null) {
                            item.first.url = localAttachment.url
                            item.first.thumbnail = localAttachment.thumbnail
                            item.first.localUri = if (localAttachment.localPath != null) Uri.fromFile(File(localAttachment.localPath!!)) else null
                            localDependentAttachments[index] = item
                        }
                    }
                }

                writeLocalAttachment.localAttachments.write(localDependentAttachments)
            }
        }

        localChangesViewModel.labelChanges.observe(viewLifecycleOwner) {
            val layout =
                requireBinding().root.findViewById<Group>(R.id.edit_label_header_group)
            layout?.visibility = it.isNotEmpty().toVisibility()
            if (previousValueTextView?.text.isNullOrEmpty()) {
                showPreviousValue(it.sortedBy { true }.firstOrNull()?.item?.previousFieldValue)
            }
            onLocalChangesUpdated()
        }

        localChangesViewModel.visibilityChanges.observe(viewLifecycleOwner) {
            val layout = requireBinding().root.findViewById<Group>(R.id.group_visibility)
            layout?.visibility = it.isNotEmpty().toVisibility()
            onLocalChangesUpdated()
        }

        localChangesViewModel.emptyStateChanges.observe(viewLifecycleOwner) {
            val layout =
                requireBinding().root.findViewById<Group>(R.id.group_emptyState)
            layout?.visibility = it.isNotEmpty().toVisibility()
            onLocalChangesUpdated()
        }

        localChangesViewModel.answerChanges.observe(viewLifecycleOwner) {
            onLocalChangesUpdated()
        }
    }
}
