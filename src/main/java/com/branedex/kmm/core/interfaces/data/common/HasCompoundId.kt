package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

/**
 * Object that is a compound entity linked to a primary entity.
 *
 * Note:  By default the compound ID is the same as the object's own ID.
 */
interface HasCompoundId : HasId {
    /**
     * Defaults to id, so implementors that don't override it get the same value.
     */
    val compoundId: String?
        get() = id

    var entityId: String?

    companion object : HasFieldMap {
        const val EntityIdField = "entityId"

        /**
         * Reuses HasId's mappings; EntityIdField is only a constant and is not added.
         */
        override val fieldMap = TwoWayMap<String, String>().apply {
            addAll(HasId.fieldMap)
        }
    }
}
