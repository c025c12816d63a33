/*
 * Counts equipment by reusing the generic counting implementation. That implementation receives
 * the connectivity-profile source and the equipment repository, and only the permission check is
 * defined here.
 */
package com.branedex.kmm.core.domain.usecase.equipment

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.usecase.base.CountItemsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.data.equipment.EquipmentRepository

class CountEquipmentsUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    repo: EquipmentRepository
) : CountItemsUseCaseImpl<Equipment, EquipmentParams>(
    getCurrentUserConnectivityProfile,
    repo
), CountEquipmentsUseCase {
    /**
     * Returns true for every caller.
     */
    override fun hasPermission(): Boolean = true
}
