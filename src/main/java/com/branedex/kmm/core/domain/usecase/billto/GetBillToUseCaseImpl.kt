/*
 * Internal bill-to list use case. GetPageableUseCaseBase does the paging, given the
 * connectivity-profile provider and the concrete BillToRepositoryImpl, and this class supplies
 * only the permission hook.
 */
package com.branedex.kmm.core.domain.usecase.billto

import com.branedex.kmm.common.params.BillToParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.BillToModel
import com.branedex.kmm.data.billto.BillToRepositoryImpl

internal class GetBillToUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    repo: BillToRepositoryImpl
) : GetPageableUseCaseBase<BillToModel, BillToParams>(
    getCurrentUserConnectivityProfile,
    repo
), GetBillToUseCase {
    /**
     * Always true, so no caller is refused.
     */
    override fun hasPermission(): Boolean {
        return true
    }
}
