/*
 * Defines one history entry for each task status.
 */
package com.branedex.kmm.core.interfaces.data

/**
 * The six slots are new, open, onhold, cancelled, completed and closed. Each slot may be null.
 */
interface StatusHistory : BusinessObject {

    val new: StatusHistoryItem?

    val open: StatusHistoryItem?

    val onhold: StatusHistoryItem?

    val cancelled: StatusHistoryItem?

    val completed: StatusHistoryItem?

    val closed: StatusHistoryItem?

}
