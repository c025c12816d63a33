/*
 * Implements the charge-code paged query by passing the connectivity profile and charge-code
 * repository to GetPageableUseCaseBase. It adds no fetch logic of its own.
 */
package com.branedex.kmm.core.domain.usecase.chargecode

import com.branedex.kmm.common.params.ChargeCodeParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.ChargeCode
import com.branedex.kmm.data.chargecode.ChargeCodesRepoImpl

class GetChargeCodeUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    chargeCodesRepoImpl: ChargeCodesRepoImpl
) :
    GetPageableUseCaseBase<ChargeCode, ChargeCodeParams>(
        getCurrentUserConnectivityProfile,
        chargeCodesRepoImpl
    ),
    GetChargeCodeUseCase {
    /**
     * Returns true for every caller, so this subclass adds no permission restriction.
     */
    override fun hasPermission(): Boolean = true
}
