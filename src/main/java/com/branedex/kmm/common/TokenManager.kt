/*
 * Contract for holding the bearer token, switching to an impersonation token, and publishing
 * token-expiry events as an observable state flow.
 */
package com.branedex.kmm.common

import com.branedex.kmm.common.flow.CommonStateFlow

interface TokenManager {

    var impersonationFlag: Boolean

    var token: String

    val superUserToken: String

    fun tokenExpiredEvents(): CommonStateFlow<String?>

    fun sendTokenExpiryEvent(token: String?)

    fun setImpersonationToken(impersonationToken: String)

    fun clearImpersonation()
}
