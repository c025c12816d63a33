/*
 * Pages through building groups from the REST API, awaiting the first page to learn the total and
 * launching later pages as concurrent async tasks. All progress lives in Ref cells shared with the
 * caller: offset, count, total, first-call flags, the current task and the last exception. Each
 * page streams its items through a PartialResultForwarder into the shared results list, and an
 * ErrorCapture stores errors the call reports.
 */
package com.branedex.kmm.network.service

import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.network.representation.BuildingTagRepr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.jvm.internal.Ref

class BuildingGroupsLoader(
    private val newOffset: Ref.IntRef,
    private val passCountBack: Boolean,
    private val task: Ref.ObjectRef<Deferred<*>>,
    private val pendingItemsToFetchFirstApiCall: Ref.BooleanRef,
    private val count: Ref.IntRef,
    private val initialLoaderMaxLimit: Int,
    private val newTotalItemsCount: Ref.IntRef,
    private val isErrorHappenedInFirstCall: Ref.BooleanRef,
    private val exception: Ref.ObjectRef<Throwable?>,
    private val pendingTasks: ArrayList<Deferred<*>>,
    private val limit: Int,
    private val results: MutableList<BuildingTagRepr>,
    private val onPartialResult: (suspend (List<BuildingTag?>, Int) -> Unit)?,
    private val api: RestApi,
    private val updatedSince: String?
) {
    /**
     * Returns the awaited responses of the queued later pages only; the first page's response is
     * read here to set the counts and is not part of the returned list.
     */
    suspend fun loadAll(mainScope: CoroutineScope): List<Any?> {
        do {
            val partialResultForwarder = PartialResultForwarder(
                results = results,
                onPartialResult = onPartialResult
            )
            val errorCapture = ErrorCapture(exception = exception)

            val offsetLimit = newOffset.element
            val newPassCountBack = Ref.BooleanRef().apply { element = passCountBack }
            // Count passing is always off for the offset-0 page, whatever passCountBack says.
            if (newOffset.element == 0) newPassCountBack.element = false

            val request = BuildingGroupsPageRequest(
                api = api,
                limit = limit,
                offsetLimit = offsetLimit,
                updatedSince = updatedSince,
                newPassCountBack = newPassCountBack,
                newTotalItemsCount = newTotalItemsCount,
                onPartialResult = partialResultForwarder::invoke,
                onError = errorCapture::invoke
            )
            // The task is stored in the shared cell before any await, so whoever holds that cell
            // can reach the page in flight.
            task.element = mainScope.async { request() }

            // The first page is awaited to learn the total count; later pages run concurrently
            if (newOffset.element == 0 || pendingItemsToFetchFirstApiCall.element) {
                when (val response = task.element.await()) {
                    is KmmDataResponse.Success<*> -> {
                        val totalCount = (response.data as PagedResponse<*>).count
                        // With initialLoaderMaxLimit 500 and a total of 1200, count becomes 500;
                        // with a limit of 0 or 2000 it becomes 1200.
                        count.element = if (initialLoaderMaxLimit in 1..<totalCount) {
                            initialLoaderMaxLimit
                        } else totalCount
                        newTotalItemsCount.element = totalCount
                    }
                    is KmmDataResponse.Error -> {
                        // Only this branch marks the first call as failed; a message error stores
                        // the exception but leaves that flag unchanged.
                        isErrorHappenedInFirstCall.element = true
                        exception.element = Exception(response.exception)
                    }
                    is KmmDataResponse.ErrorWithMessage -> {
                        exception.element = Exception(response.message)
                    }
                    else -> {}
                }
                // Cleared on every outcome, so later iterations queue their pages instead of
                // awaiting them.
                pendingItemsToFetchFirstApiCall.element = false
            } else {
                pendingTasks.add(task.element)
            }

            newOffset.element += limit

        } while (count.element > 0 && newOffset.element < count.element)
        return pendingTasks.awaitAll()
    }
}
