/*
 * Holds screen state as LiveData: the current user is loaded at construction, and tenant
 * companies, issue type categories and reporters are fetched on request on the IO dispatcher and
 * posted into MutableLiveData fields. Each loader posts its result and then clears its own loading
 * flag, and resetLoadingFlags sets all the flags back to true. processCompanies and
 * processIssueTypes build the companies and issueTypeObjects streams from loaded data through
 * MediatorLiveData. Reporter lists pass through addCurrentUser so that the current user is
 * included.
 */
package o

import timber.log.Timber

import kotlinx.coroutines.Dispatchers

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.IssueTypeCategoryParams
import com.branedex.kmm.common.params.OrgTenantParams
import com.branedex.kmm.common.params.ReportedByUserParams
import com.branedex.kmm.core.domain.usecase.issuetype.GetIssueTypeListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.issuetype.GetIssueTypeSearchUseCaseImpl
import com.branedex.kmm.core.domain.usecase.reportedbyuser.ReportedByUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.global.OrganizationType
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.IssueTypeCategory
import com.branedex.kmm.core.interfaces.data.OrgTenant
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.kmm.core.interfaces.data.Space
import com.branedex.kmm.data.orgtenant.OrgTenantSearchRepository
import com.branedex.kmm.network.representation.OrgTenantRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.prism1.phoenix.core.datalayer.model.IssueTypeObject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class DeleteLaborUseCaseImpl(application: Application) : DeleteMaterialTemplateListUseCase(application) {
    /**
     * Size of the last successful result from fetchReporters, loadTenantCompanies or
     * loadIssueTypes, whichever finished last. For reporters it counts the fetched list before the
     * current user is added. For issue types it takes the response's count, not the list size.
     */
    var fetchedCount = 0
    private val tag = javaClass.name
    /**
     * The running reporter search, kept so the next fetchReporters call can cancel it.
     */
    private var reportersJob: Job? = null

    private val orgTenantSearchRepository: OrgTenantSearchRepository by inject()
    private val reportedByUseCase: ReportedByUseCaseImpl by inject()
    private val getIssueTypeListUseCase: GetIssueTypeListUseCaseImpl by inject()
    private val getUserConnectivityProfile: GetUserConnectivityProfileImpl by inject()
    private val getIssueTypeSearchUseCase: GetIssueTypeSearchUseCaseImpl by inject()

    private val mutableCurrentUser = MutableLiveData<CurrentUser>()
    val currentUser: LiveData<CurrentUser> = mutableCurrentUser
    var mutableBuildings = MutableLiveData<List<Building>>()
    var buildings: LiveData<List<Building>> = mutableBuildings
    private val mutableSpaces = MutableLiveData<List<Space>>()
    var spaces: LiveData<List<Space>> = mutableSpaces
    private val spacesMediator = MediatorLiveData<List<Space>>()
    private val mediatedSpaces: LiveData<List<Space>> = spacesMediator
    private val mutableTenantCompanies = MutableLiveData<List<OrgTenant>>()
    val tenantCompanies: LiveData<List<OrgTenant>> = mutableTenantCompanies
    private val companiesMediator = MediatorLiveData<List<OrgTenant>>()
    val companies: LiveData<List<OrgTenant>> = companiesMediator
    private val mutableReporters = MutableLiveData<List<SimplePerson>>()
    var reporters: LiveData<List<SimplePerson>> = mutableReporters
    /**
     * Runs on every reporters emission. fetchReporters already put the current user in the list,
     * so addCurrentUser usually returns it unchanged here. After the null posted at the start of a
     * search, it yields a list holding only the current user, or an empty one if currentUser has
     * no value yet.
     */
    val reporterItems: LiveData<List<ApiModuleKt>> = reporters.map { list ->
        listOf(ApiModuleKt.write(AddWorkOrderUseCase.read(addCurrentUser(list))))
    }
    private val mutableIssueTypeCategories = MutableLiveData<List<IssueTypeCategory>>()
    var issueTypeCategories: LiveData<List<IssueTypeCategory>> = mutableIssueTypeCategories
    private val mutableAllIssueTypeObjects = MutableLiveData<List<IssueTypeObject>>()
    private val allIssueTypeObjects: LiveData<List<IssueTypeObject>> = mutableAllIssueTypeObjects
    private val issueTypeObjectsMediator = MediatorLiveData<List<IssueTypeObject>>()
    var issueTypeObjects: LiveData<List<IssueTypeObject>> = issueTypeObjectsMediator

    private val mutableIssueTypesLoading = MutableLiveData<Boolean>()
    var issueTypesLoading: LiveData<Boolean> = mutableIssueTypesLoading
    var mutableBuildingsLoading = MutableLiveData<Boolean>()
    var buildingsLoading: LiveData<Boolean> = mutableBuildingsLoading
    var mutableSpacesLoading = MutableLiveData<Boolean>()
    var spacesLoading: LiveData<Boolean> = mutableSpacesLoading
    private val mutableCompaniesLoading = MutableLiveData<Boolean>()
    var companiesLoading: LiveData<Boolean> = mutableCompaniesLoading
    private val mutableReportersLoading = MutableLiveData<Boolean>()
    var reportersLoading: LiveData<Boolean> = mutableReportersLoading

    init {
        Timber.d("init_AddWorkOrderBaseViewModel")
        // The user is read off the main thread and published with postValue. Until that post is
        // delivered, currentUser.value is null and addCurrentUser adds nobody.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val user = ReadingParams.setHasDecor()
                // A user without an id is neither published nor stored in CurrentUserHolder, so
                // currentUser stays empty.
                if (user?.id != null) {
                    mutableCurrentUser.postValue(user)
                    CurrentUserHolder.setCurrentUser(user)
                } else {
                    Timber.tag(tag).e("Error in loading Current user")
                }
            } catch (e: Exception) {
                Timber.tag(tag).e(e, "Error in loading Current user")
            }
        }
    }

    /**
     * Exposes the same currentUser stream that init fills.
     */
    override fun write(): LiveData<CurrentUser> = currentUser

    fun processCompanies() {
        try {
            Timber.d("processCompanies")
            // The user's organization is appended on every emission, and duplicate ids are
            // collapsed below.
            // The source is removed before it is re-added because MediatorLiveData throws
            // IllegalArgumentException if the same source is added with a different observer. This
            // lets processCompanies be called more than once.
            companiesMediator.removeSource(tenantCompanies)
            companiesMediator.addSource(tenantCompanies) { data ->
                val newList: MutableList<OrgTenant> = ArrayList()
                newList.addAll(data.orEmpty())
                // The user is read again on every emission instead of being taken from
                // currentUser.
                val user = ReadingParams.setHasDecor()
                val organization = user?.organization
                // The user's own organization is listed together with the tenant companies
                newList.add(
                    OrgTenantRepr(
                        organization?.id,
                        null,
                        organization?.name,
                        organization?.organizationType,
                        null,
                        true
                    )
                )
                // Sorting happens before deduplication, so when two entries share an id, the one
                // whose name sorts first is kept. For example, tenants A(id 1) and B(id 2) plus
                // the user's organization C(id 1) sort to A, B, C, and distinctBy drops C.
                newList.sortBy { it.name }
                companiesMediator.postValue(newList.distinctBy { it.id })
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    fun fetchReporters(
        itemId: String,
        organizationId: String,
        searchText: String?
    ) {
        // Clearing the list first means observers briefly see no reporters, or only the current
        // user through reporterItems, while the new search runs.
        mutableReporters.postValue(null)
        // Handles throwables that escape the try block below, which catches only Exception.
        val handler = CoroutineExceptionHandler { _, e ->
            Timber.e(e, "Error in fetching Reporters")
        }
        // Cancellation is cooperative: the earlier coroutine stops at its next suspension point
        // and does not post its own result after that.
        reportersJob?.cancel()
        reportersJob = viewModelScope.launch(Dispatchers.IO + handler) {
            try {
                val params = ReportedByUserParams()
                params.itemId = itemId
                params.organizationIdIn = organizationId
                params.text = searchText ?: ""
                when (val issueData = reportedByUseCase.invoke(params) { }) {
                    is KmmDataResponse.Success -> {
                        // Results are sorted by name before the current user is added, so the user
                        // stays at the head unless the response already contains them.
                        mutableReporters.postValue(addCurrentUser(issueData.data.sortedBy { item -> item.name }))
                        fetchedCount = issueData.data.size
                    }
                    is KmmDataResponse.Error -> {
                        Timber.e(issueData.exception, "Error in fetching Reporters")
                    }
                    is KmmDataResponse.ErrorWithMessage -> {
                        Timber.e("Error in fetching Reporters : ${issueData.message}")
                    }
                    else -> Unit
                }
                // The loading flag is cleared once the response is handled, on success and on error.
                mutableReportersLoading.postValue(false)
            } catch (e: Exception) {
                Timber.e(e, "Error in fetching Reporters")
            }
        }
    }

    fun processIssueTypes() {
        try {
            Timber.d("processIssueTypes=${issueTypeCategories.value?.size}")
            val issueTypeObjectList: MutableList<IssueTypeObject> = ArrayList()
            // Flattens the categories into one list. Each category becomes a level 0 entry,
            // followed by its issue types as level 1 entries. For example, category X with types a
            // and b gives X(0), a(1), b(1). If no categories have arrived yet, the list is empty.
            issueTypeCategories.value?.forEach { item ->
                issueTypeObjectList.add(
                    IssueTypeObject(
                        item.id.toString(),
                        item.name.toString(),
                        0
                    )
                )
                item.issueTypes?.forEach { issueType ->
                    issueTypeObjectList.add(
                        IssueTypeObject(
                            issueType.id.toString(),
                            issueType.name.toString(),
                            1,
                            issueType.issueCategory,
                            issueType.defaultEstimatedLabor,
                            issueType.onCompleteForm
                        )
                    )
                }
            }
            // Posting makes allIssueTypeObjects emit, which fires the mediator source added below
            // once the post is delivered.
            mutableAllIssueTypeObjects.postValue(issueTypeObjectList)
            issueTypeObjectsMediator.removeSource(allIssueTypeObjects)
            issueTypeObjectsMediator.addSource(allIssueTypeObjects) {
                Timber.d("processIssueTypes_allIssueTypeObjectsList=$issueTypeObjectList")
                // The callback posts the list captured in this call, not the emitted value.
                // distinctBy keeps the first entry for each id, so a type whose id string equals
                // its category's id is dropped.
                issueTypeObjectsMediator.postValue(issueTypeObjectList.distinctBy { it.id })
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * These use setValue rather than postValue, so this must be called on the main thread. It
     * marks all five loads as pending before they start.
     */
    fun resetLoadingFlags() {
        mutableIssueTypesLoading.value = true
        mutableBuildingsLoading.value = true
        mutableSpacesLoading.value = true
        mutableCompaniesLoading.value = true
        mutableReportersLoading.value = true
    }

    // Puts the current user at the head of the list unless the list already contains them
    private fun addCurrentUser(list: List<SimplePerson>?): List<SimplePerson> {
        // Matching is by id. If currentUser has no value, any entry with a null id counts as a
        // match and the list is returned as is.
        if (list != null && list.any { it.id == currentUser.value?.id }) {
            return list
        }
        val result = ArrayList<SimplePerson>()
        // The current user is added only once currentUser holds a value, and that value must be a
        // SimplePerson; otherwise this line throws. The init block sets it only when the loaded
        // user has a non-null id.
        currentUser.value?.let { result.add(it as SimplePerson) }
        // A null list yields only the current user, or an empty list if there is none.
        if (list != null) {
            result.addAll(list)
        }
        return result
    }

    fun loadTenantCompanies(buildingId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val params = OrgTenantParams()
                // Only the first 1000 tenant companies for the building are requested.
                params.limit = 1000
                params.buildingIds = listOf(buildingId)
                params.profile = getUserConnectivityProfile.invoke()
                params.orgTypeIn = listOf(OrganizationType.TENANT)
                when (val response = orgTenantSearchRepository.getItemsCore(params)) {
                    is KmmDataResponse.Success -> {
                        Timber.d("_companies=: ${response.data.results}")
                        // A null results field posts null. processCompanies turns that into a list
                        // holding only the user's organization.
                        val companyList = response.data.results?.toMutableList()
                        mutableTenantCompanies.postValue(companyList)
                        // With null results the count becomes 0.
                        fetchedCount = companyList?.size ?: 0
                    }
                    is KmmDataResponse.Error -> {
                        Timber.e(response.exception, "Error in fetching Tenant Companies")
                    }
                    is KmmDataResponse.ErrorWithMessage -> {
                        Timber.e("Error in fetching Tenant Companies: ${response.message}")
                    }
                    else -> Unit
                }
                // Runs after success and after logged error responses. If getItemsCore throws, the
                // catch skips this line and the flag keeps its previous value.
                mutableCompaniesLoading.postValue(false)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    fun loadIssueTypes(buildingId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val buildingIds = listOf(buildingId)
            try {
                val params = IssueTypeCategoryParams()
                params.buildingIds = buildingIds
                when (val response = getIssueTypeListUseCase.invoke(params)) {
                    is KmmDataResponse.Success -> {
                        Timber.d("loadIssueTypes_success=${response.data.results}")
                        Timber.d("loadIssueTypes_success_end_Time=${System.currentTimeMillis()}")
                        mutableIssueTypeCategories.postValue(response.data.results)
                        // Takes the count reported by the server, which can differ from the number
                        // of categories posted.
                        fetchedCount = response.data.count
                    }
                    is KmmDataResponse.Error -> {
                        Timber.i(response.exception, "Error in fetching Issue Types")
                    }
                    is KmmDataResponse.ErrorWithMessage -> {
                        Timber.e("Error in fetching Issue Types: ${response.message}")
                    }
                    else -> Unit
                }
                // As with companies, an exception from invoke leaves issueTypesLoading at its
                // previous value.
                mutableIssueTypesLoading.postValue(false)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }
}
