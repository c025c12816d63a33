/*
 * Updates a material through the shared upsert base class; getParams builds the outgoing
 * MaterialEntity from the request params. The current user is fetched once, attached to params,
 * and used to gate the cost fields. Most fields are copied only when the caller supplied them,
 * leaving the entity defaults otherwise. The id and chargeCodeId are written unconditionally.
 */
package com.branedex.kmm.core.domain.usecase.material

import io.ktor.http.ContentType
import com.branedex.kmm.cache.realm.objects.MaterialEntity
import com.branedex.kmm.common.params.MaterialParams
import com.branedex.kmm.core.domain.config.PermissionsManager
import com.branedex.kmm.core.domain.usecase.base.UpsertComponentUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.data.materiallist.MaterialRepository
import com.branedex.kmm.utils.NumberUtils

class UpdateMaterialUseCaseImpl(
    getUserConnectivityProfile: GetUserConnectivityProfile,
    materialRepository: MaterialRepository,
    val currentUserUseCase: GetCurrentUserUseCase,
) : UpsertComponentUseCaseBase<Material, MaterialParams>(
    materialRepository,
    getUserConnectivityProfile,
),
    UpdateMaterialUseCase {
    override fun getParams(params: MaterialParams): MaterialParams {
        params.contentType = ContentType.Application.Json

        // Fetched before the item is built because the same user both goes into params and decides
        // the cost check below.
        val user = currentUserUseCase()

        val item = MaterialEntity().apply {
            // The id is assigned as given, with no null or empty check, unlike the delete use
            // case.
            id = params.materialId
        }

        params.currentUser = user

        if (!params.materialName.isNullOrEmpty()) item.name = params.materialName

        // Quantity is stored on the entity as its string form through a string template.
        params.quantity?.let {
            item.quantity = "$it"
        }

        // Cost and totalCost are set only when the user may view cost and a cost was given.
        // Otherwise item.cost and params.totalCost stay untouched. The total is computed from this
        // cost and params.quantity.
        if (PermissionsManager.canViewCost(user) && !params.cost.isNullOrEmpty()) {
            item.cost = params.cost
            params.totalCost = NumberUtils.calculateTotalCost(params.cost, params.quantity)
        }
        // Currency is copied whenever it is present, independent of the cost permission check
        // above.
        if (!params.costCurrency.isNullOrEmpty()) item.costCurrency = params.costCurrency

        if (!params.templateId.isNullOrEmpty()) item.templateId = params.templateId

        if (!params.createdAt.isNullOrEmpty()) {
            item.createdAt = params.createdAt
        }

        if (!params.notes.isNullOrEmpty()) item.notes = params.notes

        // Using let means a null flag leaves the entity default in place, while an explicit false
        // is still written.
        params.isTaxable?.let {
            item.taxable = it
        }

        params.isBillable?.let {
            item.billable = it
        }

        if (!params.billToOrganizationId.isNullOrEmpty()) {
            item.billToOrganizationId = params.billToOrganizationId
        }

        // Assigned without a check, so a null chargeCodeId is written through to the entity.
        item.chargeCodeId = params.chargeCodeId

        params.item = item

        return params
    }

    override val errorMessage: String
        get() = "Error updating material"

    override fun hasPermission(): Boolean {
        return true
    }
}
