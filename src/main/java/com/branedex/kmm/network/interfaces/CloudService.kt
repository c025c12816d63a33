/*
 * Declares suspending cloud calls for work-order detail, enterprise security configuration,
 * authentication type, SSO login, token refresh and current-user data. Each suspending call
 * returns its payload wrapped in KmmDataResponse and takes an optional onError callback that
 * receives a nullable Throwable. Two plain methods apply a new PrismEnvironment and cancel all
 * requests.
 */
package com.branedex.kmm.network.interfaces

import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.interfaces.data.AuthType
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.LoginResponse
import com.branedex.kmm.core.interfaces.data.SecurityConfig
import com.branedex.kmm.core.interfaces.data.SsoUrl
import com.branedex.kmm.core.interfaces.data.Token
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

interface CloudService {

    /**
     * The payload type is nullable, so a response may carry no work order.
     */
    suspend fun getWorkOrderDetail(
        workOrderId: String,
        onError: ((Throwable?) -> Unit)? = null
    ): KmmDataResponse<WorkOrder?>

    /**
     * Returns configurations as a PagedResponse, whereas the account variant below returns a
     * single SecurityConfig.
     */
    suspend fun getEnterpriseSecurityConfiguration(
        onError: ((Throwable?) -> Unit)? = null
    ): KmmDataResponse<PagedResponse<SecurityConfig>>

    suspend fun getEnterpriseSecurityConfigurationByAccount(
        account: String,
        onError: ((Throwable?) -> Unit)? = null
    ): KmmDataResponse<SecurityConfig>

    suspend fun getAuthenticationType(
        account: String,
        onError: ((Throwable?) -> Unit)? = null
    ): KmmDataResponse<AuthType>

    suspend fun ssoLoginUrl(
        ssoUrl: String,
        returnUrl: String,
        onError: ((Throwable?) -> Unit)? = null
    ): KmmDataResponse<SsoUrl>

    suspend fun refreshToken(
        onError: ((Throwable?) -> Unit)? = null
    ): KmmDataResponse<Token>

    suspend fun performLogin(
        ssoUrl: String,
        token: String,
        onError: ((Throwable?) -> Unit)? = null
    ): KmmDataResponse<LoginResponse>

    suspend fun getCurrentUserInfo(
        onError: ((Throwable?) -> Unit)? = null
    ): KmmDataResponse<CurrentUser>

    /**
     * Sends the list of favourite building ids and returns a CurrentUser.
     */
    suspend fun patchFavBuildingsCurrentUser(
        favIds: List<String>,
        onError: ((Throwable?) -> Unit)? = null
    ): KmmDataResponse<CurrentUser>

    fun onEnvironmentProfileUpdated(prismEnvironment: PrismEnvironment)
    fun cancelAllRequests()
}
