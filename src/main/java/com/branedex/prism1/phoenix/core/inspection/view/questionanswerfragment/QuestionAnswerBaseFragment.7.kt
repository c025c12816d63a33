package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.InspectionMainForm
import com.branedex.prism1.phoenix.R
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.phoenix.core.view.fragments.BaseFragment
import shared.AppDispatchers
import shared.AttachmentAdapter
import shared.AttachmentCache
import shared.AttachmentCallback
import shared.AttachmentItem
import shared.AttachmentMessageListener
import shared.AttachmentNameAdapter
import shared.CommentItem
import shared.CoroutineLauncher
import shared.FragmentBinding
import shared.InspectionViewModel
import shared.LifecycleHost
import shared.LifecycleScopes
import shared.PendingAttachment
import shared.QuestionField
import shared.QuestionFieldUtils
import shared.Transforms
import shared.UploadStatus
import shared.ViewModelScopes
import shared.VisibilityUtils

abstract class QuestionAnswerBaseFragment<VBinding : FragmentBinding>(private val transformsHolder: Transforms) : BaseFragment(), AttachmentAdapter.Listener, AttachmentMessageListener {

    private var containerLayout: ConstraintLayout? = null
    private var binding: VBinding? = null
    private var fragmentId: Int = 0
    private var realmField: QuestionField? = null
    private var userUseCase: AttachmentAdapter? = null
    private var attachmentAdapter: AttachmentNameAdapter? = null
    private var loadingLayout: ConstraintLayout? = null
    private var emptyLayout: ConstraintLayout? = null
    private var detailList: RecyclerView? = null
    private var summaryText: TextView? = null
    private var countText: TextView? = null
    private var attachmentList: RecyclerView? = null
    private var totalText: TextView? = null
    private var callback: AttachmentCallback? = null

    protected open fun updateAttachmentButton() {
        val attachmentsEmpty = billUseCase().items().isEmpty()
        val buttonView = requireBinding().rootView().findViewById<View>(R.id.ivAttachmentButton)
        buttonView.visibility = VisibilityUtils.toVisibility(!attachmentsEmpty)
    }

    private fun showAttachmentNames(attachmentNames: List<String>) {
        // A new adapter replaces the old one each time, dropping earlier names; with an empty
        // list, loadingLayout is left as it was.
        attachmentAdapter = AttachmentNameAdapter()
        detailList?.setAdapter(attachmentAdapter)
        if (attachmentNames.isNotEmpty()) {
            loadingLayout?.visibility = View.VISIBLE
            attachmentAdapter?.let {
                it.names.addAll(attachmentNames)
                it.notifyDataSetChanged()
            }
        }
    }

    private fun showAttachments(attachments: List<Pair<Attachment, UploadStatus>>) {
        val field = realmField
        // Without a field, the adapter is not fed and emptyLayout keeps its state; only the
        // failure summary is refreshed.
        if (field != null) {
            userUseCase?.let { adapter ->
                adapter.submit(attachments.map { Pair(AttachmentItem(it.first), it.second) })
            }
            // An empty list only hides the section when the field does not ask for attachments
            if (attachments.isEmpty() && !QuestionFieldUtils.hasRequiredAttachment(field)) {
                emptyLayout?.visibility = View.GONE
                // The empty list has no failures, so this still hides the failure group before
                // returning.
                updateFailureSummary(attachments)
                return
            }
            emptyLayout?.visibility = View.VISIBLE
        }
        updateFailureSummary(attachments)
    }

