/*
 * Detects SSL failures and rewraps them: parseSSLException builds a new Exception that keeps the
 * original message and has a cause whose message is the CUSTOM_SSL_ERROR code. By default it also
 * broadcasts that exception through the Koin-injected CertPinningMonitor.
 */
package com.branedex.kmm.network.utils

import com.branedex.kmm.common.flow.CertPinningMonitor
import com.branedex.kmm.network.global.NetworkResponseStatus

import javax.net.ssl.SSLException

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PlatformNetworkUtils {

    companion object : KoinComponent {

        private val certPinningMonitor by inject<CertPinningMonitor>()

        fun isSSLException(exception: Exception) = exception is SSLException

        fun parseSSLException(exception: Exception, notifyCertPiningError: Boolean = true): Exception {
            val localizedMessage = exception.localizedMessage
            // Callers can read the code from cause.message; the original exception is not attached
            // to the result.
            val cause = Exception(NetworkResponseStatus.CUSTOM_SSL_ERROR.code.toString())
            val customSSLException = Exception(localizedMessage, cause)
            if (notifyCertPiningError) {
                certPinningMonitor.broadCastPinningException(customSSLException)
            }
            return customSSLException
        }
    }
}
