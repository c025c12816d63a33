package o

import com.branedex.kmm.core.interfaces.data.IssueType
import com.branedex.kmm.network.service.KmmDataResponse

/**
 * Fetches one issue type by its id (written from its one implementer, IssueTypeFetcherImpl).
 */
internal interface IssueTypeFetcher {
    suspend fun getIssueType(issueTypeId: String): KmmDataResponse<IssueType>
}
