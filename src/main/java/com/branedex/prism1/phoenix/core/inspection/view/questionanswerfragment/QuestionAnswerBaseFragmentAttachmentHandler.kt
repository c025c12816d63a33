/*
 * Handles an attachment event in three steps: it clears local attachment files, queues the
 * attachment's id on the fragment and flags the view model. File deletion is launched on the
 * fragment's lifecycle coroutine scope, so it may finish after invoke returns. The id and the flag
 * are updated synchronously.
 */
package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import o.ClearLocalDataUseCase
import kotlinx.coroutines.launch
import java.io.File

internal class QuestionAnswerBaseFragmentAttachmentHandler(
    private val fragment: QuestionAnswerBaseFragment<*>,
    private val attachments: List<AttachmentDataObject>
) : Function2<Attachment, Int, Unit> {

    override fun invoke(attachment: Attachment, position: Int) {
        // Delete local copies of attached files
        (fragment as LifecycleOwner).lifecycle.coroutineScope.launch {
            // Every attachment in the constructor list is cleared, not only the one passed in.
            attachments.forEach {
                // Entries with a null uri are skipped, and the uri's string form is used directly
                // as the file path.
                it.uri?.let { uri ->
                    ClearLocalDataUseCase.deleteFile(File(uri.toString()))
                }
            }
        }
        // Remember the id of the handled attachment
        attachment.id?.let {
            // Attachments with a null id are not queued.
            fragment.queuedItemIds.add(it)
        }
        // INITIALIZED and DESTROYED are excluded, so the flag is set only between creation and
        // destruction.
        if (fragment.lifecycle.currentState in
            listOf(Lifecycle.State.STARTED, Lifecycle.State.CREATED, Lifecycle.State.RESUMED)) {
            fragment.viewModel.attachmentAdded.value = true
        }
    }
}
