/*
 * Adds a nullable equipment ID and pairs the JSON key equipment_id with the field name
 * equipmentId.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

/**
 * Object that can be related to specific equipment.
 */
interface HasEquipmentId {
    companion object : HasFieldMap {
        const val EquipmentField = "equipmentId"
        const val EquipmentJson = "equipment_id"

        override val fieldMap = TwoWayMap<String, String>().apply {
            // The JSON name goes first here even though the constants declare the field name
            // first.
            add(EquipmentJson, EquipmentField)
        }
    }

    val equipmentId: String?
}
