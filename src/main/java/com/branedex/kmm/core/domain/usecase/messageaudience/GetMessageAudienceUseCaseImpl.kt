/*
 * Fetches one page of message audience entries that are not distribution lists. invoke forces the
 * distribution-list flag off on the caller's params and hands the same object to the repository's
 * core fetch. The repository comes from the pageable base class, since the constructor argument is
 * only forwarded there.
 */
package com.branedex.kmm.core.domain.usecase.messageaudience

import com.branedex.kmm.common.params.MessageAudienceParam
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.MessageAudience
import com.branedex.kmm.data.messageaudience.MessageAudienceRepositoryImpl
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

class GetMessageAudienceUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    repo: MessageAudienceRepositoryImpl
) : GetMessageAudienceUseCase, GetPageableUseCaseBase<MessageAudience, MessageAudienceParam>(
    getCurrentUserConnectivityProfile,
    repo
){
    override suspend operator fun invoke(
        params: MessageAudienceParam
    ): KmmDataResponse<PagedResponse<MessageAudience>> {
        // The result of getItemsCore is returned unchanged, and hasPermission is not checked on
        // this path.
        return repo.getItemsCore(getParams(params))
    }

    /**
     * Changes and returns the same object, so the caller's params still read isDistributionList =
     * false after the call.
     */
    fun getParams(params: MessageAudienceParam):MessageAudienceParam{
        params.isDistributionList = false
        return params
    }

    /**
     * Grants access to every caller.
     */
    override fun hasPermission(): Boolean {
        return true
    }
}
