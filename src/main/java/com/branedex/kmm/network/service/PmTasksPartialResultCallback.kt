/*
 * Adds each non-empty page of tasks to a shared result list, then hands the page and its fetched
 * count to an optional downstream callback.
 */
package com.branedex.kmm.network.service

import com.branedex.kmm.core.interfaces.data.PMTask

internal class PmTasksPartialResultCallback(
    private val results: MutableList<PMTask>,
    private val onPartialResult: (suspend (List<PMTask>, Int) -> Unit)?
) : suspend (List<PMTask>, Int) -> Unit {
    override suspend fun invoke(it: List<PMTask>, fetchedCount: Int) {
        if (it.isNotEmpty()) {
            results.addAll(it)
        }
        // Empty pages are passed on as well, so the downstream callback still receives the fetched
        // count.
        onPartialResult?.invoke(it, fetchedCount)
    }
}
