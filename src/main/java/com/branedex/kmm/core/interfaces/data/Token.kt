package com.branedex.kmm.core.interfaces.data

/** Data class for validating the user's account token. */
interface Token : BusinessObject {
    /**
     * Raw token string; nothing here checks its format or expiry.
     */
    val token: String?
}
