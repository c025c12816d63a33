/*
 * Ties the generic item-counting use case to equipment items and equipment params, and adds no
 * members of its own.
 */
package com.branedex.kmm.core.domain.usecase.equipment

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.usecase.base.CountItemsUseCase
import com.branedex.kmm.core.interfaces.data.Equipment

interface CountEquipmentsUseCase : CountItemsUseCase<Equipment, EquipmentParams>
