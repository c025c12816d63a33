/*
 * Fetches pages of equipment by reusing the generic pageable base with the connectivity-profile
 * source and the equipment repository. Only the permission check is defined here.
 */
package com.branedex.kmm.core.domain.usecase.equipment

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.data.equipment.EquipmentRepository

class GetEquipmentListUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    equipmentRepository: EquipmentRepository
) : GetPageableUseCaseBase<Equipment, EquipmentParams>(
    getCurrentUserConnectivityProfile,
    equipmentRepository
), GetEquipmentListUseCase {
    /**
     * Returns true for every caller.
     */
    override fun hasPermission(): Boolean = true
}
