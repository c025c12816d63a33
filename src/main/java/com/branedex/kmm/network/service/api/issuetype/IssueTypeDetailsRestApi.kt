/*
 * Binds RestApi to IssueType results and IssueTypeParams inputs, unlike the category-typed
 * interfaces beside it.
 */
package com.branedex.kmm.network.service.api.issuetype

import com.branedex.kmm.common.params.IssueTypeParams
import com.branedex.kmm.core.interfaces.data.IssueType
import com.branedex.kmm.network.service.api.RestApi

interface IssueTypeDetailsRestApi: RestApi<IssueType, IssueTypeParams>
