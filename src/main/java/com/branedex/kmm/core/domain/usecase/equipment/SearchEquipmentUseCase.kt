/*
 * Declares the pageable search contract for Equipment, parameterised by EquipmentParams, with no
 * members of its own.
 */
package com.branedex.kmm.core.domain.usecase.equipment

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.Equipment

interface SearchEquipmentUseCase : GetPageableUseCase<Equipment, EquipmentParams>
