/*
 * Registers the data layer's repositories in a Koin dependency-injection module, each as a
 * singleton that callers can look up by the repository interface it is bound to. Most entries use
 * singleOf with a constructor reference, so Koin fills each constructor parameter by resolving
 * that parameter's type from the container. A few entries take an explicit definition instead. The
 * DAO and offline modules are pulled in through includes, so loading repoModule also loads their
 * definitions. No repository is created while the module loads; a definition runs only when its
 * instance is first requested, so the order of entries does not affect resolution.
 */
package com.branedex.kmm.data

import com.branedex.kmm.cache.realm.dao.daoModule
import com.branedex.kmm.data.alltasks.AllTaskRepository
import com.branedex.kmm.data.alltasks.AllTaskRepositoryImpl
import com.branedex.kmm.data.assetstype.AssetTypeRepository
import com.branedex.kmm.data.assetstype.AssetTypeRepositoryImpl
import com.branedex.kmm.data.assignee.AllAssigneesRepository
import com.branedex.kmm.data.assignee.AllAssigneesRepositoryImpl
import com.branedex.kmm.data.assignee.MobileAssigneesRepository
import com.branedex.kmm.data.assignee.MobileAssigneesRepositoryImpl
import com.branedex.kmm.data.attachment.AttachmentRepository
import com.branedex.kmm.data.billingsettings.BillingSettingsRepository
import com.branedex.kmm.data.billingsettings.BillingSettingsRepositoryImpl
import com.branedex.kmm.data.billto.BillToRepository
import com.branedex.kmm.data.billto.BillToRepositoryImpl
import com.branedex.kmm.data.building.BuildingRepository
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.data.buildingcounts.BuildingCountsRepository
import com.branedex.kmm.data.buildingcounts.BuildingCountsRepositoryImpl
import com.branedex.kmm.data.buildingfloor.BuildingFloorRepository
import com.branedex.kmm.data.buildingfloor.BuildingFloorRepositoryImpl
import com.branedex.kmm.data.buildinggroup.BuildingGroupRepository
import com.branedex.kmm.data.buildinggroup.BuildingGroupRepositoryImp
import com.branedex.kmm.data.chargecode.ChargeCodesRepo
import com.branedex.kmm.data.chargecode.ChargeCodesRepoImpl
import com.branedex.kmm.data.comment.CommentRepository
import com.branedex.kmm.data.comment.CommentRepositoryImpl
import com.branedex.kmm.data.equipment.EquipmentRepository
import com.branedex.kmm.data.equipment.EquipmentRepositoryImpl
import com.branedex.kmm.data.floorplan.FloorPlanRepository
import com.branedex.kmm.data.floorplan.FloorPlanRepositoryImpl
import com.branedex.kmm.data.inspection.InspectionRepository
import com.branedex.kmm.data.inspection.InspectionRepositoryImpl
import com.branedex.kmm.data.issuetype.IssueTypeCategoryRepository
import com.branedex.kmm.data.issuetype.IssueTypeCategoryRepositoryImpl
import com.branedex.kmm.data.issuetype.IssueTypeDetailsRepository
import com.branedex.kmm.data.issuetype.IssueTypeDetailsRepositoryImpl
import com.branedex.kmm.data.issuetype.IssueTypeSearchRepository
import com.branedex.kmm.data.issuetype.IssueTypeSearchRepositoryImpl
import com.branedex.kmm.data.laborlist.LaborRepository
import com.branedex.kmm.data.laborlist.LaborRepositoryImpl
import com.branedex.kmm.data.laborrate.LaborRateRepository
import com.branedex.kmm.data.laborrate.LaborRateRepositoryImpl
import com.branedex.kmm.data.markup.MarkupRepository
import com.branedex.kmm.data.markup.MarkupRepositoryImpl
import com.branedex.kmm.data.markuplocation.MarkupLocationRepository
import com.branedex.kmm.data.markuplocation.MarkupLocationRepositoryImpl
import com.branedex.kmm.data.materialcategory.MaterialCategoryRepository
import com.branedex.kmm.data.materialcategory.MaterialCategoryRepositoryImpl
import com.branedex.kmm.data.materiallist.MaterialRepository
import com.branedex.kmm.data.materiallist.MaterialRepositoryImpl
import com.branedex.kmm.data.materialtemplate.MaterialTemplateRepository
import com.branedex.kmm.data.materialtemplate.MaterialTemplateRepositoryImpl
import com.branedex.kmm.data.message.MessageRepository
import com.branedex.kmm.data.message.MessageRepositoryImpl
import com.branedex.kmm.data.messageaudience.MessageAudienceRepository
import com.branedex.kmm.data.messageaudience.MessageAudienceRepositoryImpl
import com.branedex.kmm.data.offline.offlineModule
import com.branedex.kmm.data.organization.OrganizationRepository
import com.branedex.kmm.data.organization.OrganizationRepositoryImpl
import com.branedex.kmm.data.orgtenant.OrgTenantRepository
import com.branedex.kmm.data.orgtenant.OrgTenantRepositoryImpl
import com.branedex.kmm.data.orgtenant.OrgTenantSearchRepository
import com.branedex.kmm.data.orgtenant.OrgTenantSearchRepositoryImpl
import com.branedex.kmm.data.paginatedbuildingcounts.PaginatedBuildingCountsRepository
import com.branedex.kmm.data.paginatedbuildingcounts.PaginatedBuildingCountsRepositoryImpl
import com.branedex.kmm.data.pmtask.PMTaskRepository
import com.branedex.kmm.data.pmtask.PMTaskRepositoryImpl
import com.branedex.kmm.data.reading.ReadingRepository
import com.branedex.kmm.data.reading.ReadingRepositoryImpl
import com.branedex.kmm.data.reportedusers.ReportedUsersRepository
import com.branedex.kmm.data.reportedusers.ReportedUsersRepositoryImpl
import com.branedex.kmm.data.savefilter.FilterRepository
import com.branedex.kmm.data.serdyForm.SerdyFormRepository
import com.branedex.kmm.data.serdyForm.SerdyFormRepositoryImpl
import com.branedex.kmm.data.servicehistory.ServiceHistoryRepo
import com.branedex.kmm.data.servicehistory.ServiceHistoryRepoImpl
import com.branedex.kmm.data.simpleperson.SimplePersonRepository
import com.branedex.kmm.data.simpleperson.SimplePersonRepositoryImpl
import com.branedex.kmm.data.space.SpaceRepository
import com.branedex.kmm.data.space.SpaceRepositoryImpl
import com.branedex.kmm.data.synctask.SyncRepository
import com.branedex.kmm.data.synctask.SyncRepositoryImpl
import com.branedex.kmm.data.taxable.TaxableRepository
import com.branedex.kmm.data.taxable.TaxableRepositoryImpl
import com.branedex.kmm.data.teams.TeamAssigneeRepository
import com.branedex.kmm.data.teams.TeamAssigneeRepositoryImpl
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.data.workflow.WorkflowRepository
import com.branedex.kmm.data.workflow.WorkflowRepositoryImpl
import com.branedex.kmm.data.workorder.WorkOrderRepository
import com.branedex.kmm.data.workorder.WorkOrderRepositoryImpl

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Because the module is internal, it is visible only inside this Kotlin module, so these bindings
 * exist at runtime only if code in the same module loads or includes repoModule.
 */
