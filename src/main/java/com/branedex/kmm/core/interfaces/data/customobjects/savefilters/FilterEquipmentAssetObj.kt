/*
 * Equipment asset filter entry adding nullable asset and category ids, typed EQUIPMENT_ASSET.
 */
package com.branedex.kmm.core.interfaces.data.customobjects.savefilters

import com.branedex.kmm.core.interfaces.data.filter.FilterAsset

class FilterEquipmentAssetObj : BaseFilterObj<FilterAsset>(), FilterAsset {
    override var assetId: String? = null
    override var categoryId: String? = null

    override val type: String get() = FilterType.EQUIPMENT_ASSET.name

    override fun update(obj: FilterAsset) {
        // Base update runs first, so id, name and type name are copied before the asset fields.
        super.update(obj)
        assetId = obj.assetId
        categoryId = obj.categoryId
    }
}
