/*
 * A ViewModel fetches issue type categories for a list of building ids and publishes them through
 * categoryState. loadIssueTypes is a suspending call, so the caller supplies the coroutine, and it
 * sets categorySource.value directly, which LiveData allows only on the main thread. Only a
 * Success response changes state; error responses are logged and the previous value stays.
 * issueTypesHolder is not written here but by callers such as IssueTypeDedupeCallback. Each
 * mutable holder is paired with a read-only LiveData view for observers.
 */
package o

import app.AppLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.coroutines.cancellation.CancellationException

import com.branedex.kmm.common.params.IssueTypeCategoryParams
import com.branedex.kmm.core.domain.usecase.issuetype.GetIssueTypeSearchUseCaseImpl
import com.branedex.kmm.core.interfaces.data.IssueTypeCategory
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.prism1.phoenix.core.datalayer.model.IssueTypeObject

class BuildingSkipScope(private val useCase: GetIssueTypeSearchUseCaseImpl) :
    ViewModel() {

    val issueTypesSource = MutableLiveData<List<IssueTypeObject>>()
    val issueTypesState: LiveData<List<IssueTypeObject>> = issueTypesSource
    val issueTypesHolder = LiveEvent<List<IssueTypeObject>>()
    val issueTypesHolderState: LiveData<List<IssueTypeObject>> = issueTypesHolder
    internal val categorySource = MutableLiveData<List<IssueTypeCategory>>()
    val categoryState: LiveData<List<IssueTypeCategory>> = categorySource

    suspend fun loadIssueTypes(buildingIds: List<String>) {
        try {
            val issueTypeCategoryParams = IssueTypeCategoryParams()
            // toMutableList copies the ids, so the params never share the caller's list.
            issueTypeCategoryParams.buildingIds = buildingIds.toMutableList()
            issueTypeCategoryParams.saveToLocalDb = false
            when (val issueTypeSearchResponse =
                useCase.invoke(issueTypeCategoryParams)) {
                is KmmDataResponse.Success -> {
                    AppLogger.debug("loadIssueTypes_success" +
                            "=${issueTypeSearchResponse.data.results}" +
                            " ${issueTypeSearchResponse.data.results.size}")
                    AppLogger.debug("loadIssueTypes_success_" +
                            "end_Time=${System.currentTimeMillis()}")
                    // If this runs off the main thread, setValue throws IllegalStateException,
                    // which the catch below prints and swallows.
                    categorySource.value = issueTypeSearchResponse.data.results
                }
                is KmmDataResponse.Error -> {
                    // Error carries an exception whose stack trace is logged; ErrorWithMessage
                    // carries only text, and any other response type is ignored.
                    AppLogger.debug("Error in fetching " +
                            "Issue Types: ${issueTypeSearchResponse.exception.stackTraceToString()}")
                }
                is KmmDataResponse.ErrorWithMessage -> {
                    AppLogger.debug("Error in fetching " +
                            "Issue Types: ${issueTypeSearchResponse.message}")
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            // Cancellation is passed on; any other exception is swallowed after printing, and state is left as it was.
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
    }
}
