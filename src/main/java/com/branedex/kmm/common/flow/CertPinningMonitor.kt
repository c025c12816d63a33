/*
 * Contract for broadcasting an Exception and observing the most recent one as a state flow.
 */
package com.branedex.kmm.common.flow

interface CertPinningMonitor {
    val stateFlow : CommonStateFlow<Exception>

    fun broadCastPinningException(exception: Exception)
}
