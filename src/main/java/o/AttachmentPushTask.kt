/*
 * Pushes one attachment's bytes through the module's add-attachment use case. run resolves a
 * ModuleType from moduleName, fills AttachmentParams and passes the onError and onSuccess
 * callbacks on to the use case. The returned KmmDataResponse is then logged: success with its
 * data, Error with its exception, ErrorWithMessage with its message; any other variant does
 * nothing. Any Exception raised inside, including from getModuleType, is caught and logged rather
 * than propagated.
 */
package o

import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.network.service.KmmDataResponse

internal class AttachmentPushTask(
    private val moduleName: String,
    private val module: BuildingUseCaseModule,
    private val onError: (Throwable, String) -> Unit,
    private val onSuccess: (Attachment) -> Unit,
    private val entityId: String,
    private val attachmentBytes: ByteArray,
    private val fileName: String
) {

    suspend fun run() {
        try {
            val moduleType = getModuleType(moduleName)
             module.addAttachmentUseCase.invoke(AttachmentParams().apply {
                this.moduleType = moduleType
                // For module types other than Equipment and Work, neither id field is set, so
                // entityId is not sent.
                if (moduleType == ModuleType.Equipment) this.equipmentId = entityId
                if (moduleType == ModuleType.Work) this.workOrderId = entityId
                this.attachmentByteArray = attachmentBytes
                this.fileName = this@AttachmentPushTask.fileName
            }, onError, onSuccess).let { result ->
                when (result) {
                    is KmmDataResponse.Success -> LogHolder.manager.getLogger(BuildingUseCaseModule.decodeString(arrayOf<Any?>(module), 27476446, -27476446, System.currentTimeMillis().toInt()) as String)
                        .info("Attachment pushed successfully=${result.data}")

                    is KmmDataResponse.Error -> LogHolder.manager.error(
                        result.exception,
                        "Error in Adding Attachment"
                    )

                    is KmmDataResponse.ErrorWithMessage -> LogHolder.manager.error(
                        "Error in Adding Attachment: ${result.message}"
                    )

                    else -> {}
                }
            }
        } catch (e: Exception) {
            LogHolder.manager.getLogger(BuildingUseCaseModule.decodeString(arrayOf<Any?>(module), 27476446, -27476446, System.currentTimeMillis().toInt()) as String).error(e, "Error in fetching Assignees")
        }
    }
}
