/*
 * Fetches a single attachment's detail by wiring the attachment repository and the connectivity
 * profile source into the generic detail base, which does the lookup.
 */
package com.branedex.kmm.core.domain.usecase.attachment

import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.domain.usecase.base.GetDetailUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.data.attachment.AttachmentRepository

class GetAttachmentDetailUseCaseImpl(
    getUserConnectivityProfile: GetUserConnectivityProfile,
    repository: AttachmentRepository
) : GetDetailUseCaseBase<Attachment, AttachmentParams>(getUserConnectivityProfile, repository),
    GetAttachmentDetailUseCase {

    /**
     * Permission is granted unconditionally.
     */
    override fun hasPermission(): Boolean = true
}
