/*
 * Turns the caller's mutable reference holders into the plain values that getPMTasksWithCallback
 * expects. It passes the paging arguments and both callbacks through unchanged and returns that
 * call's paged response.
 */
package com.branedex.kmm.network.service

import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.network.representation.PMTaskRepr
import kotlin.jvm.internal.Ref

internal suspend fun RestApi.fetchPMTasksPage(
    limit: Int,
    offsetLimit: Int,
    buildingId: String?,
    isMobile: Boolean,
    updatedSince: String?,
    newPassCountBack: Ref.BooleanRef,
    newTotalItemsCount: Ref.IntRef,
    isFavBuildingSkip: Boolean,
    onPartialResultOuter: suspend (List<PMTask>, Int) -> Unit,
    onErrorOuter: (Throwable?) -> Unit,
): KmmDataResponse<PagedResponse<PMTaskRepr>> {
    // Each Ref is read once, when this call is made, so changes to it afterwards do not reach the
    // request; the item count is widened from Int to Long.
    return getPMTasksWithCallback(
        limit,
        offsetLimit,
        buildingId,
        isMobile,
        updatedSince,
        newPassCountBack.element,
        newTotalItemsCount.element.toLong(),
        isFavBuildingSkip,
        onPartialResultOuter,
        onErrorOuter,
    )
}
