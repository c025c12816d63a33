/*
 * Declares equipment creation as a suspending call. It takes params plus optional error and
 * success callbacks and returns the created-equipment response.
 */
package com.branedex.kmm.core.domain.usecase.equipment

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.network.service.KmmDataResponse

interface CreateEquipmentUseCase : UseCase {
    suspend operator fun invoke(
        params: EquipmentParams,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<Equipment>) -> Unit)?
    ): KmmDataResponse<Equipment>
}
