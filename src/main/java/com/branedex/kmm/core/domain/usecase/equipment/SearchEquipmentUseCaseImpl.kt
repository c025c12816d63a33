/*
 * Searches equipment by sending each query straight to the equipment repository. The constructor
 * hands the connectivity-profile lookup and the repository to GetPageableUseCaseBase. It also
 * keeps its own reference to the repository, so invoke can call it directly.
 */
package com.branedex.kmm.core.domain.usecase.equipment

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.data.equipment.EquipmentRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

class SearchEquipmentUseCaseImpl(
  getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
  val equipmentRepository: EquipmentRepository
) : GetPageableUseCaseBase<Equipment, EquipmentParams>(
  getCurrentUserConnectivityProfile,
  equipmentRepository
),
  SearchEquipmentUseCase {
  /**
   * Always returns true, whatever the user or the params.
   */
  override fun hasPermission(): Boolean {
    return true
  }

  /**
   * Calls getItemsCore instead of super.invoke, so any handling the base class adds around the
   * repository call is skipped for this search.
   */
  override suspend fun invoke(params: EquipmentParams): KmmDataResponse<PagedResponse<Equipment>> {
    return equipmentRepository.getItemsCore(params)
  }

}
