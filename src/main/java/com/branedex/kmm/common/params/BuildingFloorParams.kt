/*
 * Holds query parameters for building floors: a search string and an optional floor list. Passing
 * an existing instance hands it to ObjectParams and copies only its item list, so searchText
 * starts empty.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.ItemListScope
import com.branedex.kmm.common.params.scope.SearchScope
import com.branedex.kmm.core.interfaces.data.BuildingFloor

/**
 * Param for [BuildingFloor]
 */
class BuildingFloorParams(params: BuildingFloorParams? = null) : ObjectParams<BuildingFloor>(params), SearchScope,
    ItemListScope<BuildingFloor> {

    override var searchText: String? = ""
    override var itemList: List<BuildingFloor>? = null

    init {
        params?.let {
            itemList = it.itemList
        }
    }
}
