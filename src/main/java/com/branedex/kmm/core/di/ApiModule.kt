/*
 * Registers, in one Koin module, how the app's network layer is built: a token manager, the API
 * base URL, a low-level RestApi, the ApiCacheProxy exposed as CloudService, and one REST client
 * per resource such as work orders, buildings, inspections or billing. Each definition builds its
 * class through new(::Constructor), which asks the container for every constructor argument, so
 * the graph is wired by type rather than by hand. Every per-resource client is a single, created
 * on first request and then reused for the life of the container. TokenManager is also a single,
 * while the URL, RestApi and the proxy are factories made anew on every request. The module has to
 * be loaded into a started Koin container, with the API_URL property set, before any of these
 * types is resolved.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.TokenManagerImpl
import com.branedex.kmm.network.interfaces.CloudService
import com.branedex.kmm.network.service.RestApi
import com.branedex.kmm.network.service.api.allassignees.AllAssigneesRestApi
import com.branedex.kmm.network.service.api.allassignees.AllAssigneesRestApiImpl
import com.branedex.kmm.network.service.api.alltasks.AllTaskRestApiImpl
import com.branedex.kmm.network.service.api.assetstype.AssetRestApi
import com.branedex.kmm.network.service.api.assetstype.AssetRestApiImpl
import com.branedex.kmm.network.service.api.attachment.AttachmentRestApi
import com.branedex.kmm.network.service.api.attachment.AttachmentRestApiImpl
import com.branedex.kmm.network.service.api.billingsettings.BillingSettingsRestApi
import com.branedex.kmm.network.service.api.billingsettings.BillingSettingsRestApiImpl
import com.branedex.kmm.network.service.api.billto.BillToRestApi
import com.branedex.kmm.network.service.api.billto.BillToRestApiImpl
import com.branedex.kmm.network.service.api.building.BuildingRestApi
import com.branedex.kmm.network.service.api.building.BuildingRestApiImpl
import com.branedex.kmm.network.service.api.buildingcounts.BuildingCountsRestApi
import com.branedex.kmm.network.service.api.buildingcounts.BuildingCountsRestApiImpl
import com.branedex.kmm.network.service.api.buildingfloor.BuildingFloorRestApi
import com.branedex.kmm.network.service.api.buildingfloor.BuildingFloorRestApiImpl
import com.branedex.kmm.network.service.api.buildinggroups.BuildingGroupRestApi
import com.branedex.kmm.network.service.api.buildinggroups.BuildingGroupRestApiImpl
import com.branedex.kmm.network.service.api.chargecodes.ChargeCodesRestApi
import com.branedex.kmm.network.service.api.chargecodes.ChargeCodesRestApiImpl
import com.branedex.kmm.network.service.api.comment.CommentRestApi
import com.branedex.kmm.network.service.api.comment.CommentRestApiImpl
import com.branedex.kmm.network.service.api.equipment.EquipmentRestApi
import com.branedex.kmm.network.service.api.equipment.EquipmentRestApiImpl
import com.branedex.kmm.network.service.api.floorplan.FloorPlanRestApi
import com.branedex.kmm.network.service.api.floorplan.FloorPlanRestApiImpl
import com.branedex.kmm.network.service.api.inspection.InspectionRestApi
import com.branedex.kmm.network.service.api.inspection.InspectionRestApiImpl
import com.branedex.kmm.network.service.api.inspection.serdyform.InspectionAnswerPatchRestApi
import com.branedex.kmm.network.service.api.inspection.serdyform.InspectionAnswerPatchRestApiImpl
import com.branedex.kmm.network.service.api.issuetype.IssueTypeCategoryRestApi
import com.branedex.kmm.network.service.api.issuetype.IssueTypeCategoryRestApiImpl
import com.branedex.kmm.network.service.api.issuetype.IssueTypeDetailsRestApi
import com.branedex.kmm.network.service.api.issuetype.IssueTypeDetailsRestApiImpl
import com.branedex.kmm.network.service.api.issuetype.IssueTypeSearchRestApi
import com.branedex.kmm.network.service.api.issuetype.IssueTypeSearchRestApiImpl
import com.branedex.kmm.network.service.api.labor.LaborRestApi
import com.branedex.kmm.network.service.api.labor.LaborRestApiImpl
import com.branedex.kmm.network.service.api.laborrate.LaborRateRestApi
import com.branedex.kmm.network.service.api.laborrate.LaborRateRestApiImpl
import com.branedex.kmm.network.service.api.markup.MarkupRestApi
import com.branedex.kmm.network.service.api.markup.MarkupRestApiImpl
import com.branedex.kmm.network.service.api.markuplocation.MarkupLocationRestApi
import com.branedex.kmm.network.service.api.markuplocation.MarkupLocationRestApiImpl
import com.branedex.kmm.network.service.api.material.MaterialRestApi
import com.branedex.kmm.network.service.api.material.MaterialRestApiImpl
import com.branedex.kmm.network.service.api.materialcategory.MaterialCategoryRestApi
import com.branedex.kmm.network.service.api.materialcategory.MaterialCategoryRestApiImpl
import com.branedex.kmm.network.service.api.materialtemplate.MaterialTemplateRestApi
import com.branedex.kmm.network.service.api.materialtemplate.MaterialTemplateRestApiImpl
import com.branedex.kmm.network.service.api.message.MessageRestApi
import com.branedex.kmm.network.service.api.message.MessageRestApiImpl
import com.branedex.kmm.network.service.api.messageaudience.MessageAudienceRestApi
import com.branedex.kmm.network.service.api.messageaudience.MessageAudienceRestApiImpl
import com.branedex.kmm.network.service.api.mobileAssignees.MobileAssigneesRestApi
import com.branedex.kmm.network.service.api.mobileAssignees.MobileAssigneesRestApiImpl
import com.branedex.kmm.network.service.api.organization.OrganizationApiImpl
import com.branedex.kmm.network.service.api.organization.OrganizationRestApi
import com.branedex.kmm.network.service.api.orgtenant.OrgTenantRestApi
import com.branedex.kmm.network.service.api.orgtenant.OrgTenantRestApiImpl
import com.branedex.kmm.network.service.api.orgtenant.OrgTenantSearchRestApi
import com.branedex.kmm.network.service.api.orgtenant.OrgTenantSearchRestApiImpl
import com.branedex.kmm.network.service.api.paginatedbuildingcounts.PaginatedBuildingCountsRestApi
import com.branedex.kmm.network.service.api.paginatedbuildingcounts.PaginatedBuildingCountsRestApiImpl
import com.branedex.kmm.network.service.api.pmtask.PmTaskRestApi
import com.branedex.kmm.network.service.api.pmtask.PmTaskRestApiImpl
import com.branedex.kmm.network.service.api.queryparams.QueryParamsApi
import com.branedex.kmm.network.service.api.queryparams.QueryParamsApiImpl
import com.branedex.kmm.network.service.api.readings.ReadingRestApi
import com.branedex.kmm.network.service.api.readings.ReadingRestApiImpl
import com.branedex.kmm.network.service.api.reportedUsers.ReportedUsersRestApi
import com.branedex.kmm.network.service.api.reportedUsers.ReportedUsersRestApiImpl
import com.branedex.kmm.network.service.api.serdyForm.SerdyFormRestApi
import com.branedex.kmm.network.service.api.serdyForm.SerdyFormRestApiImpl
import com.branedex.kmm.network.service.api.servicehistory.ServiceHistoryRestApi
import com.branedex.kmm.network.service.api.servicehistory.ServiceHistoryRestApiImpl
import com.branedex.kmm.network.service.api.simpleperson.SimplePersonApiImpl
import com.branedex.kmm.network.service.api.simpleperson.SimplePersonRestApi
import com.branedex.kmm.network.service.api.space.SpaceRestApi
import com.branedex.kmm.network.service.api.space.SpaceRestApiImpl
import com.branedex.kmm.network.service.api.taxable.TaxableRestApi
import com.branedex.kmm.network.service.api.taxable.TaxableRestApiImpl
import com.branedex.kmm.network.service.api.team.TeamRestApi
import com.branedex.kmm.network.service.api.team.TeamRestApiImpl
import com.branedex.kmm.network.service.api.workflow.WorkflowRestApi
import com.branedex.kmm.network.service.api.workflow.WorkflowRestApiImpl
import com.branedex.kmm.network.service.api.workorder.WorkOrderRestApi
import com.branedex.kmm.network.service.api.workorder.WorkOrderRestApiImpl
import com.branedex.kmm.proxy.ApiCacheProxy
import org.koin.core.module.dsl.new
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Internal, so it is visible only inside this compilation module. The definitions run lazily when
 * a type is first requested, so their order here has no effect. Any constructor argument that no
 * loaded module provides makes that request fail at runtime rather than at startup.
 */
