/*
 * Holds shared query-fragment helpers for the path builders that subclass it. Each helper returns
 * either "" or a fragment starting with "&", so a caller can append the results one after another.
 */
package com.branedex.kmm.network.global.apipaths

abstract class CommonAPIPaths : BaseAPIPaths {

    protected fun getAccountScopeArg(list: List<String>?): String {
        val accountScopeParam = ""
        var accountScopeList = list?.joinToString(separator = ",")
        accountScopeList = accountScopeList ?: ""
        // Null and empty lists both give ""; ["a","b"] gives "&account_scope=a,b".
        return if (accountScopeList.isEmpty()) {
            accountScopeParam
        } else {
            "&account_scope=" + accountScopeList
        }
    }

    protected fun getMessageTypeArg(messageTypeFeature: String?): String {
        // A null value defaults to "standard", so the argument is left out only when the caller
        // passes an explicit empty string.
        val messageType = messageTypeFeature ?: "standard"
        return if (messageType.isEmpty()) {
            ""
        } else {
            "&message_type=" + messageType
        }
    }

    protected fun getMembershipOrganizationIdListArg(list: List<String>?): String {
        val accountScopeParam = ""
        var accountScopeList = list?.joinToString(separator = ",")
        accountScopeList = accountScopeList ?: ""
        // Same rule as the account scope, with a different key: ["o1"] gives
        // "&membership_organization_id=o1".
        return if (accountScopeList.isEmpty()) {
            accountScopeParam
        } else {
            "&membership_organization_id=" + accountScopeList
        }
    }

}
