/*
 * Mutable data-class implementation of AssetType, with a copy constructor that converts any
 * AssetType into this model.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.AssetType

data class AssetTypeModel(
    override var id: String? = null,
    override var name: String? = null,
    override var categoryId: String? = null,
    override var category: CategoryModel? = null,
    override var status: String? = null
) : AssetType {
    /**
     * The nested category is rebuilt as a CategoryModel, and a null category stays null.
     */
    constructor(assetType: AssetType) : this(
        assetType.id,
        assetType.name,
        assetType.categoryId,
        assetType.category?.let { CategoryModel(it) },
        assetType.status
    )
}
