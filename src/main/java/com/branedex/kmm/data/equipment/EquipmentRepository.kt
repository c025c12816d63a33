/*
 * Declares the equipment repository contract: the generic Repository operations plus barcode add
 * and delete, each suspending and returning a KmmDataResponse.
 */
package com.branedex.kmm.data.equipment

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.interfaces.data.Barcode
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.data.Repository
import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.service.KmmDataResponse

interface EquipmentRepository : Repository<Equipment, EquipmentParams> {

    suspend fun addBarCode(params: EquipmentParams, onCancellation: ((cause: Throwable) -> Unit)?): KmmDataResponse<Barcode>

    /**
     * Returns a ServerResponse rather than the barcode.
     */
    suspend fun deleteBarcode(params: EquipmentParams, onCancellation: ((cause: Throwable) -> Unit)?): KmmDataResponse<ServerResponse>
}
