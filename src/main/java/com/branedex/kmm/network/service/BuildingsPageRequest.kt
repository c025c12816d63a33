/*
 * Wraps one buildings page call, passing its skinny and favourite-skip flags straight through. The
 * pass-count flag and total count come from Ref cells read at invocation time, so values written
 * before the call starts, such as a total learned from an earlier page, are the ones sent.
 */
package com.branedex.kmm.network.service

import com.branedex.kmm.network.representation.BuildingRepr
import kotlin.jvm.internal.Ref

class BuildingsPageRequest(
    private val newPassCountBack: Ref.BooleanRef,
    private val newTotalItemsCount: Ref.IntRef,
    private val api: RestApi,
    private val limit: Int,
    private val offsetLimit: Int,
    private val updatedSince: String?,
    private val isSkinnyBuildings: Boolean,
    private val isFavBuildingSkip: Boolean,
    private val onPartialResultOuter: suspend (List<BuildingRepr>, Int) -> Unit,
    private val onErrorOuter: (Throwable?) -> Unit
) {
    suspend operator fun invoke(): KmmDataResponse<PagedResponse<BuildingRepr>> {
        return api.getSkinnyBuildingsWithSuspendCallback(
            limit = limit,
            offset = offsetLimit,
            updatedSince = updatedSince,
            passCountBack = newPassCountBack.element,
            noOfItemsCount = newTotalItemsCount.element.toLong(),
            isSkinnyBuildings = isSkinnyBuildings,
            isFavBuildingSkip = isFavBuildingSkip,
            onPartialResult = onPartialResultOuter,
            onError = onErrorOuter
        )
    }
}
