/*
 * Declares the use case contract for renaming an attachment through the generic component upsert
 * flow.
 */
package com.branedex.kmm.core.domain.usecase.attachment

import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.domain.usecase.base.UpsertComponentUseCase
import com.branedex.kmm.core.interfaces.data.Attachment

interface RenameAttachmentUseCase : UpsertComponentUseCase<Attachment, AttachmentParams>
