/*
 * Serializable message audience copied from any MessageAudience, with its distribution-list flag
 * read and written under the key distribution_list_audience.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.MessageAudience
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding may omit id and name, which default to null, but not the flag.
 */
@Serializable
class MessageAudienceRepr(
    override val id: String? = null,
    override val name: String? = null,
    @SerialName("distribution_list_audience")
    override val isDistributionList: Boolean
) : MessageAudience {
    constructor(messageAudience: MessageAudience): this(
        id = messageAudience.id,
        name = messageAudience.name,
        isDistributionList = messageAudience.isDistributionList
    )
}
