/*
 * Ties the generic pageable-fetch use case to equipment items and equipment params, with no added
 * members.
 */
package com.branedex.kmm.core.domain.usecase.equipment

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.Equipment

interface GetEquipmentListUseCase : GetPageableUseCase<Equipment, EquipmentParams>
