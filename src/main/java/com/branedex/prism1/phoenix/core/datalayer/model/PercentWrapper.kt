/*
 * Carries a list with its total count and offset, and passes the list's size to ResponseInfo as
 * its portion.
 */
package com.branedex.prism1.phoenix.core.datalayer.model

open class PercentWrapper<T>(val list: List<T>, val count: Long, percent: Int, val offset: Int,
                             responseDuration: Long, parsingDuration: Long, effort: Int) :
        ResponseInfo(list.size, percent, responseDuration, parsingDuration, effort) {

    /**
     * Sets offset, both durations and effort to zero.
     */
    constructor(list: List<T>, count: Long, percent: Int) : this(list, count, percent, 0, 0, 0, 0)

    fun isOk(): Boolean {
        // A zero count still counts as ok; only a negative count fails.
        return count >= 0
    }
}
