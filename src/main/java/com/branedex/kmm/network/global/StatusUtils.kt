/*
 * Holds lowercase status keys as compile-time string constants, plus one comma-separated filter
 * string built from five of them: open, new, onhold, completed and cancelled.
 */
package com.branedex.kmm.network.global

object StatusUtils {

    // Status Types
    const val OPEN_KEY = "open"
    const val ACTIVE_KEY = "active"
    const val NEW_KEY = "new"
    const val ACKNOWLEDGED_KEY = "acknowledged"
    const val REJECTED_KEY = "rejected"
    /**
     * Keys with several words are joined without any separator, as in onmyway, inprogress and
     * onhold.
     */
    const val ON_MY_WAY_KEY = "onmyway"
    const val IN_PROGRESS_KEY = "inprogress"
    const val COMPLETED_KEY = "completed"
    const val DRAFT_KEY = "draft"
    const val SCHEDULED_KEY = "scheduled"
    const val SENT_KEY = "sent"
    const val CLOSED_KEY = "closed"
    const val ON_HOLD_KEY = "onhold"
    const val CANCELLED_KEY = "cancelled"
    const val IN_ACTIVE_KEY = "inactive"

    // Status Filter
    const val STATUS_FILTER = "open,new,onhold,completed,cancelled"
}
