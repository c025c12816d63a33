/*
 * Contract for authentication and current-user operations: auth type lookup, password and SSO
 * login, token refresh, logout, password reset, device registration, impersonation, enterprise
 * security configuration, favourite buildings and database clearing. Most methods take an onError
 * callback alongside their KmmDataResponse result, and several return network representation types
 * rather than core interfaces.
 */
package com.branedex.kmm.data.user

import com.branedex.kmm.common.params.CurrentUserParams
import com.branedex.kmm.common.params.DeviceParam
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.ImpersonatedUserResponse
import com.branedex.kmm.core.interfaces.data.SsoCallbackResponse
import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.representation.AuthTypeRepr
import com.branedex.kmm.network.representation.CurrentUserRepr
import com.branedex.kmm.network.representation.LoginResponseRepr
import com.branedex.kmm.network.representation.SecurityConfigRepr
import com.branedex.kmm.network.representation.SsoUrlRepr
import com.branedex.kmm.network.representation.TokenRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

interface UserRepository {

    suspend fun getAuthenticationType(
        usernameOrEmail: String,
        onError:(Throwable) -> Unit,
    ): KmmDataResponse<AuthTypeRepr>

    suspend fun performLogin(
        userName: String,
        password: String,
        onError:(Throwable) -> Unit,
    ): KmmDataResponse<LoginResponseRepr>

    suspend fun refreshToken(
        onError:(Throwable) -> Unit,
    ): KmmDataResponse<TokenRepr>

    /**
     * Takes no onError callback, so callers read the outcome from the returned response.
     */
    suspend fun logout(): KmmDataResponse<Boolean>

    suspend fun ssoLoginUrl(
        accountId: String,
        returnUrl: String,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<SsoUrlRepr>

    suspend fun performSsoCallback(
        code: String,
        state: String,
        scope: String,
        type: String,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<SsoCallbackResponse>

    /**
     * The param defaults to null, so callers may omit it and pass only onError, which has no
     * default and must always be given.
     */
    suspend fun getCurrentUserInfo(
        param: CurrentUserParams? = null,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<CurrentUser>

    /**
     * Like passwordReset below, this has no onError callback, and the server reply arrives wrapped
     * in the response.
     */
    suspend fun passwordResetRequest(email: String): KmmDataResponse<ServerResponse>

    suspend fun passwordReset(
        resetToken: String,
        userId: String,
        newPassword: String
    ): KmmDataResponse<ServerResponse>

    suspend fun registerDevice(
        device: DeviceParam,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<ServerResponse>

    suspend fun unRegisterDevice(
        deviceId: String,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<ServerResponse>

    suspend fun postAuthImpersonate(
        id: String,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<ImpersonatedUserResponse>

    suspend fun cancelImpersonation(
        onError: (Throwable) -> Unit
    ): KmmDataResponse<CurrentUser>

    /**
     * Returns a paged list of configurations, unlike the by-account variant below, which returns a
     * single one.
     */
    suspend fun getEnterpriseSecurityConfiguration(
        onError: (Throwable) -> Unit
    ): KmmDataResponse<PagedResponse<SecurityConfigRepr>>

    suspend fun getEnterpriseSecurityConfigurationByAccount(
        accountId: String,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<SecurityConfigRepr>

    /**
     * Returns a bare Boolean rather than a KmmDataResponse, so there is no Success or error
     * wrapper to inspect.
     */
    suspend fun clearDatabase(): Boolean

    suspend fun patchFavBuildingsCurrentUser(
        currentUserParams: CurrentUserParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<CurrentUserRepr>

    suspend fun removeCurrentUser(): KmmDataResponse<Boolean>
}
