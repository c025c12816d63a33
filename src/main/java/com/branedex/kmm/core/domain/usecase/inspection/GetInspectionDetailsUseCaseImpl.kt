/*
 * Retrieves one inspection's details by reusing GetDetailUseCaseBase with the connectivity-profile
 * lookup and the inspection repository. Its only addition is a permission override that always
 * returns true.
 */
package com.branedex.kmm.core.domain.usecase.inspection

import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.core.domain.usecase.base.GetDetailUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.data.inspection.InspectionRepository

class GetInspectionDetailsUseCaseImpl(
    getUserConnectivityProfile: GetUserConnectivityProfile, repository: InspectionRepository
) : GetDetailUseCaseBase<Inspection, InspectionParams>(
    getUserConnectivityProfile, repository
), GetInspectionDetailsUseCase {
    override fun hasPermission(): Boolean {
        return true
    }
}
