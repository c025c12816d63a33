/*
 * Holds building data in a form kotlinx.serialization can read from and write to JSON, and exposes
 * it through the Building interface. Snake_case JSON keys map to camelCase properties. A secondary
 * constructor turns any Building into this form, converting its nested floors and modules to their
 * own repr types.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Building
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Every field is nullable with a default, so a missing key decodes to null, except
 * isOnlySkinnyBuilding, which becomes true. zipCode is written as "zipCode" but can also be read
 * from "postal_code" or "zip_code". taskCount has no SerialName, so its key is "taskCount".
 */
@Serializable
data class BuildingRepr(
    override val id: String? = null,
    override val identifier: String? = null,
    override var name: String? = null,
    @SerialName("street_address")
    override val streetAddress: String? = null,
    @SerialName("street_address_2")
    override val streetAddress2: String? = null,
    @SerialName("formatted_address")
    override val formattedAddress: String? = null,
    override val city: String? = null,
    override val state: String? = null,
    @JsonNames("postal_code", "zip_code")
    override val zipCode: String? = null,
    override val country: String? = null,
    override val timezone: String? = null,
    override val floors: List<BuildingFloorRepr>? = null,
    @SerialName("account_id")
    override val accountId: String? = null,
    override val currency: String? = null,
    override val modules: List<ModuleWrapperRepr>? = null,
    @SerialName("tag_names")
    override val tagNames: List<String>? = null,
    @SerialName("is_only_skinny_building")
    override var isOnlySkinnyBuilding: Boolean? = true,
    override var taskCount: Int? = null,
) : Building {

    /**
     * Null floors or modules stay null, and non-null ones are rebuilt item by item. A null
     * isOnlySkinnyBuilding in the source stays null here instead of taking the true default.
     */
    constructor(building: Building) : this(
        id = building.id,
        identifier = building.identifier,
        name = building.name,
        streetAddress = building.streetAddress,
        streetAddress2 = building.streetAddress2,
        formattedAddress = building.formattedAddress,
        city = building.city,
        state = building.state,
        zipCode = building.zipCode,
        country = building.country,
        timezone = building.timezone,
        floors = building.floors?.map { floor -> BuildingFloorRepr(floor) },
        accountId = building.accountId,
        currency = building.currency,
        modules = building.modules?.map { module -> ModuleWrapperRepr(module) },
        tagNames = building.tagNames,
        isOnlySkinnyBuilding = building.isOnlySkinnyBuilding,
        taskCount = building.taskCount,
    )
}
