/*
 * Prepares an edit of an existing labor record for the shared upsert base. getParams marks the
 * params as a "CHANGE" JSON request by the current user and rebuilds the item with the same
 * toLabor mapping the add use case uses.
 */
package com.branedex.kmm.core.domain.usecase.labor

import com.branedex.kmm.common.params.LaborParams
import com.branedex.kmm.core.domain.usecase.base.UpsertComponentUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.data.laborlist.LaborRepository
import com.branedex.kmm.data.laborrate.LaborRateRepository
import io.ktor.http.ContentType

/**
 * Changes an existing labor record, the one params.laborId names.
 */
class UpdateLaborUseCaseImpl(
    getUserConnectivityProfile: GetUserConnectivityProfile,
    laborRepository: LaborRepository,
    laborRateRepository: LaborRateRepository,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
) : UpsertComponentUseCaseBase<Labor, LaborParams>(laborRepository, getUserConnectivityProfile),
    UpdateLaborUseCase {

    override fun getParams(params: LaborParams): LaborParams {
        params.changeType = "CHANGE"
        params.contentType = ContentType.Application.Json
        params.currentUser = getCurrentUserUseCase()
        // No id is generated here, so laborId must already name the record: toLabor copies it as
        // the item's id, and a null laborId gives an item with a null id.
        params.item = params.toLabor()
        return params
    }

    override val errorMessage: String
        get() = "Error updating labor"

    override fun hasPermission(): Boolean {
        return true
    }
}
