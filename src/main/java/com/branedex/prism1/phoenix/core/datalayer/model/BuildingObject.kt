/*
 * Mutable record for one building entry: address parts, a selection flag, a count, an Int category
 * and child ids.
 */
package com.branedex.prism1.phoenix.core.datalayer.model

class BuildingObject(
    var id: String,
    var name: String,
    var streetAddress: String,
    var selected: Boolean,
    var count: Int,
    var city: String,
    var state: String,
    var category: Int,
    var childIds: List<String>
) {
    /**
     * Int codes 0 and 1, but nothing here checks category against them.
     */
    companion object {
        const val BUILDING_GROUP = 0
        const val BUILDING = 1
    }
}
