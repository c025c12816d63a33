/*
 * Pages through a repository's items, fetching the first page on its own to learn the total and
 * then launching the remaining pages without waiting on them. Each loop pass starts a
 * LoadItemsPageFetch on repository.networkScope. The offset-zero page, or one flagged by
 * pendingItemsToFetchFirstApiCall, is awaited at once and writes the status code, count, total and
 * any error into the shared refs, while later pages are queued in pendingTasks. After the loop all
 * queued pages are awaited and their results appended in list order, with onPartialResult called
 * for each non-empty page.
 */
package com.branedex.kmm.data

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.network.global.ServerHttpStatusCode
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import io.realm.kotlin.types.RealmObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.jvm.internal.Ref

/**
 * Runs the multi-page fetch loop: the first page is awaited to learn the total count,
 * later pages are collected as pending tasks and awaited together.
 */
@Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
internal class LoadItemsWithSuspendCallbacks<I : BusinessObject, E, P : ObjectParams<I>>(
    private val newOffset: Ref.IntRef,
    private val params: P,
    private val task: Ref.ObjectRef<Deferred<KmmDataResponse<*>?>?>,
    private val repository: RepositoryBase<I, E, P>,
    private val pendingItemsToFetchFirstApiCall: Ref.BooleanRef,
    private val statusCode: Ref.ObjectRef<ServerHttpStatusCode?>,
    private val results: MutableList<Any?>,
    private val onPartialResult: (suspend (List<Any?>, Int) -> Unit)?,
    private val count: Ref.IntRef,
    private val newTotalItemsCount: Ref.IntRef,
    private val isErrorHappenedInFirstCall: Ref.BooleanRef,
    private val exception: Ref.ObjectRef<Throwable>,
    private val pendingTasks: ArrayList<Deferred<KmmDataResponse<*>?>>,
) where E : RealmObject {
    suspend operator fun invoke(scope: CoroutineScope) {
        do {
            val offsetLimit = newOffset.element
            val newPassCountBack = Ref.BooleanRef().apply {
                element = params.passCountBack
            }
            // The first page always sends passCountBack as false, whatever params holds, while
            // later pages keep the params value.
            if (newOffset.element == 0) {
                newPassCountBack.element = false
            }

            // offsetLimit is captured per pass, so each task keeps the offset it was started with
            // even though newOffset moves on before the task runs.
            task.element = CoroutineScope(repository.networkScope).async {
                LoadItemsPageFetch(
                    repository = repository,
                    params = params,
                    offsetLimit = offsetLimit,
                    newPassCountBack = newPassCountBack,
                    newTotalItemsCount = newTotalItemsCount,
                ).invoke()
            }

            // Only this call is awaited inline because its count decides how many further passes
            // the loop makes.
            if (newOffset.element == 0 || pendingItemsToFetchFirstApiCall.element) {
                val result = task.element?.await()
                var totalItemsCount = 0
                when (result) {
                    is KmmDataResponse.Success -> {
                        statusCode.element = result.httpStatusCode
                        val pagedResponse = result.data as PagedResponse<Any?>
                        totalItemsCount = pagedResponse.count
                        if (pagedResponse.count > 0) {
                            results.addAll(pagedResponse.results)
                            onPartialResult?.invoke(pagedResponse.results, totalItemsCount)
                        }
                        // count is the total capped by initialLoaderMaxLimit only when that limit
                        // lies in 1 to total-1: with a total of 250 and a limit of 100, count is
                        // 100, and with a limit of 0 or 300 it is 250.
                        count.element = if (params.initialLoaderMaxLimit in 1..<totalItemsCount) {
                            params.initialLoaderMaxLimit
                        } else {
                            totalItemsCount
                        }
                        newTotalItemsCount.element = totalItemsCount
                    }

                    is KmmDataResponse.Error -> {
                        statusCode.element = result.httpStatusCode
                        isErrorHappenedInFirstCall.element = true
                        exception.element = Exception(result.exception)
                    }

                    is KmmDataResponse.ErrorWithMessage -> {
                        statusCode.element = result.httpStatusCode
                        exception.element = Exception(result.message)
                    }

                    else -> Unit
                }
                pendingItemsToFetchFirstApiCall.element = false
            } else {
                pendingTasks.add(task.element!!)
            }

            // With a limit of 20 and a count of 50, the loop starts pages at offsets 0, 20 and 40,
            // then the offset reaches 60 and the loop stops; a count of 0 ends it after the first
            // pass.
            newOffset.element += params.limit
        } while (count.element > 0 && newOffset.element < count.element)

        // Responses other than Success are skipped here, so only the first call records errors in
        // the shared refs.
        pendingTasks.awaitAll().forEach { item ->
            if (item is KmmDataResponse.Success) {
                statusCode.element = item.httpStatusCode
                val pagedResponse = item.data as PagedResponse<Any?>
                val totalItemsCount = pagedResponse.count
                if (pagedResponse.count > 0) {
                    results.addAll(pagedResponse.results)
                    onPartialResult?.invoke(pagedResponse.results, totalItemsCount)
                }
            }
        }
    }
}
