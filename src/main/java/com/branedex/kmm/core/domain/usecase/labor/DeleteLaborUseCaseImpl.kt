/*
 * Deletes a labor item through the shared delete base class, giving it the repository, the
 * connectivity profile source and an error message. getParams prepares the request: it sets a JSON
 * content type and puts a new LaborEntity carrying the labor id into the params. invoke hands the
 * work to the base class and then reports the deletion to analytics, but only for the online
 * profile. It returns the base response unchanged.
 */
package com.branedex.kmm.core.domain.usecase.labor

import io.ktor.http.ContentType
import com.branedex.kmm.cache.realm.objects.LaborEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.LaborParams
import com.branedex.kmm.core.domain.usecase.base.DeleteComponentUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.laborlist.LaborRepository
import com.branedex.kmm.network.service.KmmDataResponse


class DeleteLaborUseCaseImpl(
    getUserConnectivityProfile: GetUserConnectivityProfile,
    laborRepository: LaborRepository,
    private val analyticsEventsRepo: AnalyticsEventsRepo
) : DeleteComponentUseCaseBase<Labor, LaborParams>(
    repo = laborRepository,
    userConnectivityProfile = getUserConnectivityProfile
),
    DeleteLaborUseCase {
    override fun getParams(params: LaborParams): LaborParams {
        params.contentType = ContentType.Application.Json
        params.item = LaborEntity().apply {
            // A null or empty laborId does not overwrite the entity's id, so the id keeps the
            // value LaborEntity starts with.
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

        // The profile is read after the base call returns. Offline deletions are therefore never
        // sent to analytics, while the response is returned either way.
        if (params.profile == ConnectivityProfile.ONLINE) {
            analyticsEventsRepo.onLaborDelete(
                params = params,
                response = response,
                profile = params.profile
            )
        }

        return response
    }

    override fun hasPermission(): Boolean {
        return true
    }

    override val errorMessage: String
        get() = "Error deleting labor"
}
