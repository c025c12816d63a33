/*
 * Loads building floors by reusing LoadPageableUseCase. It is wired only to concrete
 * implementation classes, not interfaces, and it is internal to the module. It adds nothing beyond
 * a permission override.
 */
package com.branedex.kmm.core.domain.usecase.floor

import com.branedex.kmm.common.params.BuildingFloorParams
import com.branedex.kmm.core.domain.usecase.base.LoadPageableUseCase
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.interfaces.data.BuildingFloor
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.data.buildingfloor.BuildingFloorRepositoryImpl

/**
 * Forwards all five collaborators to LoadPageableUseCase in the order that constructor declares
 * them. Reordering them would hand the wrong dependency to the base class.
 */
internal class LoadBuildingFloorsUseCaseImpl(
  getCurrentUserConnectivityProfile: GetUserConnectivityProfileImpl,
  floorRepositoryImpl: BuildingFloorRepositoryImpl,
  getCurrentUserUseCase: GetCurrentUserUseCaseImpl,
  buildingRepository: BuildingRepositoryImpl,
  getFavBuildingSkipUseCase: GetFavBuildingSkipUseCaseImpl
) : LoadBuildingFloorsUseCase, LoadPageableUseCase<BuildingFloor, BuildingFloorParams>(
  getCurrentUserConnectivityProfile,
  floorRepositoryImpl,
  getCurrentUserUseCase,
  buildingRepository,
  getFavBuildingSkipUseCase
) {
  /**
   * Always returns true, so this load is never refused on permission grounds.
   */
  override fun hasPermission(): Boolean {
    return true
  }
}
