/*
 * Repository contract for issue type categories: the base Repository operations keyed by
 * IssueTypeCategoryParams, plus one suspend call that takes category representations.
 */
package com.branedex.kmm.data.issuetype

import com.branedex.kmm.common.params.IssueTypeCategoryParams
import com.branedex.kmm.core.interfaces.data.IssueTypeCategory
import com.branedex.kmm.data.Repository
import com.branedex.kmm.network.representation.IssueTypeCategoryRepr

interface IssueTypeCategoryRepository: Repository<IssueTypeCategory, IssueTypeCategoryParams>{
    suspend fun addIssuesToCategories(reprs: List<IssueTypeCategoryRepr>)
}
