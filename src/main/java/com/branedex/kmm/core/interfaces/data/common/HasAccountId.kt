package com.branedex.kmm.core.interfaces.data.common

/**
 * Object that can be associated with an Account.
 */
interface HasAccountId {
    /**
     * The account this object belongs to.
     */
    val accountId: String?
}
