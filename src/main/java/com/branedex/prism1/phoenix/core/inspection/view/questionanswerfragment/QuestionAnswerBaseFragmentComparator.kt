/*
 * Orders UnSyncedLocalChangeHistoryEntity values by their item timestamp, with null timestamps
 * first.
 */
package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity

class QuestionAnswerBaseFragmentComparator<T> : Comparator<Any> {
    /**
     * Any argument that is not an UnSyncedLocalChangeHistoryEntity throws ClassCastException.
     */
    override fun compare(a: Any?, b: Any?): Int {
        @Suppress("UNCHECKED_CAST")
        val comparableA = (a as UnSyncedLocalChangeHistoryEntity).item.timestamp as Comparable<Any>?
        @Suppress("UNCHECKED_CAST")
        val comparableB = (b as UnSyncedLocalChangeHistoryEntity).item.timestamp as Comparable<Any>?
        return when {
            // Both-null and same-object timestamps compare as equal; for example, null against a
            // set timestamp returns -1, which sorts nulls first.
            comparableA === comparableB -> 0
            comparableA == null -> -1
            comparableB == null -> 1
            else -> comparableA.compareTo(comparableB)
        }
    }
}
