package shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.MobileAssigneesParams
import com.branedex.kmm.core.domain.usecase.mobileAssignees.GetMobileAssigneesListUseCase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.interfaces.data.MobileAssignees
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The assignee sheet's view model (AssigneesFragment): the people, teams and organisations that a
 * work order of the given buildings may be assigned to, from the mobile assignees list. Rows follow
 * the app's assignee mapper (o.ReadAssigneesUseCaseImpl, pending): the current user first, then the
 * teams, then each organisation (category 0) followed by its users (category 1).
 */
class AssigneesViewModel(
    private val getMobileAssignees: GetMobileAssigneesListUseCase,
    private val getCurrentUser: GetCurrentUserUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    private val rows = MutableLiveData<List<AssigneeObject>>()
    val assignees: LiveData<List<AssigneeObject>> = rows

    /** Set when the assignable people changed: the sheet loads its list again. */
    val assigneesChanged = MutableLiveData<Unit>()

    /** The signed-in user's id: the sheet's row selected at first. */
    val currentUserId: String?
        get() = runCatching { getCurrentUser().id }.getOrNull()

    /**
     * Loads the assignees of [buildingIds] (all when null). The three flags are the sheet's
     * arguments, in the order the app's mapper takes them: leave out organisations without users,
     * list the teams, list the current user first.
     */
    fun loadAssignees(buildingIds: List<String>?, skipEmptyOrganizations: Boolean, includeTeams: Boolean,
                      includeCurrentUser: Boolean) {
        viewModelScope.launch {
            val params = MobileAssigneesParams().apply { buildingIds?.let { this.buildingIds = it.toMutableList() } }
            val response = withContext(dispatcher) { getMobileAssignees(params) }
            if (response is KmmDataResponse.Success) {
                rows.value = toRows(response.data.results, skipEmptyOrganizations, includeTeams, includeCurrentUser)
            }
        }
    }

    private fun toRows(results: List<MobileAssignees>, skipEmptyOrganizations: Boolean, includeTeams: Boolean,
                       includeCurrentUser: Boolean): List<AssigneeObject> {
        val list = mutableListOf<AssigneeObject>()
        if (includeCurrentUser) {
            runCatching { getCurrentUser() }.getOrNull()?.let { user ->
                list.add(AssigneeObject(user.id ?: "", user.name ?: "", "", 1, user.organizationId, "", "Self"))
            }
        }
        if (includeTeams) {
            results.flatMap { it.assigneeData?.teams ?: emptyList() }.distinctBy { it.id }.forEach { team ->
                list.add(AssigneeObject(team.id ?: "", team.name ?: "", "Team", 1, "", team.id))
            }
        }
        val organizations = results.flatMap { it.assigneeData?.myCompany ?: emptyList() } +
            results.flatMap { it.assigneeData?.other ?: emptyList() }
        organizations.groupBy { it.id ?: "" }.forEach { (organizationId, entries) ->
            val users = entries.flatMap { it.users ?: emptyList() }.distinctBy { it.id }.map { user ->
                AssigneeObject(user.id ?: "", user.name ?: "", "PMO", 1, organizationId, "", email = user.email)
            }
            if (users.isNotEmpty() || !skipEmptyOrganizations) {
                list.add(AssigneeObject(organizationId, entries.first().name ?: "", "Org", 0, organizationId, null))
            }
            list.addAll(users)
        }
        return list
    }
}
