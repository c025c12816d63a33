/*
 * Ties the generic list-deletion use case to equipment items and equipment params, adding nothing
 * else.
 */
package com.branedex.kmm.core.domain.usecase.equipment

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.usecase.base.DeleteListUseCase
import com.branedex.kmm.core.interfaces.data.Equipment

interface DeleteEquipmentListUseCase : DeleteListUseCase<Equipment, EquipmentParams>
