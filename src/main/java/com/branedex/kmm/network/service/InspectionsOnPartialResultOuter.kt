/*
 * Wraps a page callback so each non-empty inspection page is appended to the shared results list
 * before the optional caller callback runs.
 */
package com.branedex.kmm.network.service

import com.branedex.kmm.core.interfaces.data.Inspection
import kotlin.jvm.internal.Ref

internal class InspectionsOnPartialResultOuter(
    private val results: Ref.ObjectRef<MutableList<Inspection>>,
    private val onPartialResult: (suspend (partialResult: List<Inspection>, count: Int) -> Unit)?
) : suspend (List<Inspection>, Int) -> Unit {

    override suspend fun invoke(partialResult: List<Inspection>, count: Int) {
        if (partialResult.isNotEmpty()) {
            results.element.addAll(partialResult)
        }
        // The caller callback also runs for empty pages.
        onPartialResult?.invoke(partialResult, count)
    }
}
