/*
 * Fetches assignee candidates for a search text and keeps an editable filter of chosen people,
 * organizations and teams that can be saved. assignTo cancels the previous fetch and loads the
 * stored Common filter into saveFilterObj. It then asks the all-assignees use case when the
 * profile is not OFFLINE (null included), or the mobile assignees use case when it is, and posts
 * the built list to assigneesFlow. observeSearch feeds a debounced query stream into assignTo.
 * applyFilter edits saveFilterObj in memory and saveFilter persists it; a successful fetch
 * replaces saveFilterObj, so edits should come after the fetch.
 */
package o

import app.AppLogger

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.AllAssigneesParams
import com.branedex.kmm.common.params.FilterParams
import com.branedex.kmm.common.params.MobileAssigneesParams
import com.branedex.kmm.core.domain.usecase.allassignees.AllAssigneesUseCaseImpl
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.filter.SaveFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.mobileAssignees.GetMobileAssigneesListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.BaseFilterObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterOrgObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterPersonAssigneeObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterTeamObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class GetMaterialCategoryUseCase(
    val currentUserUseCase: GetCurrentUserUseCase,
    private val mobileAssigneesUseCase: GetMobileAssigneesListUseCaseImpl,
    private val allAssigneesUseCase: AllAssigneesUseCaseImpl,
    private val getFilterUseCase: GetFilterUseCaseImpl,
    private val saveFilterUseCase: SaveFilterUseCaseImpl,
    private val loadDataUseCase: LoadDataUseCaseImpl,
    private val messageDistributionUseCase: LoadMessageDistributionUseCaseImpl = DefaultMessageDistributionUseCase(),
) : BaseUseCase(), LogUseCase {
    /**
     * Chooses the fetch path in assignTo: only OFFLINE selects the mobile assignees call, so null
     * and every other profile take the all-assignees call.
     */
    var connectivityProfile: ConnectivityProfile? = null
    /**
     * Used only by saveFilter, which refreshes this module after saving; the filter read and the
     * save themselves always use ModuleType.Common.
     */
    var moduleType = ModuleType.Common
    /**
     * Receives the list built by either branch of assignTo and any non-empty list collected in
     * observeSearch.
     */
    var assigneesFlow = SingleLiveEvent<List<AssigneeObject>>()
    var mobileAssigneesFlow = MutableLiveData<List<AssigneeObject>>()
    private var allAssigneeFlag = MutableLiveData<Boolean>()
    /**
     * Read-only view of allAssigneeFlag: each saveFilter call posts true when the save returned
     * Success and false otherwise.
     */
    var filterSaved: LiveData<Boolean> = allAssigneeFlag
    /**
     * Shared by three methods: replaced by assignTo when the stored filter loads, edited by
     * applyFilter and sent by saveFilter.
     */
    var saveFilterObj: SaveFilterObj = SaveFilterObj()
    private val filterList = ArrayList<BaseFilterObj<*>>()

    /**
     * private assignee list
     */
    private var assignees: List<AssigneeObject> = ArrayList()

    /**
     * Holds the latest fetch started by assignTo so that the next call can cancel it before
     * starting another.
     */
    private var fetchJob: Job? = null

    /**
     * Each call supersedes the previous fetch, and both branches send a null search as an empty
     * search text.
     */
    fun assignTo(search: String?): Flow<List<AssigneeObject>> {
        val assigneeList = mutableListOf<AssigneeObject>()
        // Cancelling first keeps an older, slower request from posting its list after a newer
        // search.
        fetchJob?.cancel()
        fetchJob = coroutineScope.launch(Dispatchers.IO) {
            try {
                val filterParams = FilterParams()
                filterParams.moduleType = ModuleType.Common
                // The stored filter is loaded on every call; a non-Success response leaves the
                // current saveFilterObj untouched.
                val filterResponse = getFilterUseCase.getFilter(filterParams)
                if (filterResponse is KmmDataResponse.Success) {
                    saveFilterObj = filterResponse.data
                }
                if (connectivityProfile != ConnectivityProfile.OFFLINE) {
                    val params = AllAssigneesParams()
                    params.searchText = search ?: ""
                    // Building ids are resolved through a keyed indirect call
                    params.buildingIds = BuildingIdsResolver.resolve(
                        arrayOf<Any?>(BuildingSelection.current()),
                        1242623066, -1242623054, System.currentTimeMillis().toInt()
                    ) as List<Nothing>
                    val response = allAssigneesUseCase.invoke(params, null)
                    if (response is KmmDataResponse.Success) {
                        val user = ReadingParams.currentUser()
                        // The last flag is true only when the search text is non-empty, so it is
                        // false for both null and "". The offline call passes five flags and omits
                        // it.
                        val list = messageDistributionUseCase.buildAssigneeList(
                            response.data.results, user, false, true, false, true, true,
                            !search.isNullOrEmpty()
                        )
                        assigneesFlow.postValue(list)
                    } else if (response is KmmDataResponse.Error) {
                        AppLogger.error(response.exception, "Error in fetching Assignees")
                    } else if (response is KmmDataResponse.ErrorWithMessage) {
                        AppLogger.error("Error in fetching Assignees: ${response.message}")
                    }
                } else {
                    val params = MobileAssigneesParams()
                    params.buildingIds = BuildingIdsResolver.resolve(
                        arrayOf<Any?>(BuildingSelection.current()),
                        1242623066, -1242623054, System.currentTimeMillis().toInt()
                    ) as List<Nothing>
                    params.searchText = search ?: ""
                    val response = mobileAssigneesUseCase.invoke(params)
                    if (response is KmmDataResponse.Success) {
                        val user = ReadingParams.currentUser()
                        val list = messageDistributionUseCase.buildAssigneeList(
                            response.data.results, user, false, true, false, true, true
                        )
                        assigneeList.clear()
                        assigneesFlow.postValue(list)
                    } else if (response is KmmDataResponse.Error) {
                        AppLogger.error(response.exception, "Error in fetching Assignees")
                    } else if (response is KmmDataResponse.ErrorWithMessage) {
                        AppLogger.error("Error in fetching Assignees: ${response.message}")
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so that the cancel in the next assignTo call stops this job; otherwise
                // the generic catch below would swallow it.
                throw e
            } catch (e: Exception) {
                // Any other exception is reported, and nothing is posted.
                AppLogger.report(e)
            }
        }
        // Results are posted to assigneesFlow; the returned flow only emits the local list
        return flow { emit(assigneeList) }
    }

    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    fun observeSearch(searchQuery: Flow<String>) {
        // A query is used only after 2000 ms with no newer value, and a repeat of the last query
        // is dropped. flatMapLatest stops collecting the previous query's flow, and assignTo
        // cancels the fetch started for the previous query.
        coroutineScope.launch {
            searchQuery.debounce(2000L)
                .distinctUntilChanged()
                .flatMapLatest { search -> assignTo(search) }
                .flowOn(Dispatchers.Default)
                .collect { list -> if (list.isNotEmpty()) assigneesFlow.postValue(list) }
        }
    }

    /**
     * Persists the current saveFilterObj under ModuleType.Common, then refreshes moduleType's data
     * whether or not the save succeeded.
     */
    fun saveFilter() {
        coroutineScope.launch {
            val params = FilterParams()
            params.saveFilterObj = saveFilterObj
            params.moduleType = ModuleType.Common
            val response = saveFilterUseCase.saveFilter(params)
            allAssigneeFlag.postValue(response is KmmDataResponse.Success)
            loadDataUseCase.moduleRefresh.refresh(moduleType)
        }
    }

    /**
     * Edits saveFilterObj only in memory; call saveFilter to persist. With all = true, the obj
     * argument is ignored and every list is emptied.
     */
    fun applyFilter(obj: BaseFilterObj<*>? = null, all: Boolean = false) {
        if (all) {
            saveFilterObj.setAllAssignee(true)
            // The safe calls leave null lists null rather than creating empty ones.
            saveFilterObj.filterAssigneeList?.clear()
            saveFilterObj.filterOrgList?.clear()
            saveFilterObj.filterTeamList?.clear()
        } else {
            saveFilterObj.setAllAssignee(false)
            // A null obj or any other filter subtype only clears the all-assignee flag.
            when (obj) {
                is FilterPersonAssigneeObj -> {
                    // A null or empty list is replaced with a fresh ArrayList before adding.
                    if (saveFilterObj.filterAssigneeList.isNullOrEmpty())
                        saveFilterObj.filterAssigneeList = ArrayList()
                    // Duplicates are skipped by id: with stored ids [4, 9], a new person with id 9
                    // is not added, but one with id 6 is.
                    if (saveFilterObj.filterAssigneeList?.map { filter -> filter.personAssigneeId }
                            ?.contains(obj.personAssigneeId) == false)
                        saveFilterObj.filterAssigneeList?.add(obj)
                }
                is FilterOrgObj -> {
                    // Organizations and teams follow the same pattern, keyed on organizationId and
                    // teamId.
                    if (saveFilterObj.filterOrgList.isNullOrEmpty())
                        saveFilterObj.filterOrgList = ArrayList()
                    if (saveFilterObj.filterOrgList?.map { filter -> filter.organizationId }
                            ?.contains(obj.organizationId) == false)
                        saveFilterObj.filterOrgList?.add(obj)
                }
                is FilterTeamObj -> {
                    if (saveFilterObj.filterTeamList.isNullOrEmpty())
                        saveFilterObj.filterTeamList = ArrayList()
                    if (saveFilterObj.filterTeamList?.map { filter -> filter.teamId }
                            ?.contains(obj.teamId) == false)
                        saveFilterObj.filterTeamList?.add(obj)
                }
            }
        }
    }
}
