/*
 * Filters an IssueType request by a list of IDs; copying from a source instance shares the same
 * list object and also carries saveToLocalDb.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.IdsScope
import com.branedex.kmm.core.interfaces.data.IssueType

/**
 * Params to get issue type
 */
class IssueTypeParams(params: IssueTypeParams? = null) : ObjectParams<IssueType>(params), IdsScope {
    override var ids: List<String>? = null

    init {
        if (params != null) {
            ids = params.ids
            saveToLocalDb = params.saveToLocalDb
        }
    }
}
