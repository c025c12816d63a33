/*
 * Starts the repository upload of the given attachments under parentId, sending each completion to
 * attachUriToResource and each error to a save-fail view effect.
 */
package o

import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject

suspend fun InspectionViewModel.uploadAttachments(
    attachments: List<AttachmentDataObject>,
    parentId: String,
    attachUriToResource: (Attachment, Int) -> Unit
) {
    // Each error message reaches the view as an UpdateSaveFailStatus effect.
    val onError: (String) -> Unit = {
        viewEffects(InspectionViewModel.ViewEffect.UpdateSaveFailStatus(it))
    }
    val onUploadComplete: (Attachment, Int) -> Unit = { attachment, id ->
        attachUriToResource(attachment, id)
    }
    inspectionRepository().uploadAttachments(attachments, parentId, onUploadComplete, onError)
}
