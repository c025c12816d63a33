/*
 * Serializable form of Completed, where the JSON key for completedAt is completed_at and id
 * defaults to null when absent.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Completed
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompletedRepr(
    override val id: String? = null,
    override val status: String?,
    @SerialName("completed_at")
    override val completedAt: String?
) : Completed {
    /**
     * Copies each field from any Completed so that other implementations can be serialized.
     */
    constructor(completed: Completed):this(
        id = completed.id,
        status = completed.status,
        completedAt = completed.completedAt
    )
}
