/*
 * Supplies mobile assignees through RepositoryBase: it wraps items in MobileAssigneesRepr, copies
 * params, names its tag and proxy entity, writes bulk lists straight to the DAO and does nothing
 * for offline local upserts. For any profile but OFFLINE, getItemsCore returns the base result
 * unchanged. When offline, it takes the base result and rebuilds each item with its teams,
 * own-company organizations, other organizations and their users narrowed by the search text, then
 * returns a new paged response.
 */
package com.branedex.kmm.data.assignee

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.mobileAssignees.MobileAssigneesDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.MobileAssigneesEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.MobileAssigneesParams
import com.branedex.kmm.core.interfaces.data.AssignableTeam
import com.branedex.kmm.core.interfaces.data.MobileAssignees
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.AssignableOrganizationRepr
import com.branedex.kmm.network.representation.AssignableTeamRepr
import com.branedex.kmm.network.representation.AssignableUserRepr
import com.branedex.kmm.network.representation.AssigneeDataRepr
import com.branedex.kmm.network.representation.MobileAssigneesRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.mobileAssignees.MobileAssigneesRestApiImpl

class MobileAssigneesRepositoryImpl(
    restApi: MobileAssigneesRestApiImpl,
    logger: Logger,
    val dao: MobileAssigneesDaoImpl,
    proxyInfoDaoImpl: ProxyInfoDaoImpl
) : RepositoryBase<
    MobileAssignees, MobileAssigneesEntity, MobileAssigneesParams>(
    restApi,
    logger,
    dao,
    proxyInfoDaoImpl
),
    MobileAssigneesRepository {
    /**
     * Builds a new MobileAssigneesRepr from the item.
     */
    override fun mapFunction(item: MobileAssignees): MobileAssignees {
        return MobileAssigneesRepr(item)
    }

    /**
     * Wraps every element in its own MobileAssigneesRepr and keeps the list order.
     */
    override fun mapFunction(list: List<MobileAssignees>): List<MobileAssignees> {
        return list.map {
            MobileAssigneesRepr(it)
        }
    }

    /**
     * Uses the copy constructor, so the base class gets its own params object.
     */
    override fun cloneParams(params: MobileAssigneesParams) = MobileAssigneesParams(params)

    override val tag: String
        get() = "MobileAssignees_Repository"

    override val proxyEntityName: String
        get() = "MOBILE_ASSIGNEE"

    /**
     * A null itemList becomes an empty list, and whatever the DAO returns is wrapped as Success,
     * with no error branch here.
     */
    override suspend fun upsertBulk(params: MobileAssigneesParams): KmmDataResponse<List<MobileAssignees>> {
        val list = params.itemList.orEmpty()
        return KmmDataResponse.Success(dao.upsertBulk(list))
    }

    override suspend fun upsertLocalOffLine(params: MobileAssigneesParams) {
        //no op
    }

    override suspend fun getItemsCore(params: MobileAssigneesParams): KmmDataResponse<PagedResponse<MobileAssignees>> {
        // Search filtering is only applied locally when offline
        if (params.profile != ConnectivityProfile.OFFLINE) {
            return super.getItemsCore(params)
        }
        // The base result is still fetched offline; if it is not a Success, the list stays empty
        // and the method returns Success with count 0 instead of the error.
        val restResult = super.getItemsCore(params)

        val list = ArrayList<MobileAssigneesRepr>()
        if (restResult is KmmDataResponse.Success) {
            restResult.data.results.forEach {
                // Null when the item has no assigneeData; the safe-call assignments below then do
                // nothing and the rebuilt item keeps null assignee data.
                val assignableData = it.assigneeData?.let { assigneeData ->
                    AssigneeDataRepr(assigneeData)
                }
                val teams = ArrayList<AssignableTeam>()
                val myCompanyOrganization = ArrayList<AssignableOrganizationRepr>()
                val otherOrganization = ArrayList<AssignableOrganizationRepr>()

                val _teams = if (it.assigneeData?.teams != null) it.assigneeData?.teams!! else listOf()
                // Matching is a case-insensitive substring test, and a null name never matches.
                // Sorting comes before distinctBy, so among duplicate ids the one first by name is
                // kept. An empty searchText matches every non-null name.
                val teamsIndependent =
                    _teams
                        .filter { item -> item.name?.contains(params.searchText, true) == true }
                        .sortedBy { item -> item.name }
                        .distinctBy { item -> item.id }
                teams.addAll(teamsIndependent)

                val _myCompany = if (it.assigneeData?.myCompany != null) it.assigneeData?.myCompany!! else listOf()
                val myCompanyIndependent =
                    _myCompany
                        .filter { item -> item.name?.contains(params.searchText, true) == true }
                        .sortedBy { item -> item.name }
                        .distinctBy { item -> item.id }
                val myCompanyIndependentAll =
                    _myCompany
                        .sortedBy { item -> item.name }
                        .distinctBy { item -> item.id }
                // If no organization name matches, all organizations are kept, and only their
                // users are filtered. For example, with searchText "ann" and organizations "Acme"
                // and "Beta", both stay, each keeping only users whose names contain "ann". Teams
                // get no such fallback.
                val myComapnySearch = if (myCompanyIndependent.isEmpty()) {
                    myCompanyIndependentAll
                } else {
                    myCompanyIndependent
                }
                myComapnySearch.forEach { organization ->
                    val org = AssignableOrganizationRepr(organization)
                    // Replaces the users with the filtered copy; null users stay null, and an
                    // organization whose users all fail the filter ends up with an empty list.
                    org.users = organization.users
                        ?.filter { item -> item.name?.contains(params.searchText, true) == true }
                        ?.sortedBy { item -> item.name }
                        ?.distinctBy { item -> item.id }
                        ?.map(::AssignableUserRepr)
                    myCompanyOrganization.add(org)
                }

                val _other = if (it.assigneeData?.other != null) it.assigneeData?.other!! else listOf()
                val otherIndependent =
                    _other.filter { item -> item.name?.contains(params.searchText, true) == true }
                        .sortedBy { item -> item.name }
                        .distinctBy { item -> item.id }
                val otherIndependentAll =
                    _other.sortedBy { item -> item.name }
                        .distinctBy { item -> item.id }
                // Same fallback as for the own-company organizations.
                val otherSearch = if (otherIndependent.isEmpty()) {
                    otherIndependentAll
                } else {
                    otherIndependent
                }

                otherSearch.forEach { organization ->
                    val org = AssignableOrganizationRepr(organization)
                    org.users = organization.users
                        ?.filter { item -> item.name?.contains(params.searchText, true) == true }
                        ?.sortedBy { item -> item.name }
                        ?.distinctBy { item -> item.id }
                        ?.map(::AssignableUserRepr)
                    otherOrganization.add(org)
                }

                // Each kept team must be an AssignableTeamRepr instance for this cast to succeed.
                // The ids are deduplicated once more before storing mutable lists on the copied
                // assignee data.
                assignableData?.teams = teams.map {item ->
                    item as AssignableTeamRepr
                }.distinctBy { item -> item.id }.toMutableList()
                assignableData?.myCompany = myCompanyOrganization.distinctBy { item -> item.id }.toMutableList()
                assignableData?.other = otherOrganization.distinctBy { item -> item.id }.toMutableList()
                // A new wrapper around the original item, given the filtered assignee data.
                val mobileAssignees = MobileAssigneesRepr(it)
                mobileAssignees.assigneeData = assignableData
                list.add(mobileAssignees)
            }
        }
        // count is the number of items in this response, not a total from the server.
        val pagingResponse = PagedResponse(count = list.count(), results = list)
        return KmmDataResponse.Success(pagingResponse)
    }
}
