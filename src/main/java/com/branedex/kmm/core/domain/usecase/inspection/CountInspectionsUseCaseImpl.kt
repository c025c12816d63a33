/*
 * Counts inspections by reusing CountItemsUseCaseImpl with the connectivity-profile lookup and the
 * inspection repository. The only behaviour it adds is a permission override.
 */
package com.branedex.kmm.core.domain.usecase.inspection

import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.core.domain.usecase.base.CountItemsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.data.inspection.InspectionRepository

class CountInspectionsUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile, repo: InspectionRepository
) : CountItemsUseCaseImpl<Inspection, InspectionParams>(
    getCurrentUserConnectivityProfile, repo
), CountInspectionsUseCase {
  /**
   * Always returns true, so every caller is permitted to count.
   */
  override fun hasPermission(): Boolean {
    return true
  }
}
