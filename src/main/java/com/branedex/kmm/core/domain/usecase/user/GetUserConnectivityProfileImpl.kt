/*
 * Reads the stored connectivity_status flag from the key-value vault and maps it to a
 * ConnectivityProfile.
 */
package com.branedex.kmm.core.domain.usecase.user

import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepositoryImpl
import com.branedex.kmm.kvault.AppKVaultStore

class GetUserConnectivityProfileImpl(
    userRepo: UserRepositoryImpl,
    private val appKVaultStore: AppKVaultStore = KmmServiceLocator.appKVaultStore,
): UserBaseUseCase(userRepo), GetUserConnectivityProfile {

    private val kVault by lazy { appKVaultStore.kVault }

    override fun invoke(): ConnectivityProfile {
        return try {
            // Only a stored true gives ONLINE; false or a missing value gives OFFLINE.
            return if (kVault.getBoolean("connectivity_status") == true) {
                ConnectivityProfile.ONLINE
            } else {
                ConnectivityProfile.OFFLINE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // If reading the vault throws, the stack trace is printed and the profile falls back
            // to ONLINE.
            ConnectivityProfile.ONLINE
        }
    }

}
