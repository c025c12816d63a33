/*
 * Handles a successful attachment push by logging it and registering the attachment data's id.
 * When that data object has no uri, it deletes the local copy of its file on the IO context in the
 * module's scope.
 */
package o

import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import java.io.File
import kotlinx.coroutines.launch

internal class AttachmentPushCallback(
    private val entityType: String,
    private val entityId: String,
    private val attachmentData: AttachmentDataObject,
    private val module: BuildingUseCaseModule
) : (Attachment) -> Unit {

    override fun invoke(attachment: Attachment) {
        LogHolder.manager.info(" Attachment For $entityType id($entityId) pushed successfully : $attachment")
        AttachmentRegistry.register(attachmentData.id)
        // The elvis starts cleanup only when uri is null. If fileName is null, clearFile receives
        // null.
        attachmentData.uri ?: module.scope.launch(ContextProvider.getIoContext()) {
            val file = attachmentData.fileName?.let {
                File(module.applicationContext?.filesDir, it)
            }
            ClearLocalDataUseCase.instance.clearFile(file)
        }
    }
}
