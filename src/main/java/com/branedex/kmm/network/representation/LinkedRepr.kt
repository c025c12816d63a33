/*
 * Serializable Linked value: an id plus optional attachment and work-order lists, each null when
 * absent.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Linked
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LinkedRepr(
    override val id: String? = null,
    override val attachments: List<AttachmentRepr>? = null,
    @SerialName("workOrders")
    override val workOrderIds: List<WorkIdRepr>? = null
) : Linked {
    /**
     * Null lists stay null; otherwise each element is wrapped in its own representation type.
     */
    constructor(linked: Linked) : this(
        id = linked.id,
        attachments = linked.attachments?.map { AttachmentRepr(it) },
        workOrderIds = linked.workOrderIds?.map { WorkIdRepr(it) }
    )
}