internal val repoModule = module {

    // A constructor parameter below whose type is supplied by daoModule can be resolved only if
    // daoModule is loaded, and including it here makes loading repoModule enough. If a needed type
    // is still missing, Koin throws when the dependent repository is first created, not when the
    // module loads.
    includes(daoModule)

    // The definition comes from a named value rather than an inline lambda. The bind adds
    // UserRepository as a further lookup type, so every request for UserRepository receives the
    // one cached instance that this definition produces.
    single(definition = UserRepositoryDefinition) bind UserRepository::class

    // Unlike the singleOf entries, this lambda writes out its five get() calls by hand, and each
    // call is resolved from the type of the constructor parameter in the same position. If
    // BuildingRepositoryImpl's constructor gains or loses a parameter, this line has to be edited
    // to match, while singleOf entries follow their constructor reference.
    single { BuildingRepositoryImpl(get(), get(), get(), get(), get()) } bind BuildingRepository::class

    // singleOf(::X) behaves like single { X(get(), ...) }, with one get() for each constructor
    // parameter. The instance it creates is kept for the container's lifetime, so any state it
    // holds is shared by every place that injects it.
    singleOf(::BuildingGroupRepositoryImp) bind BuildingGroupRepository::class

    singleOf(::WorkOrderRepositoryImpl) bind WorkOrderRepository::class

    singleOf(::PMTaskRepositoryImpl) bind PMTaskRepository::class

    singleOf(::SerdyFormRepositoryImpl) bind SerdyFormRepository::class

    singleOf(::InspectionRepositoryImpl) bind InspectionRepository::class

    singleOf(::EquipmentRepositoryImpl) bind EquipmentRepository::class

    singleOf(::LaborRepositoryImpl) bind LaborRepository::class

    singleOf(::MaterialRepositoryImpl) bind MaterialRepository::class

    singleOf(::MarkupLocationRepositoryImpl) bind MarkupLocationRepository::class

    // As with the user repository, the attachment singleton comes from a named definition value,
    // and only its binding to AttachmentRepository is decided on this line.
    single(definition = AttachmentRepositoryDefinition) bind AttachmentRepository::class

    singleOf(::MarkupRepositoryImpl) bind MarkupRepository::class

    singleOf(::FloorPlanRepositoryImpl) bind FloorPlanRepository::class

    singleOf(::ReportedUsersRepositoryImpl) bind ReportedUsersRepository::class

    singleOf(::OrgTenantRepositoryImpl) bind OrgTenantRepository::class

    singleOf(::ReadingRepositoryImpl) bind ReadingRepository::class

    singleOf(::MobileAssigneesRepositoryImpl) bind MobileAssigneesRepository::class

    singleOf(::TeamAssigneeRepositoryImpl) bind TeamAssigneeRepository::class

    singleOf(::IssueTypeCategoryRepositoryImpl) bind IssueTypeCategoryRepository::class

    singleOf(::IssueTypeDetailsRepositoryImpl) bind IssueTypeDetailsRepository::class

    singleOf(::AssetTypeRepositoryImpl) bind AssetTypeRepository::class

    singleOf(::SpaceRepositoryImpl) bind SpaceRepository::class

    singleOf(::CommentRepositoryImpl) bind CommentRepository::class

    singleOf(::MaterialCategoryRepositoryImpl) bind MaterialCategoryRepository::class

    singleOf(::MaterialTemplateRepositoryImpl) bind MaterialTemplateRepository::class

    singleOf(::BuildingCountsRepositoryImpl) bind BuildingCountsRepository::class

    singleOf(::LaborRateRepositoryImpl) bind LaborRateRepository::class

    // FilterRepositoryFactory is passed as the definition itself, so Koin calls it on the first
    // request for FilterRepository and returns the cached result after that.
    single(definition = FilterRepositoryFactory) bind FilterRepository::class

    singleOf(::SyncRepositoryImpl) bind SyncRepository::class

    singleOf(::MessageRepositoryImpl) bind MessageRepository::class

    singleOf(::MessageAudienceRepositoryImpl) bind MessageAudienceRepository::class

    singleOf(::ServiceHistoryRepoImpl) bind ServiceHistoryRepo::class

    // The mobile, team and all-assignee repositories are separate definitions, so each one gets
    // its own singleton, and state held in one instance is not seen through the others.
    singleOf(::AllAssigneesRepositoryImpl) bind AllAssigneesRepository::class

    singleOf(::WorkflowRepositoryImpl) bind WorkflowRepository::class

    singleOf(::BuildingFloorRepositoryImpl) bind BuildingFloorRepository::class

    singleOf(::PaginatedBuildingCountsRepositoryImpl) bind PaginatedBuildingCountsRepository::class

    // The search repositories are registered apart from the issue-type and org-tenant repositories
    // above. Each therefore has its own instance, and injecting one does not create the others.
    singleOf(::IssueTypeSearchRepositoryImpl) bind IssueTypeSearchRepository::class

    singleOf(::OrgTenantSearchRepositoryImpl) bind OrgTenantSearchRepository::class

    singleOf(::TaxableRepositoryImpl) bind TaxableRepository::class

    singleOf(::AllTaskRepositoryImpl) bind AllTaskRepository::class

    singleOf(::ChargeCodesRepoImpl) bind ChargeCodesRepo::class

    singleOf(::BillingSettingsRepositoryImpl) bind BillingSettingsRepository::class

    singleOf(::BillToRepositoryImpl) bind BillToRepository::class

    singleOf(::SimplePersonRepositoryImpl) bind SimplePersonRepository::class

    // offlineModule is included after this last repository entry. Because includes merges
    // definitions into the same container instead of nesting them, the offline definitions and the
    // repositories here can resolve each other's types whatever order they are listed in.
    singleOf(::OrganizationRepositoryImpl) bind OrganizationRepository::class

    /** Offline **/
    includes(offlineModule)
}
