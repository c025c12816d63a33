/*
 * Loads building pages concurrently in the caller's scope. The first request is awaited at once,
 * so its total count sets how far the loop runs. Later pages become pending deferred tasks that
 * are awaited together at the end. Offset, count and error state sit in Ref holders shared with
 * the caller and each page request.
 */
package com.branedex.kmm.network.service

import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.network.representation.BuildingRepr
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

private suspend fun CoroutineScope.loadBuildingsPages(
    newOffset: Ref.IntRef,
    passCountBack: Boolean,
    task: Ref.ObjectRef<Deferred<KmmDataResponse<PagedResponse<BuildingRepr>>>>,
    pendingItemsToFetchFirstApiCall: Ref.BooleanRef,
    count: Ref.IntRef,
    initialLoaderMaxLimit: Int,
    newTotalItemsCount: Ref.IntRef,
    isErrorHappenedInFirstCall: Ref.BooleanRef,
    exception: Ref.ObjectRef<Throwable?>,
    pendingTasks: ArrayList<Deferred<KmmDataResponse<PagedResponse<BuildingRepr>>>>,
    limit: Int,
    results: MutableList<BuildingRepr>,
    onPartialResult: (suspend (List<Building>, Int) -> Unit)?,
    api: RestApi,
    updatedSince: String,
    isSkinnyBuildings: Boolean,
    isFavBuildingSkip: Boolean
): List<KmmDataResponse<PagedResponse<BuildingRepr>>> {
    do {
        val onPartialResultOuter: suspend (List<BuildingRepr>, Int) -> Unit = { partialResult, count ->
            if (partialResult.isNotEmpty()) {
                results.addAll(partialResult)
            }
            onPartialResult?.invoke(partialResult, count)
        }
        val onErrorOuter = ErrorCapture(
            exception = exception
        )

        // Copies the offset for this page, because newOffset is advanced right after launch and
        // the async block must not read it.
        val offsetLimit = newOffset.element
        // A fresh holder per page, so turning the flag off for the first page leaves passCountBack
        // unchanged for later pages.
        val newPassCountBack = Ref.BooleanRef()
        newPassCountBack.element = passCountBack
        if (newOffset.element == 0) {
            // the first page request never passes the count back
            newPassCountBack.element = false
        }
        task.element = async {
            BuildingsPageRequest(
                newPassCountBack,
                newTotalItemsCount,
                api,
                limit,
                offsetLimit,
                updatedSince,
                isSkinnyBuildings,
                isFavBuildingSkip,
                onPartialResultOuter,
                onErrorOuter
            )()
        }
        if (newOffset.element == 0 || pendingItemsToFetchFirstApiCall.element) {
            val pagedResponse =
                task.element!!.await()
            when (pagedResponse) {
                is KmmDataResponse.Success -> {
                    val totalCount = (pagedResponse.data as PagedResponse<*>).count
                    // Example: with a max limit of 500 and a total of 1200, count becomes 500; a
                    // max limit of 0 or 2000 leaves count at 1200.
                    count.element = if (1 <= initialLoaderMaxLimit && initialLoaderMaxLimit < totalCount) initialLoaderMaxLimit else totalCount
                    newTotalItemsCount.element = totalCount
                }
                is KmmDataResponse.Error -> {
                    isErrorHappenedInFirstCall.element = true
                    exception.element = Exception(pagedResponse.exception)
                }
                is KmmDataResponse.ErrorWithMessage -> {
                    exception.element = Exception(pagedResponse.message)
                }
            }
            pendingItemsToFetchFirstApiCall.element = false
        } else {
            // Later pages are not awaited here, so they run concurrently.
            pendingTasks.add(task.element!!)
        }
        // Example: with count 1200 and limit 500, pages load at offsets 0, 500 and 1000, and the
        // loop stops at 1500. If the first call fails and count is still 0, the loop ends after
        // one page.
        newOffset.element += limit
    } while (count.element > 0 && newOffset.element < count.element)
    // Only the later pages' responses are returned, since the first response is used above.
    return pendingTasks.awaitAll()
}
