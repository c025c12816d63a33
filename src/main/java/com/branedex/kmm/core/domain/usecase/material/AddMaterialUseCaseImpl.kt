/*
 * Prepares a new material record for the shared upsert base. getParams marks the params as a "NEW"
 * JSON change, fixes the material id and works out the total cost when the user may see cost. It
 * then wraps the built MaterialRepr in a MaterialEntity as params.item. The cost permission is
 * read once and decides both whether the total is computed and whether cost goes on the item.
 */
package com.branedex.kmm.core.domain.usecase.material

import com.branedex.kmm.common.params.MaterialParams
import com.branedex.kmm.core.domain.config.PermissionsManager
import com.branedex.kmm.core.domain.usecase.base.UpsertComponentUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.global.MarkupMode
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.data.materiallist.MaterialRepository
import com.branedex.kmm.data.materialtemplate.MaterialTemplateRepository
import com.branedex.kmm.cache.realm.objects.MaterialEntity
import com.branedex.kmm.network.representation.MaterialRepr
import com.branedex.kmm.utils.NumberUtils
import com.branedex.kmm.uuid.UUIDGenerator
import io.ktor.http.ContentType

/**
 * Adds a material record to a work order or PM task. The record gets a new id here, so an offline
 * add can be stored and synced later under it. Cost is sent only for users allowed to see it.
 */
class AddMaterialUseCaseImpl(
    getUserConnectivityProfile: GetUserConnectivityProfile,
    materialRepository: MaterialRepository,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    materialTemplateRepository: MaterialTemplateRepository,
) : UpsertComponentUseCaseBase<Material, MaterialParams>(materialRepository, getUserConnectivityProfile),
    AddMaterialUseCase {

    override fun getParams(params: MaterialParams): MaterialParams {
        params.changeType = "NEW"
        params.contentType = ContentType.Application.Json
        val user = getCurrentUserUseCase()
        params.currentUser = user
        // An id the caller already supplied is kept, so a retry with the same params reuses it.
        if (params.materialId.isNullOrEmpty()) params.materialId = UUIDGenerator().randomUUID()
        val canViewCost = PermissionsManager.canViewCost(user)
        // The total is computed only when the user may see cost and a cost is present; otherwise
        // params.totalCost keeps whatever value the caller set.
        if (canViewCost && !params.cost.isNullOrEmpty()) {
            params.totalCost = NumberUtils.calculateTotalCost(params.cost, params.quantity)
        }
        // An entity, as the update use case gives: the repository's offline path takes it as one.
        params.item = MaterialEntity(MaterialRepr(
            id = params.materialId,
            parentId = params.itemId,
            name = params.materialName,
            cost = if (canViewCost) params.cost else null,
            quantity = params.quantity?.let { "$it" },
            markupMode = when (params.markUpType) {
                // Maps the markup type to the mode string the API takes; a null type sends no
                // mode. No markup value is set on the material here.
                MarkupMode.MARK_UP_MODE_FIXED -> "markup_fixed"
                MarkupMode.MARK_UP_MODE_PERCENTAGE -> "markup_percent"
                null -> null
            },
            billable = params.isBillable,
            taxable = params.isTaxable,
            costCurrency = params.costCurrency,
            createdAt = params.createdAt,
            notes = params.notes,
            templateId = params.templateId,
            billToOrganizationId = params.billToOrganizationId,
            chargeCodeId = params.chargeCodeId,
        ))
        // Returns the same object it was given, now carrying the entity as its item.
        return params
    }

    override val errorMessage: String
        get() = "Error adding material"

    override fun hasPermission(): Boolean {
        return true
    }
}
