/*
 * Builds offline floor plan and assignee data from work orders. The use case pages through work
 * orders fetched with the offline profile, 100 at a time. It hands each page to two steps in turn.
 * The first derives floors and their spaces and merges them into the stored buildings. The second
 * derives people, teams and organizations and writes them to their repositories. Each page is
 * processed on its own, so a page carries nothing into the next beyond what the repositories
 * already hold.
 */
package com.branedex.kmm.core.domain.usecase.initialloader.v2

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.BuildingFloorParams
import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.common.params.MobileAssigneesParams
import com.branedex.kmm.common.params.OrganizationParams
import com.branedex.kmm.common.params.SimplePersonParams
import com.branedex.kmm.common.params.TeamDefinitionParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.global.ResourceType
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.data.assignee.MobileAssigneesRepository
import com.branedex.kmm.data.building.BuildingRepository
import com.branedex.kmm.data.buildingfloor.BuildingFloorRepository
import com.branedex.kmm.data.organization.OrganizationRepository
import com.branedex.kmm.data.simpleperson.SimplePersonRepository
import com.branedex.kmm.data.teams.TeamAssigneeRepository
import com.branedex.kmm.data.workorder.WorkOrderRepository
import com.branedex.kmm.network.representation.AssignableOrganizationRepr
import com.branedex.kmm.network.representation.AssignableTeamRepr
import com.branedex.kmm.network.representation.AssignableUserRepr
import com.branedex.kmm.network.representation.AssigneeDataRepr
import com.branedex.kmm.network.representation.BuildingFloorRepr
import com.branedex.kmm.network.representation.BuildingRepr
import com.branedex.kmm.network.representation.MobileAssigneesRepr
import com.branedex.kmm.network.representation.OrganizationRepr
import com.branedex.kmm.network.representation.SimplePersonRepr
import com.branedex.kmm.network.representation.SpaceRepr
import com.branedex.kmm.network.representation.TeamDefinitionRepr
import com.branedex.kmm.network.service.KmmDataResponse
import o.Injectable

/**
 * Holds only constructor-supplied collaborators and no paging state between calls, so each invoke
 * starts again from offset zero.
 */
