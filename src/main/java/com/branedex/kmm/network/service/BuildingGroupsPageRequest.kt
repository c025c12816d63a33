/*
 * Wraps one building-groups page call with fixed limit, offset and filter. The pass-count flag and
 * total count are read from their Ref cells when invoked, not when built, so a later page sees the
 * total stored after the first page finished.
 */
package com.branedex.kmm.network.service

import com.branedex.kmm.network.representation.BuildingTagRepr
import kotlin.jvm.internal.Ref

class BuildingGroupsPageRequest(
    private val api: RestApi,
    private val limit: Int,
    private val offsetLimit: Int,
    private val updatedSince: String?,
    private val newPassCountBack: Ref.BooleanRef,
    private val newTotalItemsCount: Ref.IntRef,
    private val onPartialResult: suspend (List<BuildingTagRepr>, Int) -> Unit,
    private val onError: (Throwable?) -> Unit
) {
    suspend operator fun invoke(): KmmDataResponse<PagedResponse<BuildingTagRepr>> {
        return api.getBuildingGroupsWithCallback(
            limit = limit,
            offset = offsetLimit,
            updatedSince = updatedSince,
            passCountBack = newPassCountBack.element,
            noOfItemsCount = newTotalItemsCount.element.toLong(),
            onPartialResult = onPartialResult,
            onError = onError
        )
    }
}
