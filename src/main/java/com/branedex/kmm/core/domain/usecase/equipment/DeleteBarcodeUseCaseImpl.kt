/*
 * Deletes a barcode. It writes the user's connectivity profile and a DELETE change type onto the
 * params, then passes them to the equipment repository. The params are changed in place before the
 * repository call, so the repository and the caller both see these values.
 */
package com.branedex.kmm.core.domain.usecase.equipment

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.data.equipment.EquipmentRepository
import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.service.KmmDataResponse

class DeleteBarcodeUseCaseImpl(
    private val connectivityProfile: GetUserConnectivityProfile,
    private val equipmentRepository: EquipmentRepository
) : DeleteBarcodeUseCase {
    override fun hasPermission(): Boolean = true

    override suspend operator fun invoke(
        params: EquipmentParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<ServerResponse> {
        params.profile = connectivityProfile.invoke()
        // The change type is overwritten on every call, whatever value the caller set.
        params.changeType = "DELETE"
        return equipmentRepository.deleteBarcode(params, onError)
    }
}
