/*
 * Declares the use case contract for submitting an attachment as multipart data, keyed by
 * AttachmentParams.
 */
package com.branedex.kmm.core.domain.usecase.attachment

import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.domain.usecase.base.SubmitMultipartDataUseCase
import com.branedex.kmm.core.interfaces.data.Attachment

interface AddAttachmentUseCase : SubmitMultipartDataUseCase<Attachment, AttachmentParams>
