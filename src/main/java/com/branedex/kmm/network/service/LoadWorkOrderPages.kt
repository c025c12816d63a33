/*
 * Loads work orders page by page inside the caller's coroutine scope. All loop state lives in Ref
 * holders, so the caller can read the final offset, counts, error flag and exception afterwards.
 * Every page's items pass through one wrapper callback into the shared results list.
 */
package com.branedex.kmm.network.service

import com.branedex.kmm.core.interfaces.data.WorkOrder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Fetches paginated work order data from the API.
 * The first page is awaited to learn the total count; the remaining pages are
 * started concurrently and awaited together at the end.
 */
private suspend fun CoroutineScope.loadWorkOrderPages(
    newOffset: Ref.IntRef,
    passCountBack: Boolean,
    task: Ref.ObjectRef<Deferred<*>>,
    pendingItemsToFetchFirstApiCall: Ref.BooleanRef,
    count: Ref.IntRef,
    initialLoaderMaxLimit: Int,
    newTotalItemsCount: Ref.IntRef,
    isErrorHappenedInFirstCall: Ref.BooleanRef,
    exception: Ref.ObjectRef<Throwable?>,
    pendingTasks: ArrayList<Deferred<*>>,
    limit: Int,
    results: MutableList<WorkOrder>,
    onPartialResult: suspend ((List<WorkOrder>, Int) -> Unit),
    api: RestApi,
    buildingId: String,
    isMobile: Boolean,
    updatedSince: String,
    isFavBuildingSkip: Boolean
): List<Any?> {
    do {
        // Appends each page to results and reports the whole accumulated list, not just the new
        // page, together with the total count.
        val onPartialResultOuter: suspend (List<WorkOrder>, Int) -> Unit = { items, totalCount ->
            results.addAll(items)
            onPartialResult(results, totalCount)
        }
        // Errors reported through this callback only overwrite exception and never set
        // isErrorHappenedInFirstCall.
        val onErrorOuter: (Throwable) -> Unit = { exception.element = it }
        val offset = newOffset.element
        var passCount = passCountBack
        // The request at offset zero never passes the count back, whatever passCountBack says.
        if (newOffset.element == 0) {
            passCount = false
        }
        task.element =
            async {
                api.getItemsAsyncPaginated(
                    limit = limit, offset = offset,
                    buildingId = buildingId,
                    isMobile = isMobile,
                    updatedSince = updatedSince,
                    passCountBack = passCount,
                    newTotalItemsCount = newTotalItemsCount,
                    isFavBuildingSkip = isFavBuildingSkip,
                    onPartialResult = onPartialResultOuter, onError = onErrorOuter
                )
            }

        // A request is awaited only when it is at offset zero or the first call is still pending;
        // otherwise its Deferred is queued without waiting.
        if (newOffset.element != 0 && pendingItemsToFetchFirstApiCall.element == false) { // All remaining calls
            pendingTasks.add(task.element)

        } else {

            when (val response = task.element.await()) {
                is KmmDataResponse.Success<*> -> {
                    // The success data is cast to PagedResponse, so any other payload type throws
                    // here.
                    val countFetched = (response.data as PagedResponse<*>).count
                    // Caps the loop bound at initialLoaderMaxLimit when that lies between 1 and
                    // the fetched count. With limit 50 and 230 items, a cap of 100 queues one more
                    // page at offset 50, while a cap of 0 queues pages at 50, 100, 150 and 200.
                    count.element =
                        if (initialLoaderMaxLimit in 1..countFetched)
                            initialLoaderMaxLimit
                        else
                            countFetched
                    newTotalItemsCount.element = countFetched
                }

                is KmmDataResponse.Error -> {
                    // On either error branch count keeps its incoming value, so the loop goes on
                    // only if that value already permits it.
                    isErrorHappenedInFirstCall.element = true
                    exception.element = Exception(response.exception)
                }

                is KmmDataResponse.ErrorWithMessage -> {
                    exception.element = Exception(response.message)
                }
            }
            pendingItemsToFetchFirstApiCall.element = false
        }
        // The offset advances by limit after every request, whether it succeeded or not.
        newOffset.element += limit
    } while (count.element > 0 && newOffset.element < count.element)

    // Returns only the queued pages' results; the awaited first response is not part of this list.
    return pendingTasks.awaitAll()
}
