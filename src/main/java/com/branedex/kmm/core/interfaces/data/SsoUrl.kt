package com.branedex.kmm.core.interfaces.data

/** Data class to view the Sso activation URLs. */
interface SsoUrl : BusinessObject {
    /**
     * Pairs a login URL with the name of its service.
     */
    val loginUrl: String?
    val serviceName: String?
}
