/*
 * Billing-settings detail use case that declares no fetching of its own. GetDetailUseCaseBase does
 * the work, given the connectivity-profile provider and repository received here, with
 * BillingSetting as the item type and BillingSettingsParams as the parameter type.
 */
package com.branedex.kmm.core.domain.usecase.billingsettings

import com.branedex.kmm.common.params.billingsettings.BillingSettingsParams
import com.branedex.kmm.core.domain.usecase.base.GetDetailUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.billingsetting.BillingSetting
import com.branedex.kmm.data.billingsettings.BillingSettingsRepository

class BillingSettingsUseCaseImpl(
    getUserConnectivityProfile: GetUserConnectivityProfile,
    repository: BillingSettingsRepository
) : GetDetailUseCaseBase<BillingSetting, BillingSettingsParams>(
    getUserConnectivityProfile,
    repository
), BillingSettingsUseCase {
    /**
     * Returns true for every caller and every set of params; no user or role is checked.
     */
    override fun hasPermission(): Boolean {
        return true
    }
}
