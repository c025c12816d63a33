/*
 * Contract for bulk-loading issue-type categories: LoadUseCase bound to IssueTypeCategory and
 * IssueTypeCategoryParams, with no extra members.
 */
package com.branedex.kmm.core.domain.usecase.issuetype

import com.branedex.kmm.common.params.IssueTypeCategoryParams
import com.branedex.kmm.core.domain.usecase.base.LoadUseCase
import com.branedex.kmm.core.interfaces.data.IssueTypeCategory

interface LoadIssueTypesUseCase : LoadUseCase<IssueTypeCategory, IssueTypeCategoryParams> {
}
