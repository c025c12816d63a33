/*
 * Param scope with a nullable equipment-delete flag; WorkOrderParams narrows it to non-null.
 */
package com.branedex.kmm.common.params.scope

interface DeleteEquipmentScope : ParamScope {
    val isEquipmentDelete: Boolean?
}
