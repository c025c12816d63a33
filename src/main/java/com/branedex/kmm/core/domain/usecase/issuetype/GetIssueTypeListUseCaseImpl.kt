/*
 * Lists issue-type categories page by page through IssueTypeCategoryRepository.
 * GetPageableUseCaseBase holds the profile lookup and the repository as
 * getCurrentUserConnectivityProfile and repo. invoke stamps the caller's connectivity profile onto
 * the params first, then asks the repository for the page.
 */
package com.branedex.kmm.core.domain.usecase.issuetype

import com.branedex.kmm.common.params.IssueTypeCategoryParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.IssueTypeCategory
import com.branedex.kmm.data.issuetype.IssueTypeCategoryRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

class GetIssueTypeListUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    issueTypeRepository: IssueTypeCategoryRepository
) : GetPageableUseCaseBase<IssueTypeCategory, IssueTypeCategoryParams>(
    getCurrentUserConnectivityProfile,
    issueTypeRepository
), GetIssueTypeListUseCase {

    override fun hasPermission(): Boolean {
        return true
    }

    override suspend operator fun invoke(params: IssueTypeCategoryParams): KmmDataResponse<PagedResponse<IssueTypeCategory>> {
        // This writes to the caller's params object, so the profile stays set on it after the call
        // returns.
        params.profile = getCurrentUserConnectivityProfile.invoke()
        if (hasPermission()) {
            return repo.getItemsCore(params)
        }
        // Reached only when hasPermission returns false; the error is returned as a value, not
        // thrown.
        return KmmDataResponse.Error(Exception("No permission to perform this action"))
    }
}
