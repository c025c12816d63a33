/*
 * Fetches one issue type by id through the detail use case, passing IssueTypeErrorLogger and
 * returning the response unchanged.
 */
package o

import com.branedex.kmm.common.params.IssueTypeParams
import com.branedex.kmm.core.domain.usecase.issuetype.GetIssueTypeDetailUseCase
import com.branedex.kmm.core.interfaces.data.IssueType
import com.branedex.kmm.network.service.KmmDataResponse

internal class IssueTypeFetcherImpl constructor(private val getIssueTypeDetailUseCase: GetIssueTypeDetailUseCase) :
    IssueTypeFetcher {
    override suspend fun getIssueType(issueTypeId: String): KmmDataResponse<IssueType> {
        val issueTypeParams = IssueTypeParams().also {
            // The params take a list of ids, so the single id is placed in a new one-element
            // mutable list.
            it.ids = mutableListOf(issueTypeId)
        }
        return getIssueTypeDetailUseCase.invoke(issueTypeParams, IssueTypeErrorLogger)
    }
}
