package com.branedex.kmm.core.interfaces.data.common

/**
 * Object that can be associated with an Account.
 */
interface HasAccountId {
    /**
     * Non-null, so every implementor must supply an account id.
     */
    val accountId: String
}