internal val apiModule = module {
    // One TokenManager per container, and the bind lets consumers ask for the interface. Every
    // constructor parameter typed TokenManager receives this same instance, so token state set
    // through one consumer is seen by all.
    single { new(::TokenManagerImpl) } bind TokenManager::class
    // A factory, so getProperty runs on every resolution and picks up the property's current
    // value. Koin's getProperty without a default fails when the property is missing. The named
    // qualifier keeps this String apart from any other String definition, and consumers must ask
    // for it with named("API_URL"), since an unqualified String request does not match it.
    factory<String>(named("API_URL")) { getProperty("API_URL") }
    // Each single below follows the same pattern: the Impl is built once, and the bind adds the
    // interface as a second type. Callers can inject either the interface or the concrete class
    // and get the same object.
    single { new(::QueryParamsApiImpl) } bind QueryParamsApi::class
    single { new(::PmTaskRestApiImpl) } bind PmTaskRestApi::class
    single { new(::BuildingGroupRestApiImpl) } bind BuildingGroupRestApi::class
    single { new(::WorkOrderRestApiImpl) } bind WorkOrderRestApi::class
    single { new(::WorkflowRestApiImpl) } bind WorkflowRestApi::class
    single { new(::MobileAssigneesRestApiImpl) } bind MobileAssigneesRestApi::class
    single { new(::AllAssigneesRestApiImpl) } bind AllAssigneesRestApi::class
    single { new(::TeamRestApiImpl) } bind TeamRestApi::class
    single { new(::LaborRestApiImpl) } bind LaborRestApi::class
    single { new(::EquipmentRestApiImpl) } bind EquipmentRestApi::class
    single { new(::SerdyFormRestApiImpl) } bind SerdyFormRestApi::class
    single { new(::InspectionRestApiImpl) } bind InspectionRestApi::class
    single { new(::BuildingRestApiImpl) } bind BuildingRestApi::class
    single { new(::MaterialRestApiImpl) } bind MaterialRestApi::class
    single { new(::MarkupLocationRestApiImpl) } bind MarkupLocationRestApi::class
    single { new(::ReportedUsersRestApiImpl) } bind ReportedUsersRestApi::class
    single { new(::OrgTenantRestApiImpl) } bind OrgTenantRestApi::class
    single { new(::CommentRestApiImpl) } bind CommentRestApi::class
    // No bind, so RestApi can only be resolved by its concrete type, and each resolution builds a
    // new instance with freshly resolved constructor arguments.
    factory { new(::RestApi) }
    // ApiCacheProxy is also a factory, so it is never shared between consumers. Whatever it holds
    // is per injected instance, not per container. It is the CloudService that ServiceProvider.get()
    // hands out.
    factory { new(::ApiCacheProxy) } bind CloudService::class
    single { new(::AttachmentRestApiImpl) } bind AttachmentRestApi::class
    single { new(::MarkupRestApiImpl) } bind MarkupRestApi::class
    single { new(::FloorPlanRestApiImpl) } bind FloorPlanRestApi::class
    single { new(::AssetRestApiImpl) } bind AssetRestApi::class
    single { new(::ReadingRestApiImpl) } bind ReadingRestApi::class
    single { new(::SpaceRestApiImpl) } bind SpaceRestApi::class
    single { new(::MaterialCategoryRestApiImpl) } bind MaterialCategoryRestApi::class
    single { new(::MaterialTemplateRestApiImpl) } bind MaterialTemplateRestApi::class
    // A dependency between two of these clients is allowed. If one Impl's constructor takes
    // another's interface, Koin builds the second single first and shares it. A cycle between such
    // constructors cannot be resolved.
    single { new(::InspectionAnswerPatchRestApiImpl) } bind InspectionAnswerPatchRestApi::class
    single { new(::IssueTypeCategoryRestApiImpl) } bind IssueTypeCategoryRestApi::class
    single { new(::IssueTypeDetailsRestApiImpl) } bind IssueTypeDetailsRestApi::class
    single { new(::BuildingCountsRestApiImpl) } bind BuildingCountsRestApi::class
    single { new(::LaborRateRestApiImpl) } bind LaborRateRestApi::class
    single { new(::MessageRestApiImpl) } bind MessageRestApi::class
    single { new(::MessageAudienceRestApiImpl) } bind MessageAudienceRestApi::class
    single { new(::ServiceHistoryRestApiImpl) } bind ServiceHistoryRestApi::class
    single { new(::BuildingFloorRestApiImpl) } bind BuildingFloorRestApi::class
    single { new(::PaginatedBuildingCountsRestApiImpl) } bind PaginatedBuildingCountsRestApi::class
    // Unlike the other clients this has no bind, so it is reachable only as AllTaskRestApiImpl. A
    // request for any interface type will not find this definition.
    single { new(::AllTaskRestApiImpl) }
    single { new(::IssueTypeSearchRestApiImpl) } bind IssueTypeSearchRestApi::class
    single { new(::OrgTenantSearchRestApiImpl) } bind OrgTenantSearchRestApi::class
    single { new(::TaxableRestApiImpl) } bind TaxableRestApi::class
    single { new(::ChargeCodesRestApiImpl) } bind ChargeCodesRestApi::class
    single { new(::BillingSettingsRestApiImpl) } bind BillingSettingsRestApi::class
    single { new(::BillToRestApiImpl) } bind BillToRestApi::class
    // The bound interface, not the class name, is what consumers request, so injecting
    // SimplePersonRestApi yields this SimplePersonApiImpl. OrganizationRestApi below resolves to
    // OrganizationApiImpl the same way.
    single { new(::SimplePersonApiImpl) } bind SimplePersonRestApi::class
    single { new(::OrganizationApiImpl) } bind OrganizationRestApi::class
}
