/*
 * Serializable Category for network use, mapping the icon_type key to iconType; missing JSON
 * fields fall back to null.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Category
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryRepr(
    override val id: String? = null,
    override val name: String? = null,
    @SerialName("icon_type")
    override val iconType: String? = null
) : Category {

    /**
     * Field-by-field copy from any Category implementation.
     */
    constructor(category: Category) : this(
        category.id,
        category.name,
        category.iconType
    )
}
