/*
 * Registers the app's Realm-backed data access objects with the Koin dependency injection
 * container. Every entry after the first builds a concrete implementation and, through `bind`,
 * also exposes it under its interface type. A caller asking for the interface and a caller asking
 * for the Impl class therefore get the same object. Koin fills each constructor's arguments from
 * the declared parameter types, so whatever those parameters need must be defined in a module
 * loaded together with this one. Nothing is built until the module has been handed to Koin at
 * startup and a DAO is then requested.
 */
package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.account.AccountDao
import com.branedex.kmm.cache.realm.dao.account.AccountDaoImpl
import com.branedex.kmm.cache.realm.dao.address.AddressDao
import com.branedex.kmm.cache.realm.dao.address.AddressDaoImpl
import com.branedex.kmm.cache.realm.dao.allassignees.AllAssigneesDao
import com.branedex.kmm.cache.realm.dao.allassignees.AllAssigneesDaoImpl
import com.branedex.kmm.cache.realm.dao.alltasks.AllTaskDao
import com.branedex.kmm.cache.realm.dao.alltasks.AllTaskDaoImpl
import com.branedex.kmm.cache.realm.dao.assettype.AssetTypeDao
import com.branedex.kmm.cache.realm.dao.assettype.AssetTypeDaoImpl
import com.branedex.kmm.cache.realm.dao.assigneedao.AssigneeDao
import com.branedex.kmm.cache.realm.dao.assigneedao.AssigneeDaoImpl
import com.branedex.kmm.cache.realm.dao.attachment.AttachmentDao
import com.branedex.kmm.cache.realm.dao.attachment.AttachmentDaoImpl
import com.branedex.kmm.cache.realm.dao.barcode.BarcodeDao
import com.branedex.kmm.cache.realm.dao.barcode.BarcodeDaoImpl
import com.branedex.kmm.cache.realm.dao.billingSettings.BillingSettingsDao
import com.branedex.kmm.cache.realm.dao.billingSettings.BillingSettingsDaoImpl
import com.branedex.kmm.cache.realm.dao.billto.BillToDao
import com.branedex.kmm.cache.realm.dao.billto.BillToDaoImpl
import com.branedex.kmm.cache.realm.dao.building.BuildingDao
import com.branedex.kmm.cache.realm.dao.building.BuildingDaoImpl
import com.branedex.kmm.cache.realm.dao.buildingcounts.BuildingCountsDao
import com.branedex.kmm.cache.realm.dao.buildingcounts.BuildingCountsDaoImpl
import com.branedex.kmm.cache.realm.dao.buildingfloor.BuildingFloorDao
import com.branedex.kmm.cache.realm.dao.buildingfloor.BuildingFloorDaoImpl
import com.branedex.kmm.cache.realm.dao.buildingissue.BuildingIssueTypeDao
import com.branedex.kmm.cache.realm.dao.buildingissue.BuildingIssueTypeDaoImpl
import com.branedex.kmm.cache.realm.dao.buildinglabor.BuildingLaborDao
import com.branedex.kmm.cache.realm.dao.buildinglabor.BuildingLaborDaoImpl
import com.branedex.kmm.cache.realm.dao.buildingtag.BuildingTagDao
import com.branedex.kmm.cache.realm.dao.buildingtag.BuildingTagDaoImpl
import com.branedex.kmm.cache.realm.dao.category.CategoryDao
import com.branedex.kmm.cache.realm.dao.category.CategoryDaoImpl
import com.branedex.kmm.cache.realm.dao.chargecode.ChargeCodeDao
import com.branedex.kmm.cache.realm.dao.chargecode.ChargeCodeDaoImpl
import com.branedex.kmm.cache.realm.dao.comment.CommentDao
import com.branedex.kmm.cache.realm.dao.comment.CommentDaoImpl
import com.branedex.kmm.cache.realm.dao.equipment.EquipmentDao
import com.branedex.kmm.cache.realm.dao.equipment.EquipmentDaoImpl
import com.branedex.kmm.cache.realm.dao.floorplan.FloorPlanDao
import com.branedex.kmm.cache.realm.dao.floorplan.FloorPlanDaoImpl
import com.branedex.kmm.cache.realm.dao.form.FormDao
import com.branedex.kmm.cache.realm.dao.form.FormDaoImpl
import com.branedex.kmm.cache.realm.dao.inspection.InspectionDao
import com.branedex.kmm.cache.realm.dao.inspection.InspectionDaoImpl
import com.branedex.kmm.cache.realm.dao.inspectionMainForm.InspectionMainFormDao
import com.branedex.kmm.cache.realm.dao.inspectionMainForm.InspectionMainFormDaoImpl
import com.branedex.kmm.cache.realm.dao.issuetype.IssueTypeDao
import com.branedex.kmm.cache.realm.dao.issuetype.IssueTypeDaoImpl
import com.branedex.kmm.cache.realm.dao.issuetypecategory.IssueTypeCategoryDao
import com.branedex.kmm.cache.realm.dao.issuetypecategory.IssueTypeCategoryDaoImpl
import com.branedex.kmm.cache.realm.dao.labor.LaborDao
import com.branedex.kmm.cache.realm.dao.labor.LaborDaoImpl
import com.branedex.kmm.cache.realm.dao.labor.LaborRateDao
import com.branedex.kmm.cache.realm.dao.labor.LaborRateDaoImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.markup.MarkUpDao
import com.branedex.kmm.cache.realm.dao.markup.MarkUpDaoImpl
import com.branedex.kmm.cache.realm.dao.markuplocation.MarkUpLocationDao
import com.branedex.kmm.cache.realm.dao.markuplocation.MarkUpLocationDaoImpl
import com.branedex.kmm.cache.realm.dao.material.MaterialDao
import com.branedex.kmm.cache.realm.dao.material.MaterialDaoImpl
import com.branedex.kmm.cache.realm.dao.materialcategory.MaterialCategoryDao
import com.branedex.kmm.cache.realm.dao.materialcategory.MaterialCategoryDaoImpl
import com.branedex.kmm.cache.realm.dao.materialtemplate.MaterialTemplateDao
import com.branedex.kmm.cache.realm.dao.materialtemplate.MaterialTemplateDaoImpl
import com.branedex.kmm.cache.realm.dao.message.MessageDao
import com.branedex.kmm.cache.realm.dao.message.MessageDaoImpl
import com.branedex.kmm.cache.realm.dao.messageaudience.MessageAudienceDao
import com.branedex.kmm.cache.realm.dao.messageaudience.MessageAudienceDaoImpl
import com.branedex.kmm.cache.realm.dao.mobileAssignees.MobileAssigneesDao
import com.branedex.kmm.cache.realm.dao.mobileAssignees.MobileAssigneesDaoImpl
import com.branedex.kmm.cache.realm.dao.module.ModuleDao
import com.branedex.kmm.cache.realm.dao.module.ModuleDaoImpl
import com.branedex.kmm.cache.realm.dao.modulewrapper.ModuleWrapperDao
import com.branedex.kmm.cache.realm.dao.modulewrapper.ModuleWrapperDaoImpl
import com.branedex.kmm.cache.realm.dao.organization.OrganizationDao
import com.branedex.kmm.cache.realm.dao.organization.OrganizationDaoImpl
import com.branedex.kmm.cache.realm.dao.orgtenant.OrgTenantDao
import com.branedex.kmm.cache.realm.dao.orgtenant.OrgTenantDaoImpl
import com.branedex.kmm.cache.realm.dao.paginatedbuildingcounts.PaginatedBuildingCountsDao
import com.branedex.kmm.cache.realm.dao.paginatedbuildingcounts.PaginatedBuildingCountsDaoImpl
import com.branedex.kmm.cache.realm.dao.permission.PermissionsDao
import com.branedex.kmm.cache.realm.dao.permission.PermissionsDaoImpl
import com.branedex.kmm.cache.realm.dao.pmsteeps.PMTaskStepsFormContainerDao
import com.branedex.kmm.cache.realm.dao.pmsteeps.PMTaskStepsFormContainerDaoImpl
import com.branedex.kmm.cache.realm.dao.pmtask.PmTaskDao
import com.branedex.kmm.cache.realm.dao.pmtask.PmTaskDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDao
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.dao.reading.ReadingDao
import com.branedex.kmm.cache.realm.dao.reading.ReadingDaoImpl
import com.branedex.kmm.cache.realm.dao.reportedusers.ReportedUsersDao
import com.branedex.kmm.cache.realm.dao.reportedusers.ReportedUsersDaoImpl
import com.branedex.kmm.cache.realm.dao.savefilters.FilterDao
import com.branedex.kmm.cache.realm.dao.savefilters.FilterDaoImpl
import com.branedex.kmm.cache.realm.dao.serdyForm.SerdyFormDao
import com.branedex.kmm.cache.realm.dao.serdyForm.SerdyFormDaoImpl
import com.branedex.kmm.cache.realm.dao.servicehistory.ServiceHistoryDao
import com.branedex.kmm.cache.realm.dao.servicehistory.ServiceHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.simpleperson.SimplePersonDao
import com.branedex.kmm.cache.realm.dao.simpleperson.SimplePersonDaoImpl
import com.branedex.kmm.cache.realm.dao.space.SpaceDao
import com.branedex.kmm.cache.realm.dao.space.SpaceDaoImpl
import com.branedex.kmm.cache.realm.dao.statushistory.StatusHistoryDao
import com.branedex.kmm.cache.realm.dao.statushistory.StatusHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.teamassignee.TeamAssigneeDao
import com.branedex.kmm.cache.realm.dao.teamassignee.TeamAssigneeDaoImpl
import com.branedex.kmm.cache.realm.dao.user.UserDao
import com.branedex.kmm.cache.realm.dao.user.UserDaoImpl
import com.branedex.kmm.cache.realm.dao.workflow.WorkflowDao
import com.branedex.kmm.cache.realm.dao.workflow.WorkflowDaoImpl
import com.branedex.kmm.cache.realm.dao.workorder.WorkOrderDao
import com.branedex.kmm.cache.realm.dao.workorder.WorkOrderDaoImpl

