package com.branedex.kmm.network.service

import com.branedex.kmm.core.interfaces.data.WorkOrder

/**
 * Accumulates partial results from paginated work-order fetches into a shared mutable list, and
 * forwards each partial result to the consumer callback, if one is set.
 */
internal class WorkOrdersPartialResultCollector(
    private val results: MutableList<WorkOrder>,
    private val onPartialResult: (suspend (List<WorkOrder>, Int?) -> Unit)?
) {
    /**
     * Empty pages still reach the callback; only non-empty data is appended to results.
     */
    suspend operator fun invoke(data: List<WorkOrder>, offset: Int) {
        if (data.isNotEmpty()) results.addAll(data)
        onPartialResult?.invoke(data, offset)
    }
}
