/*
 * Holds permission flags plus id and parentId as a serializable implementation of Permissions; the
 * secondary constructor converts any other Permissions into this form.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Permissions
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the input decodes as null instead of
 * failing. The status flags and iHaveAPhonyId use the snake_case names in SerialName; the others
 * use their property names.
 */
@Serializable
data class PermissionsRepr(
    override val update: Boolean? = null,
    override val create: Boolean? = null,
    override val write: Boolean? = null,
    override val read: Boolean? = null,
    override val assign: Boolean? = null,
    override val acknowledge: Boolean? = null,
    @SerialName("status_open")
    override val statusOpen: Boolean? = null,
    @SerialName("status_onhold")
    override val statusOnhold: Boolean? = null,
    @SerialName("status_completed")
    override val statusCompleted: Boolean? = null,
    @SerialName("status_cancelled")
    override val statusCancelled: Boolean? = null,
    @SerialName("status_closed")
    override val statusClosed: Boolean? = null,
    @SerialName("i_have_a_phony_id")
    override val iHaveAPhonyId: Boolean? = null,
    override val id: String? = null,
    override var parentId: String? = null
): Permissions {
    /**
     * Builds this form from any Permissions by passing across all fourteen properties one by one;
     * parentId remains a var, so it can be reassigned on the result.
     */
    constructor(permissions: Permissions): this(
        update = permissions.update,
        create = permissions.create,
        write = permissions.write,
        read = permissions.read,
        assign = permissions.assign,
        acknowledge = permissions.acknowledge,
        statusOpen = permissions.statusOpen,
        statusOnhold = permissions.statusOnhold,
        statusCompleted = permissions.statusCompleted,
        statusCancelled = permissions.statusCancelled,
        statusClosed = permissions.statusClosed,
        iHaveAPhonyId = permissions.iHaveAPhonyId,
        id = permissions.id,
        parentId = permissions.parentId
    )
}
