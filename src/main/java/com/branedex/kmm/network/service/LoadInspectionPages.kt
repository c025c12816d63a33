/*
 * Requests inspection pages one offset at a time. The first page is awaited at once so that its
 * total count can set how far the loop goes; later pages are started on the scope and collected
 * afterwards. Offset, count, first-call state and error are shared with the caller through Ref
 * holders that this function changes.
 */
package com.branedex.kmm.network.service

import com.branedex.kmm.core.interfaces.data.Inspection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun loadInspectionPages(
    scope: CoroutineScope,
    api: RestApi,
    newOffset: Ref.IntRef,
    passCountBack: Boolean,
    task: Ref.ObjectRef<Deferred<Any>>,
    pendingItemsToFetchFirstApiCall: Ref.BooleanRef,
    count: Ref.IntRef,
    initialLoaderMaxLimit: Int,
    newTotalItemsCount: Ref.IntRef,
    isErrorHappenedInFirstCall: Ref.BooleanRef,
    exception: Ref.ObjectRef<Throwable?>,
    pendingTasks: ArrayList<Deferred<Any>>,
    limit: Int,
    results: Ref.ObjectRef<MutableList<Inspection>>,
    onPartialResult: (suspend (List<Inspection>, Int) -> Unit)?,
    buildingId: String?,
    isMobile: Boolean,
    updatedSince: String?,
    isFavBuildingSkip: Boolean,
): List<Any?> {
    do {
        // New handler objects are built for each page, and every one of them writes to the same
        // results and exception holders.
        val partialResultHandler = InspectionsOnPartialResultOuter(results, onPartialResult)
        val errorHandler = InspectionsOnErrorOuter(exception)

        // The offset is copied before the increment at the bottom of the loop, so each async block
        // uses its own page offset and not the shared value that keeps changing.
        val currentOffset = newOffset.element
        // Each page gets its own flag holder; the page at offset 0 always sends false, whatever
        // passCountBack says.
        val newPassCountBack = Ref.BooleanRef().also { it.element = passCountBack }
        if (newOffset.element == 0) newPassCountBack.element = false

        task.element = scope.async {
            loadInspectionsPage(
                api = api,
                limit = limit,
                offsetLimit = currentOffset,
                buildingId = buildingId,
                isMobile = isMobile,
                updatedSince = updatedSince,
                newPassCountBack = newPassCountBack,
                newTotalItemsCount = newTotalItemsCount,
                isFavBuildingSkip = isFavBuildingSkip,
                onPartialResultOuter = partialResultHandler,
                onErrorOuter = errorHandler,
            )
        }

        // Pages after the first are queued without waiting, so they run at the same time; the page
        // at offset 0, or any page while the first-call flag is still true, is awaited here.
        if (newOffset.element != 0 && pendingItemsToFetchFirstApiCall.element != true) {
            pendingTasks.add(task.element!!)
        } else {
            // The first page is awaited right away to learn the total item count.
            when (val reply = task.element!!.await()) {
                is KmmDataResponse.Success<*> -> {
                    val page = reply.data as PagedResponse<*>
                    val fetchedCount = page.count
                    val loaderLimit = initialLoaderMaxLimit
                    // A positive loader limit below the total caps the number of items to load.
                    count.element = if (loaderLimit in 1 until fetchedCount) loaderLimit else fetchedCount
                    newTotalItemsCount.element = fetchedCount
                }
                is KmmDataResponse.Error -> {
                    isErrorHappenedInFirstCall.element = true
                    exception.element = Exception(reply.exception as Throwable?)
                }
                is KmmDataResponse.ErrorWithMessage -> {
                    exception.element = Exception(reply.message)
                }
            }
            // Cleared in every reply branch, error ones included, so later pages are queued rather
            // than awaited.
            pendingItemsToFetchFirstApiCall.element = false
        }

        // Example: with limit 50 and count 120, the offsets go 0 (awaited), then 50 and 100
        // (queued), and the loop stops at 150; if count is 0 after the first page, no more pages
        // are requested.
        newOffset.element += limit
    } while (count.element > 0 && newOffset.element < count.element)

    // Only the queued pages are in this list; the reply from the awaited first page is not
    // included.
    return pendingTasks.awaitAll()
}
