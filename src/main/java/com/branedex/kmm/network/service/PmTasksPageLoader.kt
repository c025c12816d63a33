/*
 * Pages through PM tasks by starting one api call per offset step on the given scope. The first
 * call, or any call made while the first-page flag is set, is awaited so that its count can bound
 * the loop. Every later call is queued and awaited at the end. Page data reaches results and the
 * outer callback through the lambda handed to each call, and errors reach exception the same way.
 */
package com.branedex.kmm.network.service

import com.branedex.kmm.core.interfaces.data.PMTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Drives the paginated PM-tasks fetch loop. Stateful: tracks current offset, total count discovered
 * in the first page, and the list of pending background fetch jobs (later pages are started in the
 * background and awaited together once all pages have been requested).
 */
internal class PmTasksPageLoader(
    private var newOffset: Int,
    private val passCountBack: Boolean,
    private var task: Deferred<Any>,
    private var pendingItemsToFetchFirstApiCall: Boolean,
    private var count: Int,
    private val initialLoaderMaxLimit: Int,
    private var newTotalItemsCount: Int,
    private var isErrorHappenedInFirstCall: Boolean,
    private var exception: Throwable?,
    private val pendingTasks: ArrayList<Deferred<Any>>,
    private val limit: Int,
    private val results: MutableList<PMTask>,
    private val onPartialResult: (suspend (List<PMTask>, Int?) -> Unit)?,
    private val api: RestApi,
    private val buildingId: String,
    private val isMobile: Boolean,
    private val updatedSince: String,
    private val isFavBuildingSkip: Boolean
) {
    /**
     * Returns only the awaited responses of the queued calls; the response of the awaited first
     * call is not part of the returned list.
     */
    suspend fun load(scope: CoroutineScope): List<Any> {
        do {
            val collectPartialResults: suspend (List<PMTask>, Int) -> Unit = { data, totalCount ->
                if (data.isNotEmpty()) results.addAll(data)
                onPartialResult?.invoke(data, totalCount)
            }
            val collectErrorResult: (Throwable?) -> Unit = { error ->
                if (error != null) {
                    exception = error
                }
            }

            val offset = newOffset
            // The call at offset 0 never passes the count back, whatever passCountBack holds.
            val tempPassBackCount = if (newOffset == 0) false else passCountBack
            val totalItemsCount = newTotalItemsCount

            task = scope.async {
                api.getPMTasksWithCallback(
                    limit, offset, buildingId, isMobile, updatedSince, tempPassBackCount,
                    totalItemsCount.toLong(), isFavBuildingSkip, collectPartialResults, collectErrorResult
                )
            }

            if (newOffset == 0 || pendingItemsToFetchFirstApiCall) {
                val result = task.await()
                when (result) {
                    is KmmDataResponse.Success<*> -> {
                        val data = (result.data as PagedResponse<*>)
                        val totalCount = data.count
                        // With initialLoaderMaxLimit 50 and totalCount 200, count becomes 50 and
                        // the loop stops at offset 50; a cap below 1 or a smaller total leaves
                        // count at totalCount.
                        count = if (1 <= initialLoaderMaxLimit && initialLoaderMaxLimit < totalCount)
                            initialLoaderMaxLimit else totalCount
                        newTotalItemsCount = totalCount
                    }
                    is KmmDataResponse.Error -> {
                        isErrorHappenedInFirstCall = true
                        exception = Exception(result.exception)
                    }
                    is KmmDataResponse.ErrorWithMessage -> exception = Exception(result.message)
                }
                // Cleared after the awaited call so that later iterations queue their calls
                // instead of blocking.
                pendingItemsToFetchFirstApiCall = false
            } else {
                pendingTasks += task
            }

            // With limit 20 and count 50, offsets 0, 20 and 40 are requested and 60 ends the loop;
            // if count stays 0 after the first call, the loop runs once.
            newOffset += limit
        } while (count > 0 && newOffset < count)

        return pendingTasks.awaitAll()
    }
}
