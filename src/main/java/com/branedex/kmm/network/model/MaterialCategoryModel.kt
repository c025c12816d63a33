/*
 * Holds a material category's id and name as a mutable model that implements MaterialCategory.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.MaterialCategory

data class MaterialCategoryModel(
    override var id: String? = null,
    override var name: String? = null
) : MaterialCategory {

    /**
     * Copies the id and name, nulls included, from any MaterialCategory implementation.
     */
    constructor(materialCategory: MaterialCategory) : this(
        id = materialCategory.id,
        name = materialCategory.name
    )
}
