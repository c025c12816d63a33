package inspection

import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads an [attachment] to the PM task and reports the result.
 *
 * @param attachment The attachment payload and metadata to upload.
 * @param onDone Invoked after the attachment was added successfully.
 */
suspend fun AddMarkupLocationUseCase.uploadAttachment(
    attachment: AttachmentDataObject?,
    onDone: () -> Unit
) {
    // Raised before the request and cleared right after it returns, whatever the outcome.
    loadingFlag.value = true
    val param = AttachmentParams().apply {
        this.moduleType = ModuleType.PMTask
        this.pmTaskId = this@uploadAttachment.pmTaskId
        // A null attachment leaves the bytes, file name and display name null.
        this.attachmentByteArray = attachment?.attachmentByteArray
        this.fileName = attachment?.fileName
        this.displayName = attachment?.displayName
    }

    val response = attachmentUseCase(param, null, null)
    loadingFlag.value = false
    when (response) {
        is KmmDataResponse.Success -> {
            AppLog.info("Add Attachment successful for PMtask id: $pmTaskId")
            // onDone runs on the caller's dispatcher before the Main-thread success notification.
            onDone()
            withContext(Dispatchers.Main) { notifySuccess(response) }
        }

        is KmmDataResponse.Error -> {
            AppLog.error(response.exception, "Error in Add Attachment")
            // Both error branches publish to errorChannel.
            errorChannel.resultState.value = Pair(response, null)
        }

        is KmmDataResponse.ErrorWithMessage -> {
            AppLog.error(message = "Error in Add Attachment: ${response.message}")
            errorChannel.resultState.value = Pair(response, null)
        }
        else -> {}
    }
}
