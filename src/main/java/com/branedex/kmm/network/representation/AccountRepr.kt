/*
 * Immutable, serializable Account representation that maps snake_case JSON keys onto Account
 * properties and can be copied from any Account.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Account
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All properties default to null, so decoding accepts JSON that leaves out any key.
 */
@Serializable
data class AccountRepr (
    @SerialName("account_type")
    override val accountType : String? = null,
    @SerialName("account_live_at")
    override val accountLiveAt : String? = null,
    @SerialName("id")
    override val id : String? = null,
    @SerialName("name")
    override val name : String? = null
): Account {
    constructor (account: Account): this (
        accountType = account.accountType,
        accountLiveAt = account.accountLiveAt,
        id = account.id,
        name = account.name,
    )
}
