/*
 * Builds a WorkOrderRepositoryImpl for Koin from eighteen dependencies resolved in one scope: the
 * work-order REST API, the logger, fourteen cache DAOs and two other repositories.
 * BuildingRepository and IssueTypeCategoryRepository are resolved here too, so resolving this
 * definition also resolves theirs, and their definitions must be registered where this scope can
 * see them.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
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

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object WorkOrderRepositoryDefinition : Function2<Scope, ParametersHolder, WorkOrderRepositoryImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): WorkOrderRepositoryImpl {
        // Lookups run top to bottom, and any lookup that finds no definition throws, so a missing
        // registration surfaces here rather than inside the repository.
        val workOrderRestApiImpl = p1.get(WorkOrderRestApiImpl::class, null, null) as WorkOrderRestApiImpl
        val logger = p1.get(Logger::class, null, null) as Logger
        // The work-order DAO comes third, right after the logger. This matches the logger-second
        // layout that the assignee and workflow definitions also use.
        val workOrderDaoImpl = p1.get(WorkOrderDaoImpl::class, null, null) as WorkOrderDaoImpl
        val assigneeDaoImpl = p1.get(AssigneeDaoImpl::class, null, null) as AssigneeDaoImpl
        val inspectionMainFormDaoImpl = p1.get(InspectionMainFormDaoImpl::class, null, null) as InspectionMainFormDaoImpl
        val spaceDaoImpl = p1.get(SpaceDaoImpl::class, null, null) as SpaceDaoImpl
        val simplePersonDaoImpl = p1.get(SimplePersonDaoImpl::class, null, null) as SimplePersonDaoImpl
        val buildingDaoImpl = p1.get(BuildingDaoImpl::class, null, null) as BuildingDaoImpl
        val issueTypeDaoImpl = p1.get(IssueTypeDaoImpl::class, null, null) as IssueTypeDaoImpl
        val pmTaskDaoImpl = p1.get(PmTaskDaoImpl::class, null, null) as PmTaskDaoImpl
        val organizationDaoImpl = p1.get(OrganizationDaoImpl::class, null, null) as OrganizationDaoImpl
        // The LocalChangeHistoryDaoImpl is held in issueHistoryChangeDaoImpl and passed in the
        // twelfth position, between the organization DAO and the building-issue-type DAO.
        val issueHistoryChangeDaoImpl = p1.get(LocalChangeHistoryDaoImpl::class, null, null) as LocalChangeHistoryDaoImpl
        val buildingIssueTypeDaoImpl = p1.get(BuildingIssueTypeDaoImpl::class, null, null) as BuildingIssueTypeDaoImpl
        // BuildingRepository is requested by that type rather than by a concrete Impl class like
        // the others, so whatever definition Koin binds to it supplies the value; the same holds
        // for IssueTypeCategoryRepository below.
        val buildingRepository = p1.get(BuildingRepository::class, null, null) as BuildingRepository
        val mobileAssigneesDaoImpl = p1.get(MobileAssigneesDaoImpl::class, null, null) as MobileAssigneesDaoImpl
        val teamAssigneeDaoImpl = p1.get(TeamAssigneeDaoImpl::class, null, null) as TeamAssigneeDaoImpl
        val issueTypeCategoryRepository = p1.get(IssueTypeCategoryRepository::class, null, null) as IssueTypeCategoryRepository
        val proxyInfoDaoImpl = p1.get(ProxyInfoDaoImpl::class, null, null) as ProxyInfoDaoImpl
        // Arguments are passed in exactly the order they were looked up, ending with the
        // proxy-info DAO. All eighteen types are distinct, so a misplaced argument fails to
        // compile rather than wiring in the wrong object.
        return WorkOrderRepositoryImpl(
            workOrderRestApiImpl,
            logger,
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
