/*
 * Param scope holding one optional equipment id string.
 */
package com.branedex.kmm.common.params.scope

interface EquipmentIdScope : ParamScope {

    val equipmentId: String?
}
