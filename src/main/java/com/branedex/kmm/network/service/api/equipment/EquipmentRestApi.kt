/*
 * Extends RestApi for Equipment with two barcode suspend calls that both take EquipmentParams and
 * a nullable error callback, so callers may pass null for it.
 */
package com.branedex.kmm.network.service.api.equipment

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.interfaces.data.Barcode
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.RestApi

interface EquipmentRestApi : RestApi<Equipment, EquipmentParams> {

    suspend fun addBarCode(
        params: EquipmentParams,
        onError: ((Throwable) -> Unit)?
    ): KmmDataResponse<out Barcode>

    /**
     * Unlike addBarCode, this call's response carries a ServerResponse rather than a Barcode.
     */
    suspend fun deleteBarcode(
        params: EquipmentParams,
        onError: ((Throwable) -> Unit)?
    ): KmmDataResponse<ServerResponse>
}
