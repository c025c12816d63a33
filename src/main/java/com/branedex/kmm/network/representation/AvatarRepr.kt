/*
 * Serializable avatar data that implements Avatar, where the two image fields use snake_case JSON
 * keys and every field is optional with a null default.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Avatar
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvatarRepr(
    override val id: String? = null,
    @SerialName("medium_image") override val mediumImage: String? = null,
    @SerialName("small_image") override val smallImage: String? = null,
    override val filename: String? = null
) : Avatar {
    /**
     * Copies any Avatar into this serializable form.
     */
    constructor(avatar: Avatar) : this(
        id = avatar.id,
        mediumImage = avatar.mediumImage,
        smallImage = avatar.smallImage,
        filename = avatar.filename
    )
}
