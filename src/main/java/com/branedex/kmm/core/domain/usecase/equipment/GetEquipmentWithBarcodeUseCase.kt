/*
 * Ties the generic pageable-fetch use case to equipment params for requests that include barcodes.
 */
package com.branedex.kmm.core.domain.usecase.equipment

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.Equipment

interface GetEquipmentWithBarcodeUseCase : GetPageableUseCase<Equipment, EquipmentParams>
