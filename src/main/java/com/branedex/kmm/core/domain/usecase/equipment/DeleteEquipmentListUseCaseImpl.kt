/*
 * Deletes a list of equipment by passing the equipment repository to the generic list-deletion
 * implementation. It defines no behaviour of its own.
 */
package com.branedex.kmm.core.domain.usecase.equipment

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.usecase.base.DeleteListUseCaseImpl
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.data.equipment.EquipmentRepository

class DeleteEquipmentListUseCaseImpl(equipmentRepository: EquipmentRepository) :
    DeleteListUseCaseImpl<Equipment, EquipmentParams>(
        equipmentRepository
    ), DeleteEquipmentListUseCase
