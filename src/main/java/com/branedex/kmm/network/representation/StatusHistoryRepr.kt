/*
 * Gives a StatusHistory a serializable form with six optional status entries, each held as a
 * StatusHistoryItemRepr rather than as the interface type.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.StatusHistory
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding accepts input that leaves out any status.
 */
@Serializable
data class StatusHistoryRepr(
    override val new: StatusHistoryItemRepr? = null,
    override val open: StatusHistoryItemRepr? = null,
    override val onhold: StatusHistoryItemRepr? = null,
    override val completed: StatusHistoryItemRepr? = null,
    override val cancelled: StatusHistoryItemRepr? = null,
    override val closed: StatusHistoryItemRepr? = null
) : StatusHistory {
    /**
     * Copies any StatusHistory, wrapping each present entry in a StatusHistoryItemRepr; missing
     * entries stay null.
     */
    constructor(statusHistory: StatusHistory) : this(
        statusHistory.new?.let { StatusHistoryItemRepr(it) },
        statusHistory.open?.let { StatusHistoryItemRepr(it) },
        statusHistory.onhold?.let { StatusHistoryItemRepr(it) },
        statusHistory.completed?.let { StatusHistoryItemRepr(it) },
        statusHistory.cancelled?.let { StatusHistoryItemRepr(it) },
        statusHistory.closed?.let { StatusHistoryItemRepr(it) }
    )
}
