/*
 * Returns the current user synchronously, choosing between a server fetch and the local copy by a
 * timestamp kept in the key-value vault. With no stored timestamp or an expired interval, it
 * requests online data, asks for it to be saved locally and records the new time; otherwise it
 * requests offline data. A failed response yields an empty CurrentUserRepr.
 */
package com.branedex.kmm.core.domain.usecase.user

import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.CurrentUserParams
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepositoryImpl
import com.branedex.kmm.kvault.AppKVaultStore
import com.branedex.kmm.network.representation.CurrentUserRepr
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.runBlocking
import util.DateTimeUtil

class GetCurrentUserUseCaseImpl(
    userRepo: UserRepositoryImpl,
    private val appKVaultStore: AppKVaultStore = KmmServiceLocator.appKVaultStore,
) : UserBaseUseCase(userRepo), GetCurrentUserUseCase {

    companion object {

        /**
         * 30 * 60 * 1000 = 1,800,000, the allowed gap between DateTimeUtil timestamps before
         * another server fetch.
         */
        const val TIME_FLAG = 30 * 60 * 1000
        const val TIME_MILLS_KEY = "LAST_TIMEMILLS_KEY"

    }

    private val kVault by lazy { appKVaultStore.kVault }

    override operator fun invoke(): CurrentUser {
        val params = CurrentUserParams()

        // A missing key reads as 0, which forces the online branch on first use.
        val lastTimeMills = kVault.getLong(TIME_MILLS_KEY) ?: 0L

        val currentTimeMills = DateTimeUtil.currentTimeStamptoInt()

        // Fetch from the server at most once per TIME_FLAG interval, otherwise use the local copy
        if (lastTimeMills != 0L && currentTimeMills <= lastTimeMills + TIME_FLAG) {
            // Example: stored 1,000,000 and now 2,500,000 gives 2,500,000 <= 2,800,000, so the
            // local copy is used.
            params.profile = ConnectivityProfile.OFFLINE
        } else {
            params.profile = ConnectivityProfile.ONLINE
            params.saveToLocalDb = true
            // The timestamp is written before the fetch, so a failed fetch still blocks the next
            // online attempt for the interval.
            kVault.putLong(TIME_MILLS_KEY, DateTimeUtil.currentTimeStamptoInt())
        }

        // runBlocking holds the calling thread until the repository returns; the error callback
        // does nothing.
        val response = runBlocking { userRepo.getCurrentUserInfo(params) {} }
        return if (response is KmmDataResponse.Success) response.data else CurrentUserRepr()

    }


}
