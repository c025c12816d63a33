/*
 * Deletes a material through the shared delete base class and then reports the outcome to
 * analytics when the params carry the online profile. getParams turns the request into JSON and
 * attaches a fresh MaterialEntity that holds only the id. invoke runs the base deletion first,
 * then checks params.profile, so whatever value params holds after the base call decides whether
 * analytics runs.
 */
package com.branedex.kmm.core.domain.usecase.material

import io.ktor.http.ContentType
import com.branedex.kmm.cache.realm.objects.MaterialEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.MaterialParams
import com.branedex.kmm.core.domain.usecase.base.DeleteComponentUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.materiallist.MaterialRepository
import com.branedex.kmm.network.service.KmmDataResponse

class DeleteMaterialUseCaseImpl(
    getUserConnectivityProfile: GetUserConnectivityProfile,
    materialRepository: MaterialRepository,
    private val analyticsEventsRepo: AnalyticsEventsRepo,
) : DeleteComponentUseCaseBase<Material, MaterialParams>(
    materialRepository,
    getUserConnectivityProfile,
),
    DeleteMaterialUseCase {
    /**
     * Mutates and returns the same params object: it sets JSON content type and replaces any
     * existing item with a new entity.
     */
    override fun getParams(params: MaterialParams): MaterialParams {
        params.contentType = ContentType.Application.Json

        val item = MaterialEntity().apply {
            // A null or empty materialId leaves the entity's id at its MaterialEntity default
            // instead of overwriting it.
            if (!params.materialId.isNullOrEmpty()) id = params.materialId
        }

        params.item = item

        return params
    }

    override suspend operator fun invoke(
        params: MaterialParams,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((data: KmmDataResponse<Boolean>) -> Unit)?
    ): KmmDataResponse<Unit> {
        // The deletion runs before analytics so that its response can be passed along. The same
        // response is returned whether or not analytics runs.
        val response = super.invoke(params, onError, onSuccess)

        // Any profile other than ONLINE, including null, skips analytics entirely.
        if (params.profile == ConnectivityProfile.ONLINE) {
            analyticsEventsRepo.onMaterialDelete(params, response, params.profile)
        }
        return response
    }

    override fun hasPermission(): Boolean {
        return true
    }

    override val errorMessage: String
        get() = "Error deleting material"
}
