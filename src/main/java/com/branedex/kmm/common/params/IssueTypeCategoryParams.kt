package com.branedex.kmm.common.params

import com.branedex.kmm.core.interfaces.data.IssueTypeCategory

/**
 * Params to get issue type category
 */
class IssueTypeCategoryParams(params: IssueTypeCategoryParams? = null) : ObjectParams<IssueTypeCategory>(params)
