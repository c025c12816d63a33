/*
 * Holds a shared loading-time limit constant; MAX_LOADING_TIME evaluates to 600.
 */
package com.branedex.kmm.core.domain.config

object ConfigConstants {
    const val MAX_LOADING_TIME = 10 * 60
}
