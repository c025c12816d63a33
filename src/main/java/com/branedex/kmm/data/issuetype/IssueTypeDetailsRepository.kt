/*
 * Repository contract for issue types, keyed by IssueTypeParams, with nothing beyond Repository.
 */
package com.branedex.kmm.data.issuetype

import com.branedex.kmm.common.params.IssueTypeParams
import com.branedex.kmm.core.interfaces.data.IssueType
import com.branedex.kmm.data.Repository

interface IssueTypeDetailsRepository: Repository<IssueType, IssueTypeParams>
