/*
 * Clears the equipment-code selection flag on the fragment's view model by setting it to false.
 */
package com.branedex.prism1.phoenix.core.view.fragments

internal fun CreateEquipmentFragment.disableMainFlag()
{
    createEquipmentViewModel.isEquipmentCodeSelected.value = false
}
