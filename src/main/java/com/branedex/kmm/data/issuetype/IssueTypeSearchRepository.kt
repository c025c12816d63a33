/*
 * A second repository contract over issue type categories, keyed by IssueTypeCategoryParams, that
 * declares nothing beyond Repository.
 */
package com.branedex.kmm.data.issuetype

import com.branedex.kmm.common.params.IssueTypeCategoryParams
import com.branedex.kmm.core.interfaces.data.IssueTypeCategory
import com.branedex.kmm.data.Repository

interface IssueTypeSearchRepository: Repository<IssueTypeCategory, IssueTypeCategoryParams>
