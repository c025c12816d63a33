/*
 * Declares the contract for deleting an inspection attachment: callers pass parameters plus error
 * and success callbacks and get back a separate Unit result.
 */
package com.branedex.kmm.core.domain.usecase.attachment.inspection

import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.network.service.KmmDataResponse

interface DeleteInspAttachmentuseCase {

    suspend operator fun invoke(params: AttachmentParams, onError: (throwable: Throwable) -> Unit, onSuccess: (response: KmmDataResponse<Attachment?>) -> Unit) : KmmDataResponse<Unit?>
}
