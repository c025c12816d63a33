/*
 * Holds assignee data for an Android view model as LiveData, updated on the main dispatcher.
 * Creating it loads the current user. loadAssignees fetches mobile assignees through an injected
 * use case, keeps those for one building, and derives team, user and organization lists from them.
 * processAssignees then narrows the stored assignees to given building ids and maps them, with the
 * current user, into AssigneeObject items. Because processAssignees reads the values that
 * loadAssignees and the init block store, calling it before those finish yields results built from
 * null values.
 */
package o

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject
import com.branedex.kmm.common.params.MobileAssigneesParams
import com.branedex.kmm.core.domain.usecase.mobileAssignees.GetMobileAssigneesListUseCaseImpl
import com.branedex.kmm.core.interfaces.data.AssignableOrganization
import com.branedex.kmm.core.interfaces.data.AssignableTeam
import com.branedex.kmm.core.interfaces.data.AssignableUser
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.MobileAssignees
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import timber.log.Timber

open class DeleteMaterialTemplateListUseCase(
    application: Application
) : LaborListUseCaseImpl<UpdateMarkupLocationUseCaseImpl>(
    application = application
) {

    /**
     * Uses the runtime class, so a subclass logs under its own name.
     */
    val logTag = this.javaClass.name

    private val apiErrorHandler: ApiErrorHandler by inject()

    private val currentUserLiveData = MutableLiveData<CurrentUser>()
    /**
     * processAssignees reads this open property, so an override changes the user passed to the
     * mapper.
     */
    open val currentUser: LiveData<CurrentUser> = currentUserLiveData

    private val mobileAssigneesLiveData = MutableLiveData<List<MobileAssignees>>()
    val mobileAssigneesState: LiveData<List<MobileAssignees>> = mobileAssigneesLiveData

    private val filteredAssigneesLiveData = MutableLiveData<List<MobileAssignees>>()
    private val filteredAssignees: LiveData<List<MobileAssignees>> = filteredAssigneesLiveData

    private val assigneeObjectsLiveData = MutableLiveData<List<AssigneeObject>>()
    val assigneeObjects: LiveData<List<AssigneeObject>> = assigneeObjectsLiveData

    private val assignableTeamsLiveData = MutableLiveData<List<AssignableTeam>>()
    /**
     * loadAssignees writes through this open function, so an override redirects where teams are
     * published. The private state field below keeps whatever the function returned during
     * construction.
     */
    open fun assignableTeams() = assignableTeamsLiveData
    private val assignableTeamsState: LiveData<List<AssignableTeam>> = assignableTeams()

    private val assignableOrganizationsLiveData = MutableLiveData<List<AssignableOrganization>>()
    open fun assignableOrganizations() = assignableOrganizationsLiveData
    private val assignableOrganizationsState: LiveData<List<AssignableOrganization>> = assignableOrganizations()

    private val assignableUsersLiveData = MutableLiveData<List<AssignableUser>>()
    open fun assignableUsers() = assignableUsersLiveData
    private val assignableUsersState: LiveData<List<AssignableUser>> = assignableUsers()

    private val deleteMaterialUseCase = AssigneeObjectMapper()
    /**
     * processAssignees reaches the mapper only through this open function.
     */
    open fun deleteMaterial() = deleteMaterialUseCase

    // Loads the current user as soon as the view model is created
    init {
        // A user is published only if it has a non-null id; a null user or a missing id is just
        // logged, and currentUser stays unset.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val user = ReadingParams.getCurrentUser()
                if (user?.id != null) {
                    currentUserLiveData.value = user
                    CurrentUserHolder.set(user)
                } else {
                    Timber.tag(logTag).e("Error in loading Current user: ")
                }
            } catch (e: Exception) {
                Timber.tag(logTag).e(e, "Error in loading Current user")
            }
        }
    }

    fun processAssignees(buildingIds: List<String>?, showTeams: Boolean, showMe: Boolean, showNone: Boolean) {
        Timber.w("processAssignees")
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val assignees = mobileAssigneesLiveData.value
                // A null buildingIds becomes an empty list, so nothing passes. With ids ["b1"] and
                // assignees in b1 and b2, only the b1 assignees remain. If nothing was loaded yet,
                // the result stays null.
                val assigneesForBuildings = assignees?.filter { it.buildingId in buildingIds.orEmpty() }
                filteredAssigneesLiveData.value = assigneesForBuildings
                assigneeObjectsLiveData.value = deleteMaterial().buildAssigneeObjects(
                    assigneesForBuildings,
                    currentUser.value,
                    showTeams,
                    showMe,
                    showNone = showNone
                )
            } catch (e: Exception) {
                Timber.tag(logTag).e(e, "Error in fetching Assignees")
            }
        }
    }

    fun loadAssignees(defaultBuildingId: String?, callback: ((List<MobileAssignees>) -> Unit)? = null) {
        Timber.w("loadAssignees")
        // The Koin delegate is lazy, so the use case is resolved at its first call inside the
        // coroutine.
        val getMobileAssigneesListUseCase: GetMobileAssigneesListUseCaseImpl by inject()
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val assigneesParams =
                    MobileAssigneesParams().apply {
                        // With a null defaultBuildingId no building filter is set on the request.
                        defaultBuildingId?.let { buildingId ->
                            setBuildingIds(listOf(buildingId))
                        }
                    }
                when (val response = getMobileAssigneesListUseCase(assigneesParams)) {
                    is KmmDataResponse.Success<*> -> {
                        // The data is cast without checking; any exception in this branch goes to
                        // the catch at the end.
                        response.data.let { data ->
                            (data as PagedResponse<MobileAssignees>).let { pageResponse ->
                                val assigneesForBuilding =
                                    pageResponse.results.filter { it.buildingId == defaultBuildingId }
                                mobileAssigneesLiveData.value = assigneesForBuilding
                                // Teams from all matching assignees are joined in order without
                                // removing duplicates.
                                assignableTeams().value = assigneesForBuilding.flatMap {
                                    it.assigneeData?.teams ?: emptyList()
                                }
                                // Users of the own company followed by users of other companies
                                assignableUsers().value = assigneesForBuilding.flatMap {
                                    // Only users of organizations listed as myCompany or other are
                                    // collected; a null users list counts as empty.
                                    it.assigneeData?.myCompany?.flatMap { company ->
                                        (company.users ?: emptyList())
                                    }.orEmpty()
                                } + assigneesForBuilding.flatMap {
                                    it.assigneeData?.other?.flatMap { company ->
                                        (company.users ?: emptyList())
                                    }.orEmpty()
                                }
                                // Organizations follow the same order as the users: all myCompany
                                // entries first, then all other entries.
                                assignableOrganizations().value =
                                    assigneesForBuilding.flatMap { it.assigneeData?.myCompany ?: emptyList() } +
                                        assigneesForBuilding.flatMap { it.assigneeData?.other ?: emptyList() }
                                // The callback receives the unfiltered page results, not the
                                // building-filtered list stored above.
                                callback?.invoke(pageResponse.results)
                            }
                        }
                    }

                    is KmmDataResponse.Error -> {
                        // Publishes the failed response through the shared error handler's
                        // errorEvent, with null as the second element, and then logs it.
                        apiErrorHandler.errorEvent.value = Pair(response, null)
                        Timber.e(response.exception, "Error in fetching Assignees")
                    }

                    is KmmDataResponse.ErrorWithMessage -> Timber.e("Error in fetching Assignees: ${response.message}")
                    else -> {}
                }
            } catch (e: Exception) {
                Timber.tag(logTag).e(e, "Error in fetching Assignees")
            }
        }
    }

    /**
     * Exposed as a plain field for Java callers, without a getter or setter.
     */
    @JvmField
    var label: String? = null

    /**
     * Builds this class for any requested modelClass; the result is cast to T without a check.
     */
    class Factory(private val application: Application) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            DeleteMaterialTemplateListUseCase(application) as T
    }
}
