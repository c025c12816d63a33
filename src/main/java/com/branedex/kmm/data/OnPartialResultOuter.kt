package com.branedex.kmm.data

import kotlin.jvm.internal.Ref

/** Logs each partial page, records the available and fetched counts for non-empty pages and forwards the page to the optional callback. */
internal class OnPartialResultOuter(
    private val repository: RepositoryBase<*, *, *>,
    private val totalAvailableItems: Ref.IntRef,
    private val partialFetchedItemsCount: Ref.IntRef,
    private val onPartialResult: ((List<Any?>, Int) -> Unit)?,
) {
    /**
     * Empty pages leave the stored total untouched. The fetched count accumulates across pages,
     * while the callback still sees every page.
     */
    suspend operator fun invoke(items: List<Any?>, itemCount: Int) {
        repository.logger.withTag(repository.tag).d("onPartialResultOuter=")
        if (items.isNotEmpty()) {
            totalAvailableItems.element = itemCount
            partialFetchedItemsCount.element += items.size
        }
        onPartialResult?.invoke(items, itemCount)
    }
}
