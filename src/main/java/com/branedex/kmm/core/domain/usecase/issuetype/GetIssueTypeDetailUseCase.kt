/*
 * Contract for fetching one issue type's details: given IssueTypeParams and an error callback, it
 * yields a KmmDataResponse wrapping IssueType.
 */
package com.branedex.kmm.core.domain.usecase.issuetype

import com.branedex.kmm.common.params.IssueTypeParams
import com.branedex.kmm.core.interfaces.data.IssueType
import com.branedex.kmm.network.service.KmmDataResponse

interface GetIssueTypeDetailUseCase {
    suspend fun invoke(params: IssueTypeParams, onError: (Throwable) -> Unit): KmmDataResponse<IssueType>
}
