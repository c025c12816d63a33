/*
 * Contract for listing issue-type categories page by page: GetPageableUseCase bound to
 * IssueTypeCategory and IssueTypeCategoryParams, with nothing added.
 */
package com.branedex.kmm.core.domain.usecase.issuetype

import com.branedex.kmm.common.params.IssueTypeCategoryParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.IssueTypeCategory

interface GetIssueTypeListUseCase : GetPageableUseCase<IssueTypeCategory, IssueTypeCategoryParams> {
}
