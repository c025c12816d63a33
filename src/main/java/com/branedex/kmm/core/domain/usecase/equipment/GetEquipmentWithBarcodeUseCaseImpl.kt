/*
 * Fetches pages of equipment with their barcodes. It does this by setting the barcode-include flag
 * on the params and then running the generic pageable fetch.
 */
package com.branedex.kmm.core.domain.usecase.equipment

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.data.equipment.EquipmentRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

class GetEquipmentWithBarcodeUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    equipmentRepository: EquipmentRepository
) : GetPageableUseCaseBase<Equipment, EquipmentParams>(
    getCurrentUserConnectivityProfile,
    equipmentRepository
),
    GetEquipmentWithBarcodeUseCase {
    override fun hasPermission(): Boolean = true
    override suspend operator fun invoke(params: EquipmentParams): KmmDataResponse<PagedResponse<Equipment>> {
        // The flag is set on the caller's params object before delegating, so it stays true on
        // those params after the call.
        params.isBarCodeIncludeParam = true
        return super.invoke(params)
    }
}