    private fun updateFailureSummary(attachmentList: List<Pair<Attachment, UploadStatus>>) {
        // Example: three attachments with one FAILURE give failedCount 1, so the text reads
        // file_not_uploaded for 1, a space, then the tappable retry word.
        val failureAttachments = attachmentList.filter { attachment ->
            attachment.second == UploadStatus.FAILURE
        }
        val failedCount = failureAttachments.size
        if (failedCount > 0) {
            val retryName = getString(R.string.retry_button_text)
            countText?.let { count ->
                val summary = SpannableStringBuilder().apply {
                    append(getString(R.string.file_not_uploaded, failedCount))
                    append(" ")
                    val spannedStringWord = SpannableString(retryName)
                    // The span covers only the retry word, because its range is taken within that
                    // word's own string before it is appended.
                    spannedStringWord.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            val buildingModule = buildingModule()
                            val field = currentField()
                            val form: InspectionMainForm? = buildingModule.inspectionState()
                                .current().inspection.form
                            val formId = form?.id
                            // The retry count is reset only when both the form id and the field
                            // key resolve; otherwise the tap does nothing.
                            formId?.let { iFormId ->
                                field?.let {
                                    // The field's key is resolved through the generated dispatcher
                                    val fieldKey = QuestionField.dispatch(arrayOf<Any>(it), -410581271, 410581275,
                                        System.identityHashCode(it)) as String?
                                    fieldKey?.let { key ->
                                        buildingModule.offlineRepository.resetRetryCountInspectionQueImages(iFormId, key)
                                    }
                                }
                            }
                        }
                    }, 0, retryName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    append(spannedStringWord)
                }
                count.text = SpannableString.valueOf(summary)
            }
        }
        // This runs on every call, even without countText, so the group hides once no failure
        // remains; the old text is left in place.
        requireBinding().rootView()
            .findViewById<Group>(R.id.fileNotUploadGroup)
            ?.visibility = VisibilityUtils.toVisibility(failedCount > 0)
    }

    fun consumePendingAttachment() {
        // The URI is cleared before it is used, so it is consumed once and a repeat call only
        // refreshes the views.
        val uri = PendingAttachment.getUri()
        PendingAttachment.setUri(null)

        uri?.let {
            loadingLayout?.visibility = View.VISIBLE
            realmField?.pendingUris()?.add(it)
            attachmentAdapter?.addName(it)
            attachmentState().attachmentAdded.update(true)
        }
        refreshAttachmentViews()
    }

    override fun onDetach() {
        super.onDetach()
        // With the callback cleared, messages arriving after detach are ignored.
        callback = null
    }

    final override fun onMessage(message: String) {
        callback?.onUpdated()
    }

    final override fun onAttachmentAction(name: String, attachment: AttachmentItem) {
        val buildingModule = buildingModule()
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(buildingModule), AppDispatchers.io(), null,
            InspectionViewModel.AttachmentActionTask(buildingModule, attachment, null), 2)
    }

    final override fun onAttachmentClicked(
        field: QuestionField,
        attachment: AttachmentItem,
        attachments: List<Pair<AttachmentItem, UploadStatus>>?,
        position: Int
    ) {
        // The cache is cleared and refilled with every attachment, including ones without an id,
        // so position indexes the same full list; attachmentIds collects only the non-null ids.
        val attachmentIds = ArrayList<String>()
        AttachmentCache.clear()
        for (pair in attachments ?: emptyList()) {
            val id = pair.first.id
            if (id != null) {
                attachmentIds.add(id)
            }
            AttachmentCache.add(AttachmentDataObject(pair.first))
        }
        // A preview opens only when the clicked attachment has an id; otherwise the cache is
        // refilled and nothing is launched.
        if (attachment.id != null) {
            val buildingModule = buildingModule()
            val cachedAttachments = AttachmentCache.items()
            CoroutineLauncher.launch(ViewModelScopes.scopeOf(buildingModule), null, null,
                InspectionViewModel.AttachmentPreviewTask(buildingModule, cachedAttachments, position, null), 3)
        }
    }

    fun updateComments(comments: List<CommentItem>) {
        // The cast throws unless the subclass implements LifecycleHost.
        val owner = this as LifecycleHost
        // Comments are shown on the main dispatcher within the fragment's lifecycle scope.
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(owner.lifecycle), AppDispatchers.main(), null,
            ShowCommentsTask(comments, this, null), 2)
    }

    private fun hasAttachmentUris(): Boolean {
        // True only when some URI is non-empty; a missing field or list gives false.
        val field = realmField ?: return false
        val uris = field.attachmentUris()
        if (uris != null) {
            for (uri in uris) {
                if (!TextUtils.isEmpty(uri)) {
                    return true
                }
            }
        }
        return false
    }

    protected fun firstAttachmentUri(): String {
        // Gives an empty string when there is no field, no list or no first entry.
        return realmField?.attachmentUris()?.getOrNull(0).orEmpty()
    }

    companion object
}
