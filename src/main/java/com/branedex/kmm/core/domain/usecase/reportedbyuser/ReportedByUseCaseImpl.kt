/*
 * Loads the people list for reported-by params. The current connectivity profile decides whether
 * it returns a local placeholder or asks the repository.
 */
package com.branedex.kmm.core.domain.usecase.reportedbyuser

import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.ReportedByUserParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.kmm.data.reportedusers.ReportedUsersRepository
import com.branedex.kmm.network.service.KmmDataResponse
import shared.OfflinePlaceholder

class ReportedByUseCaseImpl(
    private val getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    private val repo: ReportedUsersRepository
) : ReportedByUseCase {

    override suspend operator fun invoke(
        params: ReportedByUserParams,
        onError: (Throwable) -> Unit,
    ): KmmDataResponse<List<SimplePerson>> {
        // The profile is written into params before the check, so the repository also receives it
        // inside params.
        params.profile = getCurrentUserConnectivityProfile()
        // When offline, it returns Success wrapping OfflinePlaceholder.emptyPeople() without
        // touching the repository. Every other profile loads the unpaged list from the repository.
        return if (params.profile == ConnectivityProfile.OFFLINE) {
            KmmDataResponse.Success(OfflinePlaceholder.emptyPeople())
        } else {
            repo.loadNonPagedItemList(params,  onError)
        }
    }
}
