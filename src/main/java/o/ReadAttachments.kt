/*
 * Relays each attachment list the repository emits, paired with parentId, into attachmentResults
 * until the flow completes.
 */
package o

import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import kotlinx.coroutines.flow.collectLatest

suspend fun InspectionViewModel.readAttachments(
    attachments: List<AttachmentDataObject>,
    parentId: Int
) {
    attachmentRepository.observeAttachments(attachments).collectLatest {
        attachmentResults.post(Pair(it, parentId))
    }
}
