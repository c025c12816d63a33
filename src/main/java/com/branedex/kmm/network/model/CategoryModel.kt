/*
 * Mutable Category holder whose fields default to null, so CategoryModel() yields an empty one.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.Category

data class CategoryModel(
    override var id: String? = null,
    override var name: String? = null,
    override var iconType: String? = null,
) : Category {

    /**
     * Builds a model by copying the three values from any Category.
     */
    constructor(category: Category) : this(
        category.id,
        category.name,
        category.iconType
    )
}
