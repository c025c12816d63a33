/*
 * Maps snake_case JSON keys onto the StatusHistoryItem properties, and can be built from any other
 * implementation so it can be encoded.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.StatusHistoryItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding an object that lacks any of these keys still succeeds.
 */
@Serializable
data class StatusHistoryItemRepr constructor(
    @SerialName("last_date_captured") override val lastDateCaptured: String? = null,
    @SerialName("elapsed_seconds") override val elapsedSeconds: Int? = null,
    @SerialName("time_since") override val timeSince: String? = null,
    @SerialName("i_have_a_phony_id") override val iHaveAPhonyId: String? = null,
): StatusHistoryItem {
    /**
     * Copies the four interface properties in the primary constructor's order.
     */
    constructor(
        statusHistoryItem: StatusHistoryItem
    ) : this(
        statusHistoryItem.lastDateCaptured,
        statusHistoryItem.elapsedSeconds,
        statusHistoryItem.timeSince,
        statusHistoryItem.iHaveAPhonyId
    )
}
