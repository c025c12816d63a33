/*
 * Serializable AccountRight representation that pairs an id with permission strings and can be
 * built from any AccountRight.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.AccountRight
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both properties default to null, so decoding accepts JSON without either key.
 */
@Serializable
data class AccountRightRepr (
    @SerialName("id")
    override val id: String? = null,
    @SerialName("permissions")
    override val permissions: List<String>? = null
) : AccountRight {
    constructor (account: AccountRight): this (
        id = account.id,
        permissions = account.permissions
    )
}
