/*
 * Fetches assignable groups from the REST API and regroups them into a single MobileAssignees
 * record for the mobile client. getAllAssignees copies the search text into the name filter and
 * calls getItemsCore, which reaches the network only in ONLINE mode. It then sorts each returned
 * group by its type string into teams, the own organization or other. Errors of either kind go to
 * the optional onError callback and are returned with their status code. The base class supplies
 * the REST API, DAO, proxy-info DAO and logger, and this class sets the tag, proxy entity name,
 * mapping and parameter cloning it relies on.
 */
package com.branedex.kmm.data.assignee

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.allassignees.AllAssigneesDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.AllAssigneesEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.AllAssigneesParams
import com.branedex.kmm.core.interfaces.data.AllAssignees
import com.branedex.kmm.core.interfaces.data.MobileAssignees
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.AllAssigneesRepr
import com.branedex.kmm.network.representation.AssignableOrganizationRepr
import com.branedex.kmm.network.representation.AssignableTeamRepr
import com.branedex.kmm.network.representation.AssigneeDataRepr
import com.branedex.kmm.network.representation.MobileAssigneesRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.allassignees.AllAssigneesRestApiImpl

internal class AllAssigneesRepositoryImpl(
    restApi: AllAssigneesRestApiImpl,
    logger: Logger,
    dao: AllAssigneesDaoImpl,
    proxyInfoDaoImpl: ProxyInfoDaoImpl
) : RepositoryBase<AllAssignees, AllAssigneesEntity, AllAssigneesParams>(
    restApi,
    logger,
    dao,
    proxyInfoDaoImpl
), AllAssigneesRepository {

    override val tag: String
        get() = "All_Assignees_Repository"
    override val proxyEntityName: String
        get() = "ALL_ASSIGNEES"
    /**
     * Both mapping overloads wrap each item in AllAssigneesRepr, so base-class callers receive
     * that representation rather than the source object.
     */
    override fun mapFunction(list: List<AllAssignees>): List<AllAssignees> = list.map { AllAssigneesRepr(it) }
    override fun mapFunction(item: AllAssignees): AllAssignees = AllAssigneesRepr(item)
    override fun cloneParams(params: AllAssigneesParams) =
        AllAssigneesParams(params)


    /**
     * Offline upsert is a no-op here, matching getItemsCore, which returns an error instead of
     * reading local data in OFFLINE mode.
     */
    override suspend fun upsertLocalOffLine(params: AllAssigneesParams) = Unit
    /**
     * Only ONLINE reaches the REST API. OFFLINE yields an ErrorWithMessage without touching the
     * cache, so getAllAssignees then reports it through onError.
     */
    override suspend fun getItemsCore(params: AllAssigneesParams):
            KmmDataResponse<PagedResponse<AllAssignees>> {
        return when (params.profile) {
            ConnectivityProfile.ONLINE -> getRestApi().getItemsCore(params)
            ConnectivityProfile.OFFLINE -> KmmDataResponse.ErrorWithMessage("This Api is not Available in OFFLINE Mode!")
        }
    }

    override suspend fun getAllAssignees(params: AllAssigneesParams, onError: ((Throwable) -> Unit)?
    ): KmmDataResponse<PagedResponse<MobileAssignees>> {
        // Writes into the caller's params object, so the name filter stays set on it after this
        // call returns.
        params.nameLike = params.searchText
        val response = getItemsCore(params)
        var finalResponse : KmmDataResponse<PagedResponse<MobileAssignees>> ?=null
        when(response){
            is KmmDataResponse.Success -> {
                // Keeps the server's total count, even though the result list built below always
                // holds exactly one item.
                val totalCount = response.data.count
                val finalList = arrayListOf<MobileAssignees>()
                val assignees = AssigneeDataRepr()
                val teams = ArrayList<AssignableTeamRepr>()
                val myCompany = ArrayList<AssignableOrganizationRepr>()
                val other = ArrayList<AssignableOrganizationRepr>()
                // Sort the flat result list into teams, the own organization and everything else
                for(assignableGroup: AllAssignees in response.data.results){
                    // Example: a UserTeam with two children, one Organization and one group of any
                    // other type give two teams, one myCompany entry and one other entry.
                    when (assignableGroup.type) {
                        "users.UserTeam" ->{
                            // Only the children of a team group become teams. A team group whose
                            // children are null adds nothing.
                            assignableGroup.children?.forEach { eachUser ->
                                teams.add(AssignableTeamRepr(eachUser))
                            }
                        }
                        "organizations.Organization" ->{
                            myCompany.add(AssignableOrganizationRepr(assignableGroup))
                        }
                        else ->{
                            other.add(AssignableOrganizationRepr(assignableGroup))
                        }
                    }
                }
                assignees.teams = teams
                assignees.myCompany = myCompany
                assignees.other = other
                finalList.add(MobileAssigneesRepr(assignees))
                finalResponse = KmmDataResponse.Success(PagedResponse(
                    count = totalCount, results = finalList
                ))
                logger.d("finalResponse = $finalResponse")
                return finalResponse
            }
            is KmmDataResponse.Error -> {
                val error = KmmDataResponse.Error(
                    response.exception,response.httpStatusCode
                )
                // The callback runs before the error is returned, so the caller sees the failure
                // both ways.
                onError?.invoke(error.exception)
                finalResponse = error
            }
            is KmmDataResponse.ErrorWithMessage -> {
                val error = KmmDataResponse.ErrorWithMessage(
                    response.message,response.httpStatusCode
                )
                // The message is wrapped in a plain Exception so the callback keeps its single
                // Throwable parameter.
                onError?.invoke(Exception(error.message))
                finalResponse = error

            }
        }
        // Success returns early, so only the two error branches reach this cast.
        return finalResponse as KmmDataResponse<PagedResponse<MobileAssignees>>
    }


}