@Injectable
class OfflineDataV2UseCaseImpl(
    private val workOrderRepository: WorkOrderRepository,
    private val mobileAssigneeRepository: MobileAssigneesRepository,
    private val simplePersonRepository: SimplePersonRepository,
    private val teamAssigneesRepository: TeamAssigneeRepository,
    private val organizationRepository: OrganizationRepository,
    private val buildingFloorRepository: BuildingFloorRepository,
    private val buildingRepository: BuildingRepository,
    private val logger: Logger
) : OfflineDataV2UseCase {

    /**
     * Returns only after every page has been fetched and written, because each repository call is
     * awaited in turn.
     */
    override suspend operator fun invoke() {
        processData()
    }

    private suspend fun processData() {
        // Offset of the page just requested. It grows by limit before each later fetch and is
        // tested against the total count to stop the loop.
        var skipp = 0
        val limit = 100
        // One params object is reused for every page, and only its offset takes a new value each
        // time.
        val params = WorkOrderParams().apply {
            offset = skipp
            this.limit = limit
            profile = ConnectivityProfile.OFFLINE
        }

        val response = workOrderRepository.getItemsCore(params)

        // Only a successful first response gives the total count. If it fails, no further page is
        // requested.
        if (response is KmmDataResponse.Success) {
            val data = response.data.results
            val total = response.data.count

            // Floors are handled before assignees for each page. The two steps read the same list
            // and share no state.
            processWoToLoadFloorPlan(data)

            processWoToAssignees(data)

            // The test uses the offset before it is raised. With a count of 250 the fetched
            // offsets are 0, 100, 200 and 300, the last lying past the count. With a count of 0,
            // one more request at offset 100 is still made.
            while (skipp <= total) {
                skipp += limit

                params.apply {
                    offset = skipp
                    this.limit = limit
                    profile = ConnectivityProfile.OFFLINE
                }

                val newResponse = workOrderRepository.getItemsCore(params)
                // A failed later page is skipped, and the loop still moves on to the next offset.
                if (newResponse is KmmDataResponse.Success) {
                    val newData = newResponse.data.results
                    processWoToLoadFloorPlan(newData)
                    processWoToAssignees(newData)
                }
            }
        }

    }

    /**
     * Files each work order's space under a floor key and collects a floor entry for each work
     * order that names a floor. It then writes the floors in bulk and merges them into each
     * building's stored floor list.
     */
    private suspend fun processWoToLoadFloorPlan(wo: List<WorkOrder>) {
        val buildingFloor = mutableListOf<BuildingFloorRepr>()
        val buildingSpaceMap: MutableMap<String, MutableList<SpaceRepr>> = mutableMapOf()

        wo.forEach {
            // A work order with no space object adds nothing, even when spaceId is set.
            if (it.space != null) {
                val id = it.space?.id ?: it.spaceId ?: ""
                val name = it.space?.name
                // A space that is itself a floor is keyed by its own id. Any other space is keyed
                // by its parent floor's id, then floorId, then the empty string. So spaces with
                // neither floor nor floorId share one bucket.
                val floorKey = if (it.space?.resourcetype == ResourceType.Floor.alias) id
                else it.space?.floor?.id ?: it.space?.floorId ?: ""
                val floorName = it.space?.floor?.name

                val buildingId = it.buildingId

                val spaceList =
                    buildingSpaceMap.getOrPut(floorKey) { mutableListOf() }
                // A space id is added once per floor key, so several work orders on the same space
                // give one entry.
                if (spaceList.find { it.id == id } == null) {
                    spaceList.add(
                        SpaceRepr(
                            id = id,
                            name = name,
                            buildingId = buildingId
                        )
                    )
                }

                // A space with only floorId and no floor object goes into the map but produces no
                // floor entry here.
                if (it.space?.resourcetype == ResourceType.Floor.alias) {
                    buildingFloor.add(
                        BuildingFloorRepr(
                            id = id,
                            name = name,
                            suites = spaceList,
                            buildingId = buildingId
                        )
                    )
                } else if (it.space?.floor != null) buildingFloor.add(
                    BuildingFloorRepr(
                        id = floorKey,
                        name = floorName,
                        suites = spaceList,
                        buildingId = buildingId
                    )
                )
            }
        }

        // distinctBy keeps the first entry per floor id. That floor's name and building therefore
        // come from the earliest work order in this page that named it.
        val distinctFloors = buildingFloor.distinctBy { it.id }

        buildingFloorRepository.upsertBulk(
            BuildingFloorParams().apply {
                this.itemList = distinctFloors
            }
        )

        // Floors with a null buildingId form a null group, which the loop skips. They are upserted
        // as floors but merged into no building.
        val floorMap = distinctFloors.groupBy { it.buildingId }

        for ((key, value) in floorMap) {
            if (key != null) {
                val params = BuildingParams().apply {
                    itemId = key
                    profile = ConnectivityProfile.OFFLINE
                }
                // One detail request is made per distinct building id in this page.
                val response = buildingRepository.getItemDetail(params) {}

                if (response is KmmDataResponse.Success) {
                    val building = response.data
                    // The floors from this batch come before the floors already stored on the
                    // building, and a floor in both is kept once, as in this batch. A building
                    // whose fetch fails is not upserted.
                    val allFloors = (value + (building.floors?.map { BuildingFloorRepr(it) } ?: emptyList())).distinctBy { it.id }

                    // The copy keeps the fetched building's other fields and sets id to the group
                    // key and floors to the merged list.
                    val updatedBuilding = BuildingRepr(building).copy(
                        id = key,
                        floors = allFloors
                    )

                    val paramsWithUpsert = BuildingParams().apply {
                        item = updatedBuilding
                        profile = ConnectivityProfile.OFFLINE
                    }

                    buildingRepository.upsertItem(paramsWithUpsert, {}, {})
                }
            }
        }
    }

    /**
     * Only the first work order per organization assignee id is used. Work orders with no
     * organization assignee are ignored entirely, including their assignee and team. From the rest
     * it builds person, team and organization rows plus per-building mobile assignee records.
     */
    private suspend fun processWoToAssignees(wo: List<WorkOrder>) {

        val woOrg = wo.filter { it.organizationAssignee != null }
            .distinctBy { it.organizationAssignee?.id }

        val simplePersons = mutableListOf<SimplePersonRepr>()
        val teamDefinitions = mutableListOf<TeamDefinitionRepr>()
        val organizations = mutableListOf<OrganizationRepr>()
        val mobileAssignees = mutableListOf<AssignableUserRepr>()
        val teamDefinitionsMobile = mutableListOf<AssignableTeamRepr>()
        val organizationsMobile = mutableSetOf<AssignableOrganizationRepr>()
        val assigneeDataMobileRepr = mutableListOf<MobileAssigneesRepr>()

        val organizationAssigneeMap: MutableMap<String?, MutableList<AssignableUserRepr>> =
            mutableMapOf()

        woOrg.forEach { workOrder ->
            val assignee = workOrder.assignee
            val organizationAssignee = workOrder.organizationAssignee

            if (organizationAssignee != null) {
                // The key falls back to organizationAssigneeId, then to the empty string, when the
                // organization has no id.
                val id = organizationAssignee.id ?: workOrder.organizationAssigneeId ?: ""
                val assignees = organizationAssigneeMap.getOrPut(id) { mutableListOf() }

                if (assignees.find { it.id == assignee?.id } == null) {
                    assignees.add(
                        AssignableUserRepr(
                            email = assignee?.email,
                            id = assignee?.id,
                            name = assignee?.name,
                            imageUrl = assignee?.imageUrl,
                        )
                    )
                }
            }

            // Persons are not deduplicated here. A person who is the assignee on work orders for
            // several organizations is added once per organization.
            if (assignee != null) {
                simplePersons.add(
                    SimplePersonRepr(
                        id = assignee.id,
                        name = assignee.name,
                        phoneType = assignee.phoneType,
                        identifier = assignee.identifier,
                        isOnline = assignee.isOnline,
                        email = assignee.email,
                        firstName = assignee.firstName,
                        lastName = assignee.lastName,
                        phone = assignee.phone,
                        imageUrl = assignee.imageUrl
                    )
                )
            }

            // A team is recorded only for work orders that also have an organization assignee,
            // since the loop sees no others.
            val teamAssignee = workOrder.teamAssignee
            if (teamAssignee != null) {
                teamDefinitions.add(
                    TeamDefinitionRepr(
                        id = teamAssignee.id,
                        name = teamAssignee.name
                    )
                )
            }

            if (workOrder.organizationAssignee != null) {
                organizations.add(
                    OrganizationRepr(
                        accountId = workOrder.organizationAssignee?.accountId,
                        id = workOrder.organizationAssignee?.id,
                        name = workOrder.organizationAssignee?.name,
                        organizationType = workOrder.organizationAssignee?.organizationType,
                    )
                )

                val assigneeMobileList =
                    organizationAssigneeMap[workOrder.organizationAssignee?.id] ?: emptyList()
                organizationsMobile.add(
                    AssignableOrganizationRepr(
                        users = assigneeMobileList,
                        buildingId = workOrder.buildingId,
                        id = workOrder.organizationAssignee?.id,
                        name = workOrder.organizationAssignee?.name,
                        type = workOrder.organizationAssignee?.organizationType
                    )
                )
            }

            // myCompany is a copy of the set taken at this point. Each record therefore lists the
            // organizations of every work order handled so far. With organizations A then B, the
            // first record holds A and the second holds A and B.
            val data = AssigneeDataRepr(
                teams = teamDefinitionsMobile,
                myCompany = organizationsMobile.toMutableList(),
                other = mutableListOf()
            )

            // One mobile record is added per processed work order, tagged with that work order's
            // building.
            assigneeDataMobileRepr.add(
                MobileAssigneesRepr(
                    assigneeData = data,
                    buildingId = workOrder.buildingId
                )
            )
        }

        mobileAssignees.addAll(simplePersons.map {
            AssignableUserRepr(
                email = it.email,
                id = it.id,
                name = it.name,
                imageUrl = it.imageUrl
            )
        })

        // Mobile team entries keep only the id and name of the team definitions collected in the
        // loop.
        teamDefinitionsMobile.addAll(teamDefinitions.map {
            AssignableTeamRepr(
                id = it.id,
                name = it.name
            )
        })

        // The four bulk writes run one after another in this order: mobile assignees, persons,
        // organizations, teams.
        val mobileAssigneeParams = MobileAssigneesParams().apply {
            // Mobile records are reduced to one per id before writing, keeping the first.
            this.itemList = assigneeDataMobileRepr.distinctBy { it.id }
        }
        mobileAssigneeRepository.upsertBulk(mobileAssigneeParams)

        val simplePersonParams = SimplePersonParams().apply {
            itemList = simplePersons
        }
        simplePersonRepository.upsertBulk(simplePersonParams)

        val organizationParams = OrganizationParams().apply {
            itemList = organizations
        }
        organizationRepository.upsertBulk(organizationParams)

        val teamParams = TeamDefinitionParams().apply {
            itemList = teamDefinitions
        }
        teamAssigneesRepository.upsertBulk(teamParams)
    }
}
