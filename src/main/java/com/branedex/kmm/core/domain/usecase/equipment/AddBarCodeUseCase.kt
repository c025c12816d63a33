/*
 * Declares a suspending call that adds a barcode from equipment params, reports failures through
 * an optional callback and returns the barcode response.
 */
package com.branedex.kmm.core.domain.usecase.equipment

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.core.interfaces.data.Barcode
import com.branedex.kmm.network.service.KmmDataResponse

interface AddBarCodeUseCase : UseCase {
    suspend operator fun invoke(
        params: EquipmentParams,
        onError: ((Throwable) -> Unit)?
    ): KmmDataResponse<Barcode>
}
