/*
 * Resolves space kind names to enum entries, returning UNKNOWN for any unmatched or null name, and
 * supplies fixed alias lists.
 */
package com.branedex.kmm.core.global

/**
 * alias overrides the HasAlias property; each alias, UNKNOWN aside, matches its constant's
 * spelling.
 */
enum class ResourceType(override val alias: String) : HasAlias {
    CommonArea("CommonArea"),
    Amenity("Amenity"),
    ParkingLot("ParkingLot"),
    Suite("Suite"),
    Floor("Floor"),
    MajorVerticalPenetration("MajorVerticalPenetration"),
    ExteriorSpace("ExteriorSpace"),
    UNKNOWN("");

    companion object {
        fun getByName(name: String?) = values().firstOrNull {
            it.alias == name
        } ?: UNKNOWN

        /**
         * Six aliases in this fixed order; Floor and UNKNOWN are left out.
         */
        fun getAllResourceTypesString() =
            listOf(
                Suite.alias,
                MajorVerticalPenetration.alias,
                ExteriorSpace.alias,
                CommonArea.alias,
                ParkingLot.alias,
                Amenity.alias
            )

        /**
         * A two-item subset of the list above.
         */
        fun getAllOtherResourceTypesString() =
            listOf(
                MajorVerticalPenetration.alias,
                ExteriorSpace.alias
            )
    }
}
