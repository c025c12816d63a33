/*
 * Parameters for attachment requests. They cover the module type, the ids of the owning records
 * (work order, PM task, equipment, message, inspection form and question, account), the file bytes
 * and names, a thumbnail flag, and sorting. When a source is passed to the constructor, init
 * copies it field by field after the defaults are set, but uuid and isDisplayNameChange keep the
 * values of the new instance.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.AccountIdScope
import com.branedex.kmm.common.params.scope.AttachmentByteArrayScope
import com.branedex.kmm.common.params.scope.EquipmentIdScope
import com.branedex.kmm.common.params.scope.FileIdScope
import com.branedex.kmm.common.params.scope.FileNameScope
import com.branedex.kmm.common.params.scope.InspectionMainFormIdScope
import com.branedex.kmm.common.params.scope.InspectionQuestionIdScope
import com.branedex.kmm.common.params.scope.IsFilesScope
import com.branedex.kmm.common.params.scope.MessageIdScope
import com.branedex.kmm.common.params.scope.ModuleTypeScope
import com.branedex.kmm.common.params.scope.PMTaskIdScope
import com.branedex.kmm.common.params.scope.RandomStringScope
import com.branedex.kmm.common.params.scope.WorkOrderIdScope
import com.branedex.kmm.common.sort.SortBy
import com.branedex.kmm.common.sort.SortOrder
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.uuid.UUIDGenerator

class AttachmentParams(params: AttachmentParams? = null) : ObjectParams<Attachment>(params), ModuleTypeScope,
    IsFilesScope, AttachmentByteArrayScope, FileNameScope, FileIdScope, WorkOrderIdScope, PMTaskIdScope,
    EquipmentIdScope, MessageIdScope, InspectionQuestionIdScope, InspectionMainFormIdScope, AccountIdScope,
    RandomStringScope {
    /**
     * accountId defaults to null; init copies it from a source when one is given.
     */
    override var accountId: String? = null
    override var attachmentByteArray: ByteArray? = null
    override var displayName: String? = null
    override var equipmentId: String? = null
    override var fileId: String? = null
    override var fileName: String? = null
    override var inspectionMainFormId: String? = null
    override var inspectionQuestionId: String? = null
    override var messageId: String? = null
    override var pmTaskId: String? = null
    override var shouldIncludeThumbnailParam: Boolean = false
    override var workOrderId: String? = null
    override var isFiles: Boolean? = false
    override var moduleType: ModuleType? = ModuleType.Work
    @Suppress  ("WRONG_OVERRIDE_TYPE")
    /**
     * This is generated once per instance and never copied, so a copy built from another
     * AttachmentParams gets a fresh uuid. The suppression silences the type check on this
     * override.
     */
    override val uuid: String = UUIDGenerator().randomUUID()
    /**
     * Together with order, this makes the default sort by creation, newest first.
     */
    override var sort: SortBy? = SortBy.CREATION
    override var order: SortOrder = SortOrder.DESCENDING
    var isDisplayNameChange: Boolean? = false


    /**
     * The copy runs after the initializers, so each copied field replaces its default even when
     * the copied value is null. For example, a source with moduleType null leaves the copy at null
     * instead of Work, and a source sorted by NAME ascending carries that order over.
     */
    init {
        params?.let {
            isFiles = params.isFiles
            accountId = params.accountId
            moduleType = params.moduleType
            attachmentByteArray = params.attachmentByteArray
            fileName = params.fileName
            fileId = params.fileId
            workOrderId = params.workOrderId
            pmTaskId = params.pmTaskId
            equipmentId = params.equipmentId
            inspectionMainFormId = params.inspectionMainFormId
            inspectionQuestionId = params.inspectionQuestionId
            shouldIncludeThumbnailParam = params.shouldIncludeThumbnailParam
            displayName = params.displayName
            messageId = params.messageId
            sort = params.sort
            order = params.order
            saveToLocalDb = params.saveToLocalDb
        }
    }
}
