/*
 * Implements the user repository by sending most calls straight to RestApi, and for a few calls it
 * also syncs results into the Realm cache through UserDaoImpl and a key-value vault. A successful
 * login stores the returned id under "user_id". An online user fetch and a favourite-buildings
 * patch both upsert the returned user into the cache, and the offline branch of getCurrentUserInfo
 * reads that cache back. Logout clears the cache database and removes a fixed set of vault keys.
 * Every result comes back as a KmmDataResponse Success or Error, and each onError callback is
 * passed to RestApi unchanged.
 */
package com.branedex.kmm.data.user

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.user.UserDaoImpl
import com.branedex.kmm.cache.realm.objects.CurrentUserEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.CurrentUserParams
import com.branedex.kmm.common.params.DeviceParam
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.ImpersonatedUserResponse
import com.branedex.kmm.core.interfaces.data.SsoCallbackResponse
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.kvault.AppKVaultStore
import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.representation.AuthTypeRepr
import com.branedex.kmm.network.representation.CurrentUserRepr
import com.branedex.kmm.network.representation.LoginResponseRepr
import com.branedex.kmm.network.representation.SecurityConfigRepr
import com.branedex.kmm.network.representation.SsoUrlRepr
import com.branedex.kmm.network.representation.TokenRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.RestApi


/**
 * appKVaultStore defaults to the store held by KmmServiceLocator, so callers need to pass only the
 * first three arguments.
 */
