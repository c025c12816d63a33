/*
 * Resets the equipment-status and life-cycle-method-status selection flags to false and leaves the
 * equipment-code flag as it is.
 */
package com.branedex.prism1.phoenix.core.view.fragments

internal fun CreateEquipmentFragment.disableSecondaryFlags(){
    createEquipmentViewModel.isEquipmentStatusSelected.value = false
    createEquipmentViewModel.isLifeCycleMethodStatusSelected.value = false
}
