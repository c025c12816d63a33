/*
 * Ties the generic load use case to equipment items and equipment params, with no added members.
 */
package com.branedex.kmm.core.domain.usecase.equipment

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.usecase.base.LoadUseCase
import com.branedex.kmm.core.interfaces.data.Equipment

interface LoadEquipmentsUseCase : LoadUseCase<Equipment, EquipmentParams>