class UserRepositoryImpl(
    private val restApi: RestApi,
    private val userDao: UserDaoImpl,
    private val logger: Logger,
    private val appKVaultStore: AppKVaultStore =
        KmmServiceLocator.appKVaultStore
) : UserRepository {
    /**
     * Resolved lazily, so the store's kVault is first read on the first vault access, not at
     * construction; every vault read or write here goes through it.
     */
    private val kVault by lazy { appKVaultStore.kVault }

    override suspend fun removeCurrentUser(): KmmDataResponse<Boolean> {
        val removedUserResult = userDao.removeCurrentUser()
        // Comparing with true sends both false and null to the Error branch.
        return if (removedUserResult == true) {
            KmmDataResponse.Success(true)
        } else {
            KmmDataResponse.Error(Exception("No user found in the realm database"))
        }
    }

    override suspend fun logout(): KmmDataResponse<Boolean> {
        // The cache is cleared first, but the vault removals below run whatever its result; only
        // the returned response reflects whether the cache clear succeeded.
        val clearCacheResult = userDao.clearCacheDatabase()
        // Only these ten keys are removed; any other vault entries survive logout.
        kVault.remove("LAST_TIMEMILLS_KEY")
        kVault.remove("Work")
        kVault.remove("PMTask")
        kVault.remove("Inspection")
        kVault.remove("Equipment")
        kVault.remove("BEARER_TOKEN_KEY")
        kVault.remove("BEARER_IMPERSONATION_TOKEN_KEY")
        kVault.remove("IMPERSONATION_FLAG")
        kVault.remove("user_id")
        kVault.remove("building_skip_key")
        return if (clearCacheResult) {
            KmmDataResponse.Success(true)
        } else {
            KmmDataResponse.Error(Exception("Error in clearing cache database"))
        }
    }

    /**
     * Returns the DAO's raw flag without wrapping it and without touching any vault keys, unlike
     * logout.
     */
    override suspend fun clearDatabase(): Boolean {
        return userDao.clearCacheDatabase()
    }

    override suspend fun getCurrentUserInfo(
        currentUserParams: CurrentUserParams?,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<CurrentUserRepr> {
        // A null params object or a null profile falls through to the else branch, which fetches
        // online but does not cache.
        when (currentUserParams?.profile) {
            ConnectivityProfile.ONLINE -> {
                val result = restApi.getCurrentUserInfo(onError)
                if (result is KmmDataResponse.Success) {
                    // The Success payload is cast to CurrentUserRepr before it is cached.
                    val currentUserInfo = result.data as CurrentUserRepr
                    try {
                        // An upsert failure is printed and swallowed, so the network result is
                        // still returned even if caching fails.
                        userDao.upsert(currentUserInfo)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return result
            }

            ConnectivityProfile.OFFLINE -> {
                // Offline: serve the cached user, or an empty one if none is stored
                val currentUser =
                    userDao.realm.query(CurrentUserEntity::class).first().find()
                        ?: CurrentUserEntity()
                // With no stored user, the Success response carries a default-constructed entity,
                // so this branch never returns Error.
                return KmmDataResponse.Success(CurrentUserRepr(currentUser as CurrentUser))
            }
            else -> {
                return restApi.getCurrentUserInfo(onError)
            }
        }
    }

    override suspend fun performLogin(
        username: String,
        password: String,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<LoginResponseRepr> {
        val result = restApi.performLogin(username, password, onError)
        if (result is KmmDataResponse.Success) {
            // The id is stored only on success and only when it is non-null; a null id leaves any
            // earlier "user_id" value in place.
            result.data.id?.let { kVault.putString("user_id", it) }
        }
        return result
    }

    override suspend fun getAuthenticationType(
        username: String,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<AuthTypeRepr> {
        return restApi.getAuthenticationType(username, onError)
    }

    override suspend fun ssoLoginUrl(
        userId: String,
        uiRedirectUri: String,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<SsoUrlRepr> {
        return restApi.ssoLoginUrl(userId, uiRedirectUri, onError)
    }

    override suspend fun performSsoCallback(
        clientId: String,
        code: String,
        userId: String,
        uiRedirectUri: String,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<SsoCallbackResponse> {
        // Exceptions thrown by the call become an Error response instead of propagating; failures
        // that RestApi itself returns as Error pass through unchanged.
        return try {
            restApi.performSsoCallback(
                clientId,
                code,
                userId,
                uiRedirectUri,
                onError
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // The original exception is kept as the cause, and its message is added to the new
            // one.
            KmmDataResponse.Error(Exception("Error in performSsoCallback: ${e.message}", e))
        }
    }

    override suspend fun passwordResetRequest(
        email: String
    ): KmmDataResponse<ServerResponse> {
        return restApi.passwordResetRequest(email)
    }

    override suspend fun passwordReset(
        code: String,
        newPassword: String,
        confirmNewPassword: String
    ): KmmDataResponse<ServerResponse> {
        return restApi.passwordReset(code, newPassword, confirmNewPassword)
    }

    override suspend fun getEnterpriseSecurityConfiguration(
        onError: (Throwable) -> Unit
    ): KmmDataResponse<PagedResponse<SecurityConfigRepr>> {
        return restApi.getEnterpriseSecurityConfiguration(onError)
    }

    override suspend fun getEnterpriseSecurityConfigurationByAccount(
        accountId: String,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<SecurityConfigRepr> {
        return restApi.getEnterpriseSecurityConfigurationByAccount(accountId, onError)
    }

    override suspend fun refreshToken(
        onError: (Throwable) -> Unit
    ): KmmDataResponse<TokenRepr> {
        return restApi.refreshToken(onError)
    }

    override suspend fun patchFavBuildingsCurrentUser(
        currentUserParams: CurrentUserParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<CurrentUserRepr> {
        // A null buildingIds sends an empty list instead of failing.
        val result =
            restApi.patchFavBuildingsCurrentUser(currentUserParams.buildingIds ?: listOf(), onError)
        if (result is KmmDataResponse.Success) {
            val currentUserInfo = result.data as CurrentUserRepr
            try {
                // Same cache step as the online fetch: failures are printed and ignored, and the
                // network result is returned either way.
                userDao.upsert(currentUserInfo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    override suspend fun unRegisterDevice(
        pnToken: String,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<ServerResponse> {
        return restApi.unRegisterDevice(pnToken, onError)
    }

    override suspend fun registerDevice(
        deviceParam: DeviceParam,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<ServerResponse> {
        return restApi.registerDevice(deviceParam, onError)
    }

    override suspend fun postAuthImpersonate(
        userId: String,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<ImpersonatedUserResponse> {
        return restApi.postAuthImpersonate(userId, onError)
    }

    /**
     * The vault's impersonation keys are left untouched here; in this class only logout removes
     * them.
     */
    override suspend fun cancelImpersonation(onError: (Throwable) -> Unit): KmmDataResponse<CurrentUser> {
        return restApi.cancelImpersonation(onError)
    }
}
