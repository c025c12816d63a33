/*
 * Read-only pairing of a count with a list of equipment.
 */
package com.branedex.prism1.phoenix.core.datalayer.model

class EquipmentData(
     val count : Int,
     val equipmentList: List<EquipmentObject>
)
