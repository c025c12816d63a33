/*
 * Loads distribution-list entries and reports them through callbacks. invoke first puts the
 * current user's connectivity profile on the params, then checks permission. After that it sets
 * the distribution-list flag and hands the params and the three callbacks to the repository's
 * loadItems, returning its Boolean response.
 */
package com.branedex.kmm.core.domain.usecase.messageaudience

import com.branedex.kmm.common.params.MessageAudienceParam
import com.branedex.kmm.core.domain.config.LoaderConfig
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.MessageAudience
import com.branedex.kmm.data.messageaudience.MessageAudienceRepositoryImpl
import com.branedex.kmm.network.service.KmmDataResponse

class LoadMessageDistributionUseCaseImpl(
    val getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    val repo: MessageAudienceRepositoryImpl
) : LoadMessageDistributionUseCase {

    override suspend operator fun invoke(
        params: MessageAudienceParam,
        loaderConfig: LoaderConfig?,
        onItemsLoaded: ((items: List<MessageAudience>) -> Unit)?,
        onPageLoaded: ((items: List<MessageAudience>, page: Int) -> Unit)?,
        onError: ((t: Throwable) -> Unit)?
    ): KmmDataResponse<Boolean> {
        // The profile is written before the permission check, so the caller's params carry it even
        // when the load is refused.
        params.profile = getCurrentUserConnectivityProfile.invoke()
        return if (hasPermission()) {
            // Items, pages and errors arrive through the callbacks, while the returned response
            // only reports the outcome of the load.
            return repo.loadItems(
                getParams(params),
                onItemsLoaded,
                onPageLoaded,
                onError
            )
        } else {
            // The refusal comes back as an Error value rather than a thrown exception, and no
            // callback fires.
            KmmDataResponse.Error(Exception("No permission to perform this action"))
        }
    }

    /**
     * Changes the passed object in place, so the flag stays true on the caller's params.
     */
    fun getParams(params: MessageAudienceParam):MessageAudienceParam{
        params.isDistributionList = true
        return params
    }

    /**
     * Always returns true, so the Error branch in invoke is never reached.
     */
    override fun hasPermission(): Boolean {
        return true
    }
}
