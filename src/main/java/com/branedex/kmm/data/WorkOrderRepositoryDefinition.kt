package com.branedex.kmm.data

import com.branedex.kmm.cache.realm.dao.assigneedao.AssigneeDaoImpl
import com.branedex.kmm.cache.realm.dao.building.BuildingDaoImpl
import com.branedex.kmm.cache.realm.dao.buildingissue.BuildingIssueTypeDaoImpl
import com.branedex.kmm.cache.realm.dao.inspectionMainForm.InspectionMainFormDaoImpl
import com.branedex.kmm.cache.realm.dao.issuetype.IssueTypeDaoImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.mobileAssignees.MobileAssigneesDaoImpl
import com.branedex.kmm.cache.realm.dao.organization.OrganizationDaoImpl
import com.branedex.kmm.cache.realm.dao.pmtask.PmTaskDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.dao.simpleperson.SimplePersonDaoImpl
import com.branedex.kmm.cache.realm.dao.space.SpaceDaoImpl
import com.branedex.kmm.cache.realm.dao.teamassignee.TeamAssigneeDaoImpl
import com.branedex.kmm.cache.realm.dao.workorder.WorkOrderDaoImpl
import com.branedex.kmm.data.building.BuildingRepository
import com.branedex.kmm.data.issuetype.IssueTypeCategoryRepository
import com.branedex.kmm.data.workorder.WorkOrderRepositoryImpl
import com.branedex.kmm.network.service.api.workorder.WorkOrderRestApiImpl

import connectivity.SimpleConnectivityHandler
import o.ensureSymbolTable
import o.setSourceName

/**
 * Builds WorkOrderRepositoryImpl from eighteen dependencies: the REST API, the connectivity
 * handler, fourteen DAOs and two repositories.
 */
internal object WorkOrderRepositoryDefinition : Function2<ensureSymbolTable, setSourceName, WorkOrderRepositoryImpl> {
    override fun invoke(p1: ensureSymbolTable, p2: setSourceName): WorkOrderRepositoryImpl {
        // Each lookup passes null twice and casts the result, so a result of the wrong type throws
        // at this point.
        val workOrderRestApiImpl = p1.RemoteActionCompatParcelizer(WorkOrderRestApiImpl::class, null, null) as WorkOrderRestApiImpl
        val simpleConnectivityHandler = p1.RemoteActionCompatParcelizer(SimpleConnectivityHandler::class, null, null) as SimpleConnectivityHandler
        val workOrderDaoImpl = p1.RemoteActionCompatParcelizer(WorkOrderDaoImpl::class, null, null) as WorkOrderDaoImpl
        val assigneeDaoImpl = p1.RemoteActionCompatParcelizer(AssigneeDaoImpl::class, null, null) as AssigneeDaoImpl
        val inspectionMainFormDaoImpl = p1.RemoteActionCompatParcelizer(InspectionMainFormDaoImpl::class, null, null) as InspectionMainFormDaoImpl
        val spaceDaoImpl = p1.RemoteActionCompatParcelizer(SpaceDaoImpl::class, null, null) as SpaceDaoImpl
        val simplePersonDaoImpl = p1.RemoteActionCompatParcelizer(SimplePersonDaoImpl::class, null, null) as SimplePersonDaoImpl
        val buildingDaoImpl = p1.RemoteActionCompatParcelizer(BuildingDaoImpl::class, null, null) as BuildingDaoImpl
        val issueTypeDaoImpl = p1.RemoteActionCompatParcelizer(IssueTypeDaoImpl::class, null, null) as IssueTypeDaoImpl
        val pmTaskDaoImpl = p1.RemoteActionCompatParcelizer(PmTaskDaoImpl::class, null, null) as PmTaskDaoImpl
        val organizationDaoImpl = p1.RemoteActionCompatParcelizer(OrganizationDaoImpl::class, null, null) as OrganizationDaoImpl
        // LocalChangeHistoryDaoImpl is the same class the workflow definition passes as its
        // local-change DAO. Here it fills the issue-history slot.
        val issueHistoryChangeDaoImpl = p1.RemoteActionCompatParcelizer(LocalChangeHistoryDaoImpl::class, null, null) as LocalChangeHistoryDaoImpl
        val buildingIssueTypeDaoImpl = p1.RemoteActionCompatParcelizer(BuildingIssueTypeDaoImpl::class, null, null) as BuildingIssueTypeDaoImpl
        // BuildingRepository and IssueTypeCategoryRepository are requested by that type rather
        // than by an implementation class, so whatever p1 holds for them must be castable to it.
        val buildingRepository = p1.RemoteActionCompatParcelizer(BuildingRepository::class, null, null) as BuildingRepository
        val mobileAssigneesDaoImpl = p1.RemoteActionCompatParcelizer(MobileAssigneesDaoImpl::class, null, null) as MobileAssigneesDaoImpl
        val teamAssigneeDaoImpl = p1.RemoteActionCompatParcelizer(TeamAssigneeDaoImpl::class, null, null) as TeamAssigneeDaoImpl
        val issueTypeCategoryRepository = p1.RemoteActionCompatParcelizer(IssueTypeCategoryRepository::class, null, null) as IssueTypeCategoryRepository
        // ProxyInfoDaoImpl is passed last here, matching the assignee and building-counts
        // definitions.
        val proxyInfoDaoImpl = p1.RemoteActionCompatParcelizer(ProxyInfoDaoImpl::class, null, null) as ProxyInfoDaoImpl
        // Eighteen positional arguments in constructor order. Because the types are all distinct,
        // a misplaced argument fails to compile rather than wiring the wrong dependency.
        return WorkOrderRepositoryImpl(
            workOrderRestApiImpl,
            simpleConnectivityHandler,
            workOrderDaoImpl,
            assigneeDaoImpl,
            inspectionMainFormDaoImpl,
            spaceDaoImpl,
            simplePersonDaoImpl,
            buildingDaoImpl,
            issueTypeDaoImpl,
            pmTaskDaoImpl,
            organizationDaoImpl,
            issueHistoryChangeDaoImpl,
            buildingIssueTypeDaoImpl,
            buildingRepository,
            mobileAssigneesDaoImpl,
            teamAssigneeDaoImpl,
            issueTypeCategoryRepository,
            proxyInfoDaoImpl
        )
    }

}
