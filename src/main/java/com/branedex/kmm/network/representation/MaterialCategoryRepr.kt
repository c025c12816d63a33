/*
 * Serializable id-and-name category; one constructor copies any MaterialCategory, and another
 * builds an empty one.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.MaterialCategory
import kotlinx.serialization.Serializable

@Serializable
data class MaterialCategoryRepr(
    override val id: String?,
    override val name: String?
) : MaterialCategory {
    constructor(materialCategory: MaterialCategory): this(
        id = materialCategory.id,
        name = materialCategory.name
    )

    /**
     * Both id and name are null here.
     */
    constructor() : this(null, null)
}
