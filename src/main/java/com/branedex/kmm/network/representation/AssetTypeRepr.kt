/*
 * Serializable copy of any AssetType, so domain objects can be encoded with kotlinx.serialization.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.AssetType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so keys missing from input still decode.
 */
@Serializable
data class AssetTypeRepr(
    override val id: String? = null,
    override val name: String? = null,
    @SerialName("category_id")
    override val categoryId: String? = null,
    override val category: CategoryRepr? = null,
    override val status: String? = null,
) : AssetType {
    /**
     * Nested category is rewrapped as CategoryRepr; null stays null.
     */
    constructor(
        assetType: AssetType
    ) : this(
        assetType.id,
        assetType.name,
        assetType.categoryId,
        assetType.category?.let { CategoryRepr(it) },
        assetType.status
    )
}
