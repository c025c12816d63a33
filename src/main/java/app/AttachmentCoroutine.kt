/*
 * Uploads the records of PendingAttachments for one record through the add-attachment use case and
 * reports success for each file plus an overall outcome. pushAttachments copies the pending list,
 * drops entries without bytes and runs sendAttachments in a scope built from the base context plus
 * a logging exception handler, then waits for it. sendAttachments builds one parameter object per
 * file and passes each indexed result to the failure or success handler. The failure handler
 * counts errors, and onComplete gets a result built from that count.
 */
package app

import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.domain.usecase.attachment.AddAttachmentUseCase
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AttachmentCoroutine(
    private val baseContext: CoroutineContext,
    private val addAttachmentUseCase: AddAttachmentUseCase
) {
    /**
     * Logs any throwable that reaches this handler from the upload scope.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        AppLogger.error(throwable)
    }

    suspend fun pushAttachments(id: String ,
                                type : String,
                                onSuccess: ((AttachmentDataObject, Attachment) -> Unit)?,
                                onComplete: ((Boolean) -> Unit)?,)
    {
        AppLogger.debug("Pushing attachments = ")
        val length = PendingAttachments.attachments().size
        val attachmentDataObjs = mutableListOf<AttachmentDataObject>()
        // Copies the current entries into a new local list, so the upload works on that list.
        attachmentDataObjs.addAll(PendingAttachments.attachments())
        AppLogger.debug("Total attachments are $length")
        // await suspends the caller until the upload and the onComplete call have run.
        CoroutineScope(baseContext + exceptionHandler).async {
            // Handler indices refer to positions in this filtered list. For example, if entry 0
            // has no bytes, index 0 in a result means the second pending entry.
            val validAttachment = attachmentDataObjs.filter { it.attachmentByteArray!=null }
            val errorCount = AtomicInteger(0)

            // Each failure adds one to the counter that onComplete checks.
            val attachmentFailureHandler: (Pair<Throwable,Int>)->Unit = {
                AppLogger.error(it.first,"Error in pushing attachment For $type id ($id)")
                errorCount.set(errorCount.get()+1)
            }

            // Looks up the data object by the result's index and passes it to onSuccess with the
            // returned Attachment.
            val attachmentSuccessHandler: (Pair<Attachment, Int>) -> Unit = {
                AppLogger.info(" Attachment For $type id($id) pushed successfully : $it")
                onSuccess?.invoke(validAttachment[it.second],it.first)
            }
            sendAttachments(validAttachment,id,type,attachmentFailureHandler,attachmentSuccessHandler)
            // true only when no attachment failed to upload
            onComplete?.invoke(errorCount.get()==0)
        }.await()
    }

    private suspend fun sendAttachments(
        attachmentDataObjects: List<AttachmentDataObject>,
        id: String,
        type: String,
        onFailure: ((Pair<Throwable, Int>) -> Unit)?,
        onSuccess: ((Pair<Attachment, Int>) -> Unit)?,
    ):Boolean {
        try {
            // The type string picks the module type. Only Equipment and Work have an id field set,
            // so for any other type the id is not sent.
            val moduleType = AddWorkOrderUseCase.moduleTypeOf(type)
            val attachments = addAttachmentUseCase.invoke(attachmentDataObjects.map { attachmentDataObject ->
                AttachmentParams().also {
                    it.moduleType = moduleType
                    if(moduleType == ModuleType.Equipment)
                        it.equipmentId = id
                    if(moduleType == ModuleType.Work)
                        it.workOrderId = id

                    it.attachmentByteArray = attachmentDataObject.attachmentByteArray
                    it.fileName = "${attachmentDataObject.fileName}"
                    it.displayName = attachmentDataObject.displayName
                }
            }, onFailure, onSuccess)

            // Each result pairs a response with its file index. Success goes to onSuccess. Error
            // and ErrorWithMessage go to onFailure, with the message wrapped in a new Exception.
            // Any other response kind is ignored.
            attachments.forEach {
                when(val tmp = it.first) {
                            is KmmDataResponse.Success -> {
                                AppLogger.tag("AttachmentCoroutine")
                                    .info("Attachment pushed successfully=${tmp.data}")
                                onSuccess?.invoke(Pair(tmp.data,it.second))
                            }
                            is KmmDataResponse.Error -> {
                                AppLogger.error(tmp.exception,"Error in Adding Attachment")
                                onFailure?.invoke(Pair(tmp.exception,it.second))
                            }
                            is KmmDataResponse.ErrorWithMessage -> {
                                AppLogger.debug("Error in Adding Attachment: ${tmp.message}")
                                onFailure?.invoke(Pair(Exception(tmp.message),it.second))
                            }
                            else -> {
                            }
                        }
            }
        } catch (ex: Exception) {
            AppLogger.tag("AttachmentCoroutine").error(ex, "Error in fetching Assignees")
            // Index -1 marks a failure of the whole batch, not of one file. This adds one error in
            // total, so onComplete gets false however many files there were.
            onFailure?.invoke(Pair(ex, -1))
        }
        return true
    }

    companion object

}
