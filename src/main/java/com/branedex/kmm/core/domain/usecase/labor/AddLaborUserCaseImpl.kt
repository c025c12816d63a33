/*
 * Prepares a new labor record for the shared upsert base. getParams marks the params as a "NEW"
 * JSON change by the current user, makes sure there is a labor id, and builds the Labor item with
 * toLabor. The update use case uses the same toLabor mapping, so adds and edits send the same
 * fields.
 */
package com.branedex.kmm.core.domain.usecase.labor

import com.branedex.kmm.common.params.LaborParams
import com.branedex.kmm.core.domain.usecase.base.UpsertComponentUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.global.MarkupMode
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.data.laborlist.LaborRepository
import com.branedex.kmm.data.laborrate.LaborRateRepository
import com.branedex.kmm.network.representation.LaborRepr
import com.branedex.kmm.uuid.UUIDGenerator
import io.ktor.http.ContentType

/**
 * Adds a labor record (hours worked on a work order or PM task) from the values on LaborParams.
 * The record gets a new id here, so an offline add can be stored and synced later under it.
 */
class AddLaborUserCaseImpl(
    getUserConnectivityProfile: GetUserConnectivityProfile,
    laborRepository: LaborRepository,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    laborRateRepository: LaborRateRepository,
) : UpsertComponentUseCaseBase<Labor, LaborParams>(laborRepository, getUserConnectivityProfile),
    AddLaborUserCase {

    /**
     * Called with the caller's params object; it writes onto that object and returns it.
     */
    override fun getParams(params: LaborParams): LaborParams {
        params.changeType = "NEW"
        params.contentType = ContentType.Application.Json
        params.currentUser = getCurrentUserUseCase()
        // An id the caller already supplied is kept, so a retry with the same params reuses it
        // instead of creating a second record.
        if (params.laborId.isNullOrEmpty()) params.laborId = UUIDGenerator().randomUUID()
        // Must come after the id is set, since toLabor copies laborId as the record id.
        params.item = params.toLabor()
        return params
    }

    override val errorMessage: String
        get() = "Error adding labor"

    override fun hasPermission(): Boolean {
        return true
    }
}

/**
 * The labor record that LaborParams describes, under params.laborId.
 */
internal fun LaborParams.toLabor(): Labor = LaborRepr(
    id = laborId,
    parentId = itemId,
    hours = laborHours,
    laborRateId = laborRateId,
    markupMode = when (markUpType) {
        // The markup type picks which field markUpValue goes to. With FIXED and a value of 10,
        // markupFixed becomes 10 and markupPercent keeps its own value. A null markUpValue falls
        // back to the field already on params, and with no markup type no mode is sent.
        MarkupMode.MARK_UP_MODE_FIXED -> "markup_fixed"
        MarkupMode.MARK_UP_MODE_PERCENTAGE -> "markup_percent"
        null -> null
    },
    markupFixed = if (markUpType == MarkupMode.MARK_UP_MODE_FIXED) markUpValue ?: markupFixed else markupFixed,
    markupPercent = if (markUpType == MarkupMode.MARK_UP_MODE_PERCENTAGE) markUpValue ?: markupPercent else markupPercent,
    notes = notes,
    performedById = performedById,
    performedOn = performedOn,
    actualHours = actualHours,
    laborQuantity = laborQuantity,
    billable = isBillable,
    taxable = isTaxable,
    billToOrganizationId = billToOrganizationId,
    chargeCodeId = chargeCodeId,
)
