/*
 * Adapts attachment operations for one item to a repository and two use cases. Each method packs
 * its arguments into AttachmentParams and hands them to exactly one collaborator, returning that
 * collaborator's response unchanged. Listing goes to the repository together with the connectivity
 * profile. Uploading turns each data object into its own params and passes the whole list to the
 * add use case. The last method sends an AttachmentModel to the rename use case.
 */
package app

import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.domain.usecase.attachment.AddAttachmentUseCase
import com.branedex.kmm.core.domain.usecase.attachment.RenameAttachmentUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.data.attachment.AttachmentRepository
import com.branedex.kmm.network.model.AttachmentModel
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject

class AttachmentUseCasesImpl(
    private val repository: AttachmentRepository,
    private val profileUseCase: GetUserConnectivityProfile,
    private val addAttachmentUseCase : AddAttachmentUseCase,
    private val renameAttachmentUseCase: RenameAttachmentUseCase
) : o.EquipmentUseCaseModuleKt {

    /**
     * The profile use case is invoked on every call, so each listing carries the profile current
     * at call time rather than one captured at construction.
     */
    override suspend fun getAttachments(itemId: String, moduleType: ModuleType): KmmDataResponse<List<Attachment>> {
        val requestParams = AttachmentParams()

        with(requestParams) {
            this.itemId = itemId
            this.moduleType = moduleType
            profile = profileUseCase()
            saveToLocalDb = CallDispatcher.dispatch(arrayOf(), -1596457636, 1596457646, System.currentTimeMillis().toInt()) as Boolean
        }

        // A failure reaching this lambda becomes an ErrorWithMessage only when the throwable has a
        // non-empty localized message; a null throwable or a blank message builds no such response
        // here.
        return repository.loadNonPagedItemList(requestParams) { throwable ->
            if (!throwable?.localizedMessage.isNullOrEmpty()) {
                KmmDataResponse.ErrorWithMessage(throwable?.localizedMessage!!)
            }
        }
    }

    override suspend fun uploadAttachments(
        workOrderId: String,
        moduleType: ModuleType,
        attachments: List<AttachmentDataObject>
    ): List<Pair<KmmDataResponse<Attachment>, Int>> {
        // Builds one params object per attachment, in input order, and each shares the same item
        // id and module type; an empty input list yields an empty request list.
        val requestList = attachments.map { attachment ->
            AttachmentParams().apply {
                this.moduleType = moduleType
                this.itemId = workOrderId
                this.attachmentByteArray = attachment.attachmentByteArray
                this.fileName = attachment.fileName
                this.displayName = attachment.displayName
            }
        }
        return addAttachmentUseCase(requestList, null, null)
    }

    override suspend fun fetchAttachment(
        itemId: String,
        accountId: String,
        displayName: String
    ): KmmDataResponse<Attachment> {
        val requestParams = AttachmentParams()
        requestParams.itemId = itemId
        // The update sends the item's account and its new display name.
        requestParams.item  = AttachmentModel(id = itemId, accountId = accountId, displayName = displayName)
        // Returns the rename use case's response for the model built above; nothing is read back
        // afterwards.
        return renameAttachmentUseCase(requestParams, null, null)
    }

}