import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Every entry here is a Koin `single`, so each DAO is built at most once per started Koin
 * container. It is created lazily on the first `get`/`inject` that asks for it, and that one
 * instance is then shared by all callers. Constructor arguments (the logger, the Realm, other
 * DAOs) are resolved with `get()` when the DAO is first built, so the order of entries has no
 * effect on resolution.
 */
val daoModule = module {
    // This is the only entry without `bind`, so Koin knows it only by the concrete
    // LocalChangeHistoryDaoImpl type. A consumer that asks for an interface type instead finds no
    // definition here. Its three arguments are resolved by parameter type. If any of those types
    // has no definition in the loaded modules, Koin throws when this DAO is first requested, not
    // when the module is loaded.
    single { LocalChangeHistoryDaoImpl(get(), get(), get()) }

    // `bind AccountDao::class` attaches AccountDao as a second type to this one definition, so
    // `get<AccountDao>()` and `get<AccountDaoImpl>()` return the same shared instance. The two
    // `get()` calls take their types from AccountDaoImpl's constructor; if both parameters had the
    // same type, both would receive the same object. Entries below follow this two-argument
    // pattern unless a comment says otherwise.
    single { AccountDaoImpl(get(), get()) } bind AccountDao::class

    single { AddressDaoImpl(get(), get()) } bind AddressDao::class

    single { AssetTypeDaoImpl(get(), get()) } bind AssetTypeDao::class

    single { AttachmentDaoImpl(get(), get()) } bind AttachmentDao::class

    single { BarcodeDaoImpl(get(), get()) } bind BarcodeDao::class

    // BuildingDaoImpl, BuildingCountsDaoImpl and PaginatedBuildingCountsDaoImpl are three separate
    // definitions, each with its own instance. Resolving one of them never builds or returns
    // another.
    single { BuildingDaoImpl(get(), get()) } bind BuildingDao::class

    single { BuildingTagDaoImpl(get(), get()) } bind BuildingTagDao::class

    single { BuildingLaborDaoImpl(get(), get()) } bind BuildingLaborDao::class

    single { BuildingIssueTypeDaoImpl(get(), get()) } bind BuildingIssueTypeDao::class

    single { CategoryDaoImpl(get(), get()) } bind CategoryDao::class

    single { CommentDaoImpl(get(), get()) } bind CommentDao::class

    single { BuildingFloorDaoImpl(get(), get()) } bind BuildingFloorDao::class

    single { IssueTypeDaoImpl(get(), get()) } bind IssueTypeDao::class

    single { IssueTypeCategoryDaoImpl(get(), get()) } bind IssueTypeCategoryDao::class

    single { MarkUpDaoImpl(get(), get()) } bind MarkUpDao::class

    single { MarkUpLocationDaoImpl(get(), get()) } bind MarkUpLocationDao::class

    single { ModuleDaoImpl(get(), get()) } bind ModuleDao::class

    single { ModuleWrapperDaoImpl(get(), get()) } bind ModuleWrapperDao::class

    single { OrganizationDaoImpl(get(), get()) } bind OrganizationDao::class

    single { PermissionsDaoImpl(get(), get()) } bind PermissionsDao::class

    // PMTaskStepsFormContainerDaoImpl and PmTaskDaoImpl are separate singles bound to different
    // interfaces. Asking for one never yields the other, even though both concern PM tasks by
    // name.
    single { PMTaskStepsFormContainerDaoImpl(get(), get()) } bind PMTaskStepsFormContainerDao::class

    single { PmTaskDaoImpl(get(), get()) } bind PmTaskDao::class

    single { ProxyInfoDaoImpl(get(), get()) } bind ProxyInfoDao::class

    single { ReadingDaoImpl(get(), get()) } bind ReadingDao::class

    single { SimplePersonDaoImpl(get(), get()) } bind SimplePersonDao::class

    single { SpaceDaoImpl(get(), get()) } bind SpaceDao::class

    single { StatusHistoryDaoImpl(get(), get()) } bind StatusHistoryDao::class

    single { TeamAssigneeDaoImpl(get(), get()) } bind TeamAssigneeDao::class

    single { UserDaoImpl(get(), get()) } bind UserDao::class

    // WorkOrderDaoImpl is bound only to WorkOrderDao. A component that needs work-order data
    // through another interface must have that interface bound somewhere, or resolution fails at
    // first use.
    single { WorkOrderDaoImpl(get(), get()) } bind WorkOrderDao::class

    single { InspectionMainFormDaoImpl(get(), get()) } bind InspectionMainFormDao::class

    single { InspectionDaoImpl(get(), get()) } bind InspectionDao::class

    single { EquipmentDaoImpl(get(), get()) } bind EquipmentDao::class

    // LaborDaoImpl and LaborRateDaoImpl come from the same package but are registered separately,
    // so each has its own instance. Each is reachable only through its own interface or its own
    // class.
    single { LaborDaoImpl(get(), get()) } bind LaborDao::class

    single { MobileAssigneesDaoImpl(get(), get()) } bind MobileAssigneesDao::class

    single { MaterialDaoImpl(get(), get()) } bind MaterialDao::class

    single { FloorPlanDaoImpl(get(), get()) } bind FloorPlanDao::class

    single { SerdyFormDaoImpl(get(), get()) } bind SerdyFormDao::class

    single { ReportedUsersDaoImpl(get(), get()) } bind ReportedUsersDao::class

    single { OrgTenantDaoImpl(get(), get()) } bind OrgTenantDao::class

    single { MaterialCategoryDaoImpl(get(), get()) } bind MaterialCategoryDao::class

    single { MaterialTemplateDaoImpl(get(), get()) } bind MaterialTemplateDao::class

    single { FormDaoImpl(get(), get()) } bind FormDao::class

    single { BuildingCountsDaoImpl(get(), get()) } bind BuildingCountsDao::class

    single { LaborRateDaoImpl(get(), get()) } bind LaborRateDao::class

    single { FilterDaoImpl(get(), get()) } bind FilterDao::class

    // MessageDaoImpl and MessageAudienceDaoImpl are independent singles. If one of them takes the
    // other as a constructor parameter typed by its interface, Koin passes the shared instance
    // registered here.
    single { MessageDaoImpl(get(), get()) } bind MessageDao::class

    single { MessageAudienceDaoImpl(get(), get()) } bind MessageAudienceDao::class

    single { ServiceHistoryDaoImpl(get(), get()) } bind ServiceHistoryDao::class

    // AssigneeDaoImpl is built with a single `get()`, unlike the two-argument entries around it.
    // If its constructor gains or loses parameters, this lambda must change to match, or the call
    // will not compile.
    single { AssigneeDaoImpl(get()) } bind AssigneeDao::class

    // AllAssigneesDaoImpl, MobileAssigneesDaoImpl, TeamAssigneeDaoImpl and AssigneeDaoImpl are
    // four separate definitions. Changing how one of them is built does not affect the instances
    // the others hand out.
    single { AllAssigneesDaoImpl(get(), get()) } bind AllAssigneesDao::class

    single { WorkflowDaoImpl(get(), get()) } bind WorkflowDao::class

    single { PaginatedBuildingCountsDaoImpl(get(), get()) } bind PaginatedBuildingCountsDao::class

    // AllTaskDaoImpl takes five arguments, each resolved by its parameter type when it is first
    // requested. Where a parameter is typed as one of the DAO interfaces bound in this module, it
    // receives the same shared instance other callers get. In that case, building AllTaskDaoImpl
    // also builds those DAOs if they do not exist yet. A missing definition for any of the five
    // types makes that first request fail.
    single { AllTaskDaoImpl(get(), get(), get(), get(), get()) } bind AllTaskDao::class

    // ChargeCodeDaoImpl, BillingSettingsDaoImpl and BillToDaoImpl are registered as three
    // independent singles, each reachable through its own interface.
    single { ChargeCodeDaoImpl(get(), get()) } bind ChargeCodeDao::class

    single { BillingSettingsDaoImpl(get(), get()) } bind BillingSettingsDao::class

    // As with every `bind` above, the interface named here must be one that BillToDaoImpl
    // implements. Otherwise callers resolving BillToDao would not receive a usable BillToDaoImpl.
    single { BillToDaoImpl(get(), get()) } bind BillToDao::class
}
