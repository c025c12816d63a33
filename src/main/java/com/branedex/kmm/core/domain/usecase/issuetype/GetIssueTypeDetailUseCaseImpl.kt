/*
 * Wires the issue-type details repository and the connectivity-profile lookup into
 * GetDetailUseCaseBase. The invoke required by GetIssueTypeDetailUseCase is not declared here, so
 * it comes from that base; this class only supplies the permission answer.
 */
package com.branedex.kmm.core.domain.usecase.issuetype

import com.branedex.kmm.common.params.IssueTypeParams
import com.branedex.kmm.core.domain.usecase.base.GetDetailUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.IssueType
import com.branedex.kmm.data.issuetype.IssueTypeDetailsRepositoryImpl

internal class GetIssueTypeDetailUseCaseImpl(
    getUserConnectivityProfile: GetUserConnectivityProfile,
    repository: IssueTypeDetailsRepositoryImpl,
): GetDetailUseCaseBase<IssueType, IssueTypeParams>(
    getUserConnectivityProfile,
    repository,
), GetIssueTypeDetailUseCase {

    /**
     * Grants permission unconditionally, for every caller.
     */
    override fun hasPermission(): Boolean {
        return true
    }

}
