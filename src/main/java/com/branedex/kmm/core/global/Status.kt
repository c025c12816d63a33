/*
 * Converts between status entries and their lowercase strings, mapping any unmatched name to
 * UNKNOWN.
 */
package com.branedex.kmm.core.global

enum class Status(val value: String) {
    NEW("new"),
    OPEN("open"),
    ON_HOLD("onhold"),
    COMPLETED("completed"),
    CANCELLED("cancelled"),
    CLOSED("closed"),
    IN_PROGRESS("inprogress"),
    ON_MY_WAY("onmyway"),
    ACKNOWLEDGED("acknowledged"),
    REJECTED("rejected"),
    ACTIVE("active"),
    IN_ACTIVE("inactive"),
    SENT("sent"),
    UNKNOWN(""),
    DRAFT("draft"),
    SCHEDULED("scheduled");

    fun get() = value

    companion object {
        /**
         * values() builds a new array on every call, so it is cached once here.
         */
        private val values = values()
        /**
         * Matching is exact and case-sensitive: "open" gives OPEN, but "Open" gives UNKNOWN.
         */
        fun getStatusByName(name: String): Status =
            values.firstOrNull { name == it.value } ?: UNKNOWN
    }
}
