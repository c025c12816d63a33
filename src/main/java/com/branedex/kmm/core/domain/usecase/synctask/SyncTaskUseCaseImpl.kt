/*
 * Syncs a task only when the user's connectivity profile is ONLINE, delegating to
 * SyncRepository.syncTask and returning its response; in any other profile it returns an
 * ErrorWithMessage without touching the repository.
 */
package com.branedex.kmm.core.domain.usecase.synctask

import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.SyncParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.data.synctask.SyncRepository
import com.branedex.kmm.network.service.KmmDataResponse

class SyncTaskUseCaseImpl(
    private val getUserConnectivityProfile: GetUserConnectivityProfile,
    private val syncRepository: SyncRepository
) : SyncTaskUseCase {
         override suspend fun invoke(
             params: SyncParams,
            onError: (Throwable) -> Unit,onResult: (KmmDataResponse<Boolean>) -> Unit
        ): KmmDataResponse<Boolean> {
             // The profile is read on every call, so a change in connectivity takes effect on the
             // next sync.
             return  if(getUserConnectivityProfile()== ConnectivityProfile.ONLINE){
                 syncRepository.syncTask(params)
             }else{
                 KmmDataResponse.ErrorWithMessage("could not sync the task")
             }

        }
    }
