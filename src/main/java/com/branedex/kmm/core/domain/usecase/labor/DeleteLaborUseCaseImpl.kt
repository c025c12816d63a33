package com.branedex.kmm.core.domain.usecase.labor

import com.branedex.kmm.cache.realm.objects.LaborEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.LaborParams
import com.branedex.kmm.core.domain.usecase.base.DeleteComponentUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.laborlist.LaborRepository
import com.branedex.kmm.network.service.KmmDataResponse

import contenttype.ContentTypes

class DeleteLaborUseCaseImpl(
    getUserConnectivityProfile: GetUserConnectivityProfile,
    laborRepository: LaborRepository,
    private val analyticsEventsRepo: AnalyticsEventsRepo
) : DeleteComponentUseCaseBase<Labor, LaborParams>(
    repo = laborRepository,
    getUserConnectivityProfile = getUserConnectivityProfile
),
    DeleteLaborUseCase {
    /**
     * Changes and returns the same params object: it forces the standard content type and a fresh
     * item carrying only the labor id.
     */
    override fun getParams(params: LaborParams): LaborParams {
        params.contentType = ContentTypes.Standard.defaultType
        params.item = LaborEntity().apply {
            // A null or empty laborId is not copied, so the new entity keeps whatever id it was
            // built with.
            if(!params.laborId.isNullOrEmpty()) {
                this.id = params.laborId
            }
        }

        return params
    }

    override suspend fun invoke(
        params: LaborParams,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<Boolean>) -> Unit)?
    ): KmmDataResponse<Unit> {
        val response = super.invoke(params, onError, onSuccess)

        // Runs after the base delete returns, so the event can carry its response; non-ONLINE
        // profiles record nothing.
        if (params.profile == ConnectivityProfile.ONLINE) {
            analyticsEventsRepo.onLaborDelete(
                param = params,
                response = response,
                connectivityProfile = params.profile
            )
        }

        return response
    }

    /**
     * Always true, so this use case grants every delete request.
     */
    override fun hasPermission(): Boolean {
        return true
    }

    override val errorMessage: String
        get() = "Error deleting labor"
}
