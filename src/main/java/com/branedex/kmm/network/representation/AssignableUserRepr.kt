/*
 * Serializable network form of an assignable user, mapping snake_case JSON keys onto
 * AssignableUser properties.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.AssignableUser
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding still succeeds when a key is missing from the payload.
 */
@Serializable
data class AssignableUserRepr(
    override var email: String? = null,
    override var id: String? = null,
    @SerialName("job_function")
    override var jobFunctionName: String? = null,
    override var name: String? = null,
    @SerialName("parent_id")
    override var parentId: String? = null,
    override var type: String? = null,
    @SerialName("image_url")
    override var imageUrl: String? = null
): AssignableUser {
    /**
     * Takes all seven interface properties field by field, so any AssignableUser implementation
     * can be turned into this serializable form.
     */
    constructor(item: AssignableUser): this(
        email = item.email,
        id = item.id,
        jobFunctionName = item.jobFunctionName,
        name = item.name,
        parentId = item.parentId,
        type = item.type,
        imageUrl = item.imageUrl
    )
}
