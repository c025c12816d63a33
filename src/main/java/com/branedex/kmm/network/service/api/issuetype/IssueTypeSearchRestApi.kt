/*
 * Has exactly the same type arguments as IssueTypeCategoryRestApi, yet remains a distinct
 * interface type with no added members.
 */
package com.branedex.kmm.network.service.api.issuetype

import com.branedex.kmm.common.params.IssueTypeCategoryParams
import com.branedex.kmm.core.interfaces.data.IssueTypeCategory
import com.branedex.kmm.network.service.api.RestApi

interface IssueTypeSearchRestApi : RestApi<IssueTypeCategory, IssueTypeCategoryParams>
