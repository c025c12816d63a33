/*
 * Holds charge code query parameters: a search string and a status filter that defaults to active
 * codes only. A passed instance goes to ObjectParams, and both fields are copied from it.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.SearchScope
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.ChargeCode

/**
 * Param for [ChargeCode]
 */
class ChargeCodeParams(params: ChargeCodeParams? = null) : ObjectParams<ChargeCode>(params), SearchScope {
    override var searchText: String? = null
    override var status: List<Status>? = listOf(Status.ACTIVE)

    init {
        params?.let {
            searchText = it.searchText
            status = it.status
        }
    }
}
