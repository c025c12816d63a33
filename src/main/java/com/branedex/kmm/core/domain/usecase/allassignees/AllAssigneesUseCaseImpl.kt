package com.branedex.kmm.core.domain.usecase.allassignees

import com.branedex.kmm.common.params.AllAssigneesParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.MobileAssignees
import com.branedex.kmm.data.assignee.AllAssigneesRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.utils.getLogger

/**
 * Implementation of AllAssigneesUseCase that retrieves assignees based on provided parameters
 * from the repository, using the current user's connectivity profile.
 *
 * Permission is always granted for this feature.
 */
class AllAssigneesUseCaseImpl(
    val repository: AllAssigneesRepository,
    val getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
) : AllAssigneesUseCase {

    /**
     * Fetches assignees from the repository based on the provided parameters.
     * Applies permission checks before returning data.
     * 
     * @param params Parameters for filtering and pagination
     * @param onFailure Callback for handling errors
     * @return Response containing paged assignee data
     */
    override suspend operator fun invoke(
        params: AllAssigneesParams,
        onFailure: (Throwable) -> Unit,
    ): KmmDataResponse<PagedResponse<MobileAssignees>> {
        // Runs before the permission check, so the caller's params object has its profile
        // overwritten and logged even when access is denied.
        params.profile = getCurrentUserConnectivityProfile()
        getLogger().d("Current User Profile Mode is: ${params.profile}")
        return if (hasPermission()) {
            // Errors from the fetch may reach the caller both through onFailure and through the
            // returned response.
            repository.getAllAssignees(params, onFailure)
        } else {
            // This branch returns an Error without calling onFailure, so callers must also check
            // the result.
            KmmDataResponse.Error(Exception("No permission to perform this action"))
        }
    }

    /**
     * Always true, so invoke always takes the repository branch.
     */
    override fun hasPermission(): Boolean {
      return true
    }
}
