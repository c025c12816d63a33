/*
 * Lists inspections page by page, limited to those assigned to the current user. It extends
 * GetPageableUseCaseBase. Before delegating, invoke overwrites the store rule on the incoming
 * params with the user's id, so the base class always queries by assignment.
 */
package com.branedex.kmm.core.domain.usecase.inspection

import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.core.domain.config.StoreRule
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.data.inspection.InspectionRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse


class GetInspectionListUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    inspectionRepository: InspectionRepository,
    val getCurrentUserUseCase: GetCurrentUserUseCaseImpl
) : GetPageableUseCaseBase<Inspection, InspectionParams>(
    getCurrentUserConnectivityProfile,
    inspectionRepository
), GetInspectionListUseCase
{
  // Changes the caller's params object in place rather than a copy. Any storeRule or
  // assignedToStoreRule the caller set is replaced, and the new values stay on that object after
  // the call.
  override suspend fun invoke(params: InspectionParams): KmmDataResponse<out PagedResponse<Inspection>> {
    params.storeRule = StoreRule.ASSIGNED_TO
    // Restrict to items assigned to the current user; a missing id becomes ""
    params.assignedToStoreRule = listOf(getCurrentUserUseCase.invoke().id ?: "")
    // Both fields must be set before this call, because the base class reads them from params. For
    // example, a user with id u7 gives storeRule ASSIGNED_TO and assignedToStoreRule [u7].
    return super.invoke(params)
  }


  // Always returns true.
  override fun hasPermission(): Boolean {
        return true
    }
}
