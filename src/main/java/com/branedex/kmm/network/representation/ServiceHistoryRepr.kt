/*
 * Serializable network form of a service history record. kotlinx.serialization maps its snake_case
 * JSON keys onto the ServiceHistory properties. A copy constructor turns any other ServiceHistory
 * into this form and converts the nested type and assignee into their own representation classes.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.ServiceHistory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only parentId has a default and is a var, so it can be missing from a payload and be assigned
 * after decoding.
 */
@Serializable
data class ServiceHistoryRepr(
    override var parentId: String? = null,
    override val id: String?,
    @SerialName("service_type")
    override val serviceType: String?,
    @SerialName("assignee_id")
    override val assigneId: String?,
    override val type: TypeRepr?,
    @SerialName("completed_at")
    override val completedAt: String?,
    @SerialName("created_at")
    override val createdAt: String?,
    override val description: String?,
    @SerialName("due_date")
    override val dueDate: String?,
    override val identifier: String?,
    override val status: String?,
    @SerialName("updated_at")
    override val updatedAt: String?,
    override val assignee: SimplePersonRepr?
): ServiceHistory {

    /**
     * parentId is not copied and always starts as null. Type and assignee are wrapped in TypeRepr
     * and SimplePersonRepr only when present, so a null source value stays null.
     */
    constructor(serviceHistory: ServiceHistory): this(
        parentId = null,
        id = serviceHistory.id,
        serviceType = serviceHistory.serviceType,
        assigneId = serviceHistory.assigneId,
        type = serviceHistory.type?.let { TypeRepr(it) },
        completedAt = serviceHistory.completedAt,
        createdAt = serviceHistory.createdAt,
        description = serviceHistory.description,
        dueDate = serviceHistory.dueDate,
        identifier = serviceHistory.identifier,
        status = serviceHistory.status,
        updatedAt = serviceHistory.updatedAt,
        assignee = serviceHistory.assignee?.let { SimplePersonRepr(it) }
    )
}
