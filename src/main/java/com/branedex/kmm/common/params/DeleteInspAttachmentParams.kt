package com.branedex.kmm.common.params

import com.branedex.kmm.core.interfaces.data.Attachment

/**
 * Param for Deleting Inspection [Attachment]
 */
class DeleteInspAttachmentParams(params: DeleteInspAttachmentParams? = null) : ObjectParams<Attachment>(params)
