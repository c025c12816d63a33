/*
 * Declares barcode deletion as a suspending call. It takes equipment params and a required error
 * callback and returns the server's response.
 */
package com.branedex.kmm.core.domain.usecase.equipment

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.service.KmmDataResponse

interface DeleteBarcodeUseCase : UseCase {
    suspend operator fun invoke(
        params: EquipmentParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<ServerResponse>
}
