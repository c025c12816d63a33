/*
 * Declares the use case contract for fetching one attachment's detail, keyed by AttachmentParams.
 */
package com.branedex.kmm.core.domain.usecase.attachment

import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.domain.usecase.base.GetDetailUseCase
import com.branedex.kmm.core.interfaces.data.Attachment

interface GetAttachmentDetailUseCase : GetDetailUseCase<Attachment, AttachmentParams>
