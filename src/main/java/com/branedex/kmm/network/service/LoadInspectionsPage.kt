/*
 * Makes one inspections page request by passing its arguments to the API callback call, reading
 * the shared Ref holders only when the call starts.
 */
package com.branedex.kmm.network.service

import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.network.representation.InspectionRepr
import kotlin.jvm.internal.Ref

/**
 * The total count is converted to a Long once, so later updates to the holder do not reach this
 * request.
 */
internal suspend fun loadInspectionsPage(
    api: RestApi,
    limit: Int,
    offsetLimit: Int,
    buildingId: String?,
    isMobile: Boolean,
    updatedSince: String?,
    newPassCountBack: Ref.BooleanRef,
    newTotalItemsCount: Ref.IntRef,
    isFavBuildingSkip: Boolean,
    onPartialResultOuter: suspend (List<Inspection>, Int) -> Unit,
    onErrorOuter: (Throwable) -> Unit
): KmmDataResponse<PagedResponse<InspectionRepr>> = api.getInspectionsWithCallback(
    limit,
    offsetLimit,
    buildingId,
    isMobile,
    updatedSince,
    newPassCountBack.element,
    newTotalItemsCount.element.toLong(),
    isFavBuildingSkip,
    onPartialResultOuter,
    onErrorOuter
)
