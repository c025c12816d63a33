/*
 * Loads one equipment's details through the generic detail base. That base receives the
 * connectivity-profile source and the equipment repository, and the class also carries the empty
 * details marker interface.
 */
package com.branedex.kmm.core.domain.usecase.equipment

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.usecase.base.GetDetailUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.data.equipment.EquipmentRepository

class GetEquipmentDetailsUseCaseImpl(
    getUserConnectivityProfile: GetUserConnectivityProfile,
    repository: EquipmentRepository
) : GetDetailUseCaseBase<Equipment, EquipmentParams>(
    getUserConnectivityProfile,
    repository
), GetEquipmentsDetailsUseCase {
    /**
     * Returns true for every caller.
     */
    override fun hasPermission(): Boolean = true
}
