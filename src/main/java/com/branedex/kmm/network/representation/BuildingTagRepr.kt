/*
 * Serializable BuildingTag for network use; two properties read snake_case JSON keys, and any
 * BuildingTag converts through the copy constructor.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.BuildingTag
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BuildingTagRepr(
    @SerialName("entity_count")
    override var entityCount: Int? = null,
    @SerialName("entity_ids")
    override var entityIds: List<String>? = null,
    override var id: String? = null,
    override var name: String? = null,
) : BuildingTag {
    /**
     * Ids are copied into a new list, and null ids become an empty list rather than null.
     */
    constructor(buildingTag: BuildingTag) : this(
        buildingTag.entityCount,
        ArrayList(buildingTag.entityIds.orEmpty()),
        buildingTag.id,
        buildingTag.name
    )

}
