/*
 * Binds RestApi to IssueTypeCategory results and IssueTypeCategoryParams, the same type arguments
 * that IssueTypeSearchRestApi uses.
 */
package com.branedex.kmm.network.service.api.issuetype

import com.branedex.kmm.common.params.IssueTypeCategoryParams
import com.branedex.kmm.core.interfaces.data.IssueTypeCategory
import com.branedex.kmm.network.service.api.RestApi

interface IssueTypeCategoryRestApi : RestApi<IssueTypeCategory, IssueTypeCategoryParams>
