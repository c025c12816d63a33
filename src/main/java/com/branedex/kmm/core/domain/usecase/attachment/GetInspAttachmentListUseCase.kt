/*
 * Declares the use case contract for paging through attachments, keyed by AttachmentParams.
 */
package com.branedex.kmm.core.domain.usecase.attachment

import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.Attachment

interface GetInspAttachmentListUseCase : GetPageableUseCase<Attachment, AttachmentParams>
