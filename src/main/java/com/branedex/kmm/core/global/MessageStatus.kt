/*
 * Message statuses, each backed by a lowercase string that get() returns.
 */
package com.branedex.kmm.core.global

enum class MessageStatus(val value: String) {
    SENT("sent"),
    UNKNOWN(""),
    DRAFT("draft"),
    SCHEDULED("scheduled");

    fun get() = value

    companion object {
        /**
         * The match is exact and case-sensitive, so a name such as "Sent" gives UNKNOWN.
         */
        fun getStatusByName(name: String): MessageStatus {
            return values().firstOrNull { name == it.value } ?: UNKNOWN
        }
    }
}
