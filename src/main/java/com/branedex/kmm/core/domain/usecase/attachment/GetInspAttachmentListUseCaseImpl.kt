/*
 * Pages through attachment lists by handing the attachment repository and the connectivity profile
 * source to the generic pageable base. The class adds only its permission answer.
 */
package com.branedex.kmm.core.domain.usecase.attachment

import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.data.attachment.AttachmentRepository

class GetInspAttachmentListUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    attachmentRepository: AttachmentRepository
) : GetPageableUseCaseBase<Attachment, AttachmentParams>(
    getCurrentUserConnectivityProfile,
    attachmentRepository
),
    GetInspAttachmentListUseCase {

    /**
     * Always true, so no caller is refused.
     */
    override fun hasPermission(): Boolean = true
}
