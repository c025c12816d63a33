/*
 * Contract for searching issue-type categories: GetPageableUseCase over IssueTypeCategory results
 * with IssueTypeCategoryParams, the same shape as the listing contract.
 */
package com.branedex.kmm.core.domain.usecase.issuetype

import com.branedex.kmm.common.params.IssueTypeCategoryParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.IssueTypeCategory

interface GetIssueTypeSearchUseCase : GetPageableUseCase<IssueTypeCategory, IssueTypeCategoryParams> {
}
