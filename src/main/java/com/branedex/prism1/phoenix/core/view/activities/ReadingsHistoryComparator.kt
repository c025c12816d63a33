package com.branedex.prism1.phoenix.core.view.activities

import common.HistoricalReadingSubmission

// Sorts in descending order of timestamp; entries without a timestamp go last.
class ReadingsHistoryComparator<T> : kotlin.Comparator<T> {

    override fun compare(a: T, b: T): Int {
        // aRead holds b's timestamp and bRead holds a's; this swap is what makes the order
        // descending.
        val aRead = (b as HistoricalReadingSubmission).timestamp as Comparable<Any?>?
        val bRead = (a as HistoricalReadingSubmission).timestamp as Comparable<Any?>?
        return when {
            // Identity also covers both being null.
            aRead === bRead -> 0
            aRead == null -> -1
            bRead == null -> 1
            else -> aRead.compareTo(bRead)
        }
    }
}
