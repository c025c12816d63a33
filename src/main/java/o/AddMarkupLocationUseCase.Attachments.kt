package o

import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.network.service.KmmDataResponse

/**
 * Puts the uploaded attachment at the head of the attachment list and refreshes it.
 */
internal fun AddMarkupLocationUseCase.prependUploadedAttachment(
    response: KmmDataResponse<out Attachment>
): suspend LaunchScope.() -> Unit = {
    val attachments = ArrayList(attachmentsState.items())
    attachments.add(0, (response as KmmDataResponse.Success).data)
    attachmentsState.replace(attachments)
    attachmentsState.notifyChanged()
}
