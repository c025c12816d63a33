/*
 * Adds a barcode to equipment. It writes the current user's connectivity profile onto the params,
 * gives an id-less barcode a generated id, and then passes the params to the equipment repository.
 * The params object is changed in place, so after the call the caller also sees the new profile
 * and any replaced barcode.
 */
package com.branedex.kmm.core.domain.usecase.equipment

import com.branedex.kmm.cache.realm.objects.BarcodeEntity
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Barcode
import com.branedex.kmm.data.equipment.EquipmentRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.uuid.UUIDGenerator

class AddBarcodeUseCaseImpl(private val connectivityProfile: GetUserConnectivityProfile, private val equipmentRepository: EquipmentRepository) :
    AddBarCodeUseCase {
    override fun hasPermission(): Boolean = true
    override suspend operator fun invoke(
        params: EquipmentParams,
        onError: ((Throwable) -> Unit)?
    ): KmmDataResponse<Barcode> {
        params.profile = connectivityProfile.invoke()
        return equipmentRepository.addBarCode(getModifiedParam(params), onError)
    }

    // A barcode without an id is replaced by a copy that gets a generated one
    private fun getModifiedParam(params: EquipmentParams) = params.apply {
        barcode?.let { current ->
            if ((current.id.isNullOrEmpty())) {
                // The new entity takes only value, isPrimary and displayType from the old barcode,
                // plus the generated id.
                barcode = BarcodeEntity().apply {
                    id = UUIDGenerator().randomUUID()
                    value = current.value
                    isPrimary = current.isPrimary
                    displayType = current.displayType
                }
            }
        }
    }
}
