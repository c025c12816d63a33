/*
 * Declares a synchronous call that reports whether the user is online or offline.
 */
package com.branedex.kmm.core.domain.usecase.user

import com.branedex.kmm.common.ConnectivityProfile

interface GetUserConnectivityProfile {
    operator fun invoke(): ConnectivityProfile

}
