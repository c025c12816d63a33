/*
 * Declares one interface that the rest of the program can depend on to reach the data layer
 * without knowing how any part is built. It exposes logging and certificate-pinning services, one
 * repository per data area, and use cases grouped by region: user, building, equipment,
 * inspection, work order, PM task, message, sync, offline, log and markup location. Members come
 * in two shapes, read-only properties and no-argument functions. The interface does not say
 * whether either shape hands back a shared or a fresh object, so callers should not rely on
 * identity between calls. No call order is imposed here: the implementing class decides how each
 * member is created and wired.
 */
package com.branedex.kmm.network.interfaces

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.flow.CertPinningMonitor
import com.branedex.kmm.common.params.TaskParams
import com.branedex.kmm.core.domain.usecase.allassignees.AllAssigneesUseCase
import com.branedex.kmm.core.domain.usecase.alltasks.CountAllTaskUseCase
import com.branedex.kmm.core.domain.usecase.alltasks.GetAllTasksUseCase
import com.branedex.kmm.core.domain.usecase.attachment.AddAttachmentUseCase
import com.branedex.kmm.core.domain.usecase.attachment.GetAttachmentDetailUseCase
import com.branedex.kmm.core.domain.usecase.attachment.GetInspAttachmentListUseCase
import com.branedex.kmm.core.domain.usecase.attachment.RenameAttachmentUseCase
import com.branedex.kmm.core.domain.usecase.attachment.UpdateAttachmentUseCase
import com.branedex.kmm.core.domain.usecase.attachment.inspection.DeleteInspAttachmentuseCase
import com.branedex.kmm.core.domain.usecase.billingsettings.BillingSettingsUseCase
import com.branedex.kmm.core.domain.usecase.billto.GetBillToUseCase
import com.branedex.kmm.core.domain.usecase.building.BuildingDetailUseCase
import com.branedex.kmm.core.domain.usecase.building.CountBuildingsUseCase
import com.branedex.kmm.core.domain.usecase.building.GetBuildingListUseCase
import com.branedex.kmm.core.domain.usecase.building.LoadBuildingsUseCase
import com.branedex.kmm.core.domain.usecase.building.SearchBuildingsUseCase
import com.branedex.kmm.core.domain.usecase.buildingcounts.GetBuildingCountsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.buildingcounts.GetPaginatedBuildingCountsUseCase
import com.branedex.kmm.core.domain.usecase.buildinggroup.GetBuildingGroupListUseCase
import com.branedex.kmm.core.domain.usecase.buildinggroup.LoadBuildingGroupsUseCase
import com.branedex.kmm.core.domain.usecase.buildingobject.GetBuildingObjectListUseCase
import com.branedex.kmm.core.domain.usecase.chargecode.GetChargeCodeUseCase
import com.branedex.kmm.core.domain.usecase.comment.AddCommentUseCaseImpl
import com.branedex.kmm.core.domain.usecase.comment.GetCommentListUseCase
import com.branedex.kmm.core.domain.usecase.comment.LoadDefaultCommentsUseCase
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.config.SetFavBuildingSkipUseCase
import com.branedex.kmm.core.domain.usecase.config.SetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.equipment.AddBarCodeUseCase
import com.branedex.kmm.core.domain.usecase.equipment.CountEquipmentsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.equipment.CreateEquipmentUseCase
import com.branedex.kmm.core.domain.usecase.equipment.DeleteBarcodeUseCase
import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentListUseCase
import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentServiceHistoryUseCase
import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentWithBarcodeUseCase
import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentsDetailsUseCase
import com.branedex.kmm.core.domain.usecase.equipment.LoadEquipmentsUseCase
import com.branedex.kmm.core.domain.usecase.equipment.SearchEquipmentUseCase
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase
import com.branedex.kmm.core.domain.usecase.filter.SaveFilterUseCase
import com.branedex.kmm.core.domain.usecase.floor.LoadBuildingFloorsUseCase
import com.branedex.kmm.core.domain.usecase.initialloader.LoadDataUseCase
import com.branedex.kmm.core.domain.usecase.initialloader.v2.LoadDataV2UseCase
import com.branedex.kmm.core.domain.usecase.inspection.CountInspectionsUseCase
import com.branedex.kmm.core.domain.usecase.inspection.GetInspectionDetailsUseCase
import com.branedex.kmm.core.domain.usecase.inspection.GetInspectionListUseCase
import com.branedex.kmm.core.domain.usecase.inspection.GetInspectionRequiredUseCase
import com.branedex.kmm.core.domain.usecase.inspection.LoadInspectionsUseCase
import com.branedex.kmm.core.domain.usecase.inspection.serdyform.GetInspSerdyFormUseCase
import com.branedex.kmm.core.domain.usecase.inspection.serdyform.UpdateInspectionAnswerUseCase
import com.branedex.kmm.core.domain.usecase.inspection.serdyform.UpsertInspectionQuestionNoteUseCase
import com.branedex.kmm.core.domain.usecase.isTaxable.IsTaxableUseCase
import com.branedex.kmm.core.domain.usecase.issuetype.GetIssueTypeDetailUseCase
import com.branedex.kmm.core.domain.usecase.issuetype.GetIssueTypeListUseCase
import com.branedex.kmm.core.domain.usecase.issuetype.GetIssueTypeSearchUseCase
import com.branedex.kmm.core.domain.usecase.labor.AddLaborUserCaseImpl
import com.branedex.kmm.core.domain.usecase.labor.DeleteLaborUseCaseImpl
import com.branedex.kmm.core.domain.usecase.labor.LaborListUseCase
import com.branedex.kmm.core.domain.usecase.labor.UpdateLaborUseCaseImpl
import com.branedex.kmm.core.domain.usecase.laborrate.GetLaborRatesListUseCase
import com.branedex.kmm.core.domain.usecase.laborrate.LoadLaborRatesUseCase
import com.branedex.kmm.core.domain.usecase.log.ClearLogContentUseCase
import com.branedex.kmm.core.domain.usecase.log.GetLogContentUseCase
import com.branedex.kmm.core.domain.usecase.markuplocation.AddMarkupLocationUseCase
import com.branedex.kmm.core.domain.usecase.markuplocation.DeleteMarkupLocationUseCase
import com.branedex.kmm.core.domain.usecase.markuplocation.UpdateMarkupLocationUseCase
import com.branedex.kmm.core.domain.usecase.material.AddMaterialUseCaseImpl
import com.branedex.kmm.core.domain.usecase.material.DeleteMaterialUseCaseImpl
import com.branedex.kmm.core.domain.usecase.material.MaterialListUseCase
import com.branedex.kmm.core.domain.usecase.material.UpdateMaterialUseCaseImpl
import com.branedex.kmm.core.domain.usecase.materialcategory.GetMaterialCategoryUseCase
import com.branedex.kmm.core.domain.usecase.materialtemplate.GetMaterialTemplateUseCase
import com.branedex.kmm.core.domain.usecase.materialtemplate.SaveMaterialTemplateUseCase
import com.branedex.kmm.core.domain.usecase.message.GetMessageDetailUseCase
import com.branedex.kmm.core.domain.usecase.message.LoadMessageTemplateUseCase
import com.branedex.kmm.core.domain.usecase.message.LoadMessageUseCase
import com.branedex.kmm.core.domain.usecase.message.SendMessageUseCase
import com.branedex.kmm.core.domain.usecase.messageaudience.GetMessageAudienceUseCase
import com.branedex.kmm.core.domain.usecase.messageaudience.GetMessageDistributionUseCase
import com.branedex.kmm.core.domain.usecase.messageaudience.LoadMessageAudienceUseCase
import com.branedex.kmm.core.domain.usecase.messageaudience.LoadMessageDistributionUseCase
import com.branedex.kmm.core.domain.usecase.mobileAssignees.GetMobileAssigneesListUseCase
import com.branedex.kmm.core.domain.usecase.mobileAssignees.LoadAssigneesUseCase
import com.branedex.kmm.core.domain.usecase.offline.IsOfflineSyncPendingUseCase
import com.branedex.kmm.core.domain.usecase.orgtenant.GetOrgTenantSearchUseCase
import com.branedex.kmm.core.domain.usecase.orgtenant.OrgTenantListUseCase
import com.branedex.kmm.core.domain.usecase.pmtask.CountPmTasksUseCase
import com.branedex.kmm.core.domain.usecase.pmtask.GetPmTaskListUseCase
import com.branedex.kmm.core.domain.usecase.pmtask.GetPmTaskStepUseCase
import com.branedex.kmm.core.domain.usecase.pmtask.LoadPmTasksUseCase
import com.branedex.kmm.core.domain.usecase.pmtask.PatchIndividualStepUseCase
import com.branedex.kmm.core.domain.usecase.pmtask.PatchPmStepUseCase
import com.branedex.kmm.core.domain.usecase.pmtask.PmTaskDetailsUseCase
import com.branedex.kmm.core.domain.usecase.pmtask.UpdatePmTaskUseCase
import com.branedex.kmm.core.domain.usecase.reportedbyuser.ReportedByUseCase
import com.branedex.kmm.core.domain.usecase.serdyform.GetSerdyFormUseCaseImpl
import com.branedex.kmm.core.domain.usecase.serdyform.UpdateSerdyFormUseCase
import com.branedex.kmm.core.domain.usecase.space.GetSpaceListUseCase
import com.branedex.kmm.core.domain.usecase.space.LoadFloorSpaceUseCase
import com.branedex.kmm.core.domain.usecase.synctask.SyncTaskUseCase
import com.branedex.kmm.core.domain.usecase.task.GetTaskListUseCase
import com.branedex.kmm.core.domain.usecase.user.AuthImpersonateUseCase
import com.branedex.kmm.core.domain.usecase.user.ClearLocalDataUseCase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.domain.usecase.user.PatchFavBuildingsUseCase
import com.branedex.kmm.core.domain.usecase.user.RegisterDeviceUseCase
import com.branedex.kmm.core.domain.usecase.user.UnRegisterDeviceUseCase
import com.branedex.kmm.core.domain.usecase.wipedata.WipeStaleDataUseCase
import com.branedex.kmm.core.domain.usecase.woassignee.WOUpdateAssigneeUseCase
import com.branedex.kmm.core.domain.usecase.workflow.GetWorkflowUseCase
import com.branedex.kmm.core.domain.usecase.workflow.UpdateWorkflowStatusUseCase
import com.branedex.kmm.core.domain.usecase.workorder.AddWorkOrderUseCaseImpl
import com.branedex.kmm.core.domain.usecase.workorder.CountWorkOrdersUseCase
import com.branedex.kmm.core.domain.usecase.workorder.DeleteWorkOrderEquipmentUseCase
import com.branedex.kmm.core.domain.usecase.workorder.ExtractWorkOrderDataUseCase
import com.branedex.kmm.core.domain.usecase.workorder.GetPmTaskWorkOrderUseCase
import com.branedex.kmm.core.domain.usecase.workorder.GetWorkOrderListUseCase
import com.branedex.kmm.core.domain.usecase.workorder.LoadWorkOrdersUseCase
import com.branedex.kmm.core.domain.usecase.workorder.UpdateNteLimitUseCase
import com.branedex.kmm.core.domain.usecase.workorder.WorkOrderAcknowledgeUseCase
import com.branedex.kmm.core.domain.usecase.workorder.WorkOrderArriveAtUseCase
import com.branedex.kmm.core.domain.usecase.workorder.WorkOrderDetailsUseCase
import com.branedex.kmm.core.domain.usecase.workorder.WorkOrderUpdateUseCase
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.Task
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.assetstype.AssetTypeRepository
import com.branedex.kmm.data.assignee.AllAssigneesRepository
import com.branedex.kmm.data.assignee.MobileAssigneesRepository
import com.branedex.kmm.data.attachment.AttachmentRepository
import com.branedex.kmm.data.billto.BillToRepository
import com.branedex.kmm.data.building.BuildingRepository
import com.branedex.kmm.data.buildingcounts.BuildingCountsRepository
import com.branedex.kmm.data.buildinggroup.BuildingGroupRepository
import com.branedex.kmm.data.comment.CommentRepository
import com.branedex.kmm.data.equipment.EquipmentRepository
import com.branedex.kmm.data.floorplan.FloorPlanRepository
import com.branedex.kmm.data.inspection.InspectionRepository
import com.branedex.kmm.data.issuetype.IssueTypeCategoryRepository
import com.branedex.kmm.data.laborlist.LaborRepository
import com.branedex.kmm.data.laborrate.LaborRateRepository
import com.branedex.kmm.data.markup.MarkupRepository
import com.branedex.kmm.data.markuplocation.MarkupLocationRepository
import com.branedex.kmm.data.materialcategory.MaterialCategoryRepository
import com.branedex.kmm.data.materiallist.MaterialRepository
import com.branedex.kmm.data.materialtemplate.MaterialTemplateRepository
import com.branedex.kmm.data.message.MessageRepository
import com.branedex.kmm.data.messageaudience.MessageAudienceRepository
import com.branedex.kmm.data.offline.OfflinePushRepository
import com.branedex.kmm.data.offline.OfflineRepository
import com.branedex.kmm.data.offline.monitor.DataSyncMonitor
import com.branedex.kmm.data.orgtenant.OrgTenantRepository
import com.branedex.kmm.data.pmtask.PMTaskRepository
import com.branedex.kmm.data.reading.ReadingRepository
import com.branedex.kmm.data.reading.ReadingUseCase
import com.branedex.kmm.data.reportedusers.ReportedUsersRepository
import com.branedex.kmm.data.serdyForm.SerdyFormRepository
import com.branedex.kmm.data.space.SpaceRepository
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.data.workorder.WorkOrderRepository
import com.branedex.kmm.log.LogConfigManager

import logging.KmmLogger

/**
 * The suppression covers every member of the interface, so the linter reports neither long lines,
 * such as the generic taskListUseCase declaration, nor function names anywhere below.
 */
@Suppress("MaxLineLength", "FunctionNaming")
interface CloudServiceProvider {
    /**
     * The first three members are infrastructure services rather than data repositories. Because
     * they are properties, an implementation must be able to supply them whenever the provider
     * itself can be reached.
     */
    val logConfigManager: LogConfigManager
    /**
     * Typed from the common flow package, while TokenManager further down comes from the common
     * package. Neither belongs to the data layer that the repositories below come from.
     */
    val certPinningMonitor: CertPinningMonitor
    val kmmLogger: KmmLogger

    /**
     * Repositories start here, one property per data area, each typed by a class from a
     * com.branedex.kmm.data package. The use cases declared later are separate members, so a
     * caller can reach the same area either through a repository or through a use case.
     */
    val userRepo: UserRepository
    val equipmentRepo: EquipmentRepository
    val billToRepo: BillToRepository
    val assetTypeRepo: AssetTypeRepository
    val commentsRepo: CommentRepository
    val spaceRepo: SpaceRepository
    val buildingRepo: BuildingRepository
    /**
     * Declared as its own repository type, apart from buildingRepo. Building counts are also
     * offered as use cases through buildingCountsUseCase and paginatedBuildingCountsUseCase.
     */
    val buildingCountsRepo: BuildingCountsRepository
    val floorPlanRepo: FloorPlanRepository
    val attachmentRepo: AttachmentRepository
    val materialRepo: MaterialRepository
    val laborRepo: LaborRepository
    val laborRateRepo: LaborRateRepository
    val orgTenantRepo: OrgTenantRepository
    val inspectionRepo: InspectionRepository
    val workOrderRepo: WorkOrderRepository
    /**
     * Uses the pMTask spelling, as do pMTaskDetailUseCase and the PMTaskRepository type. An
     * implementing class must override these names exactly as spelled.
     */
    val pMTaskRepo: PMTaskRepository
    val messageRepo: MessageRepository
    val serdyFormRepo: SerdyFormRepository
    val messageAudienceRepo: MessageAudienceRepository
    val buildingGroupRepo: BuildingGroupRepository
    /**
     * Two assignee repositories sit side by side, matching the two assignee use cases
     * allAssigneesUseCase and mobileAssigneesListUseCase. Each is typed from its own package under
     * data.assignee.
     */
    val allAssigneesRepo: AllAssigneesRepository
    val mobileAssigneesRepo: MobileAssigneesRepository
    val issueTypeRepo: IssueTypeCategoryRepository
    /**
     * Pairs with equipmentReadingUseCase, whose ReadingUseCase type is imported from this same
     * data.reading package rather than from the domain use-case packages.
     */
    val readingRepo: ReadingRepository
    val materialCategoryRepo: MaterialCategoryRepository
    val materialTemplateRepo: MaterialTemplateRepository
    val reportedByUserRepo: ReportedUsersRepository
    val markupRepo: MarkupRepository
    /**
     * Matches the markup-location use cases near the end, which add, update and delete entries.
     * Those use cases are declared as functions, while this repository is a property.
     */
    val markupLocationRepo: MarkupLocationRepository

    // Analytics and Aggregated Data Repo starts here
    val offLineRepo: OfflineRepository
    /**
     * Has its own repository type, apart from offLineRepo. The offline area is also reached
     * through isOfflineSyncPendingUseCase and offlineSyncCompletionMonitor.
     */
    val offLinePushRepo: OfflinePushRepository
    /**
     * Unlike the repository properties above it, this repository is obtained through a function.
     * The repository list therefore mixes properties and functions, and callers must use the
     * matching call syntax.
     */
    fun analyticsEventsRepo(): AnalyticsEventsRepo

    /**
     * CloudService is not imported, so by Kotlin's name resolution it is a type in this same
     * package. It is the only member whose type comes from the network layer.
     */
    fun get(): CloudService

    /**
     * Declared as a function returning TokenManager. Nothing here says whether repeated calls
     * share one manager, so state kept inside a returned manager should not be assumed visible
     * through another call.
     */
    fun tokenManagerMonitor(): TokenManager

    /**
     * DataSyncMonitor comes from the data.offline.monitor package. It sits beside the token
     * monitor as a second function-shaped service, not among the repository properties.
     */
    fun offlineSyncCompletionMonitor(): DataSyncMonitor

    // region USER CASES
    val currentUserUseCase: GetCurrentUserUseCase
    /**
     * In the user region, currentUserUseCase is a property while impersonation, device
     * registration and favourite patching are functions.
     */
    fun authImpersonateUseCase(): AuthImpersonateUseCase

    fun patchFavBuildingsUseCase(): PatchFavBuildingsUseCase
    /**
     * Default comments are loaded from the comment package even though this member sits in the
     * user region. The related add and list comment use cases are declared in the sync region.
     */
    fun loadDefaultCommentsUseCase(): LoadDefaultCommentsUseCase
    /**
     * The labor and material listing use cases are grouped with user cases but typed from the
     * labor and material packages. Their add, update and delete counterparts appear in the work
     * order region.
     */
    val laborListingUseCase: LaborListUseCase
    val materialListingUseCase: MaterialListUseCase
    fun registerDeviceUseCase(): RegisterDeviceUseCase
    /**
     * Registration and unregistration are separate use case types, each returned by its own
     * function.
     */
    fun unRegisterDeviceUseCase(): UnRegisterDeviceUseCase
    /**
     * Typed GetUserConnectivityProfile from the user package, a name without the UseCase suffix
     * used by its neighbours.
     */
    val connectivityProfileUseCase: GetUserConnectivityProfile

    // endregion

    // region BUILDING USE CASES
    fun loadFloorsUseCase(): LoadBuildingFloorsUseCase

    /**
     * The member name must be used exactly as spelled here, buildingListUseCAse, both by callers
     * and by any implementing class.
     */
    val buildingListUseCAse: GetBuildingListUseCase
    fun loadFloorSpacesUseCase(): LoadFloorSpaceUseCase
    fun buildingDetailUseCase(): BuildingDetailUseCase
    fun loadBuildingsUseCase(): LoadBuildingsUseCase
    fun searchBuildingsUseCase(): SearchBuildingsUseCase
    fun countBuildingsUseCase(): CountBuildingsUseCase
    /**
     * Returns the concrete GetBuildingCountsUseCaseImpl type, while the paginated variant below
     * returns GetPaginatedBuildingCountsUseCase. The two count shapes therefore reach callers
     * through different declared types.
     */
    fun buildingCountsUseCase(): GetBuildingCountsUseCaseImpl
    fun paginatedBuildingCountsUseCase(): GetPaginatedBuildingCountsUseCase
    val buildingObjectListUseCase: GetBuildingObjectListUseCase
    /**
     * The favourite-building skip flag is read through this property, typed
     * GetFavBuildingSkipUseCaseImpl from the config package. It is set through the two functions
     * that follow.
     */
    val buildingSkipUseCase: GetFavBuildingSkipUseCaseImpl
    fun setFavBuildingsSkipUseCase(): SetFavBuildingSkipUseCase
    /**
     * Returns SetFavBuildingSkipUseCaseImpl, while setFavBuildingsSkipUseCase above returns
     * SetFavBuildingSkipUseCase. A caller picks whichever declared type it needs, and an
     * implementation must supply both.
     */
    fun setBuildingSkipUseCase(): SetFavBuildingSkipUseCaseImpl

    // endregion

    // region EQUIPMENT USE CASES
    val equipmentListUseCase: GetEquipmentListUseCase
    fun searchEquipmentUseCase(): SearchEquipmentUseCase
    val equipmentDetailUseCase: GetEquipmentsDetailsUseCase
    /**
     * Returns the concrete CountEquipmentsUseCaseImpl. The member name must be used as spelled,
     * countEquimentsUseCase.
     */
    fun countEquimentsUseCase(): CountEquipmentsUseCaseImpl
    fun loadEquipmentsUseCase(): LoadEquipmentsUseCase
    val equipmentServiceHistoryUserCase: GetEquipmentServiceHistoryUseCase
    /**
     * Returns ReadingUseCase from the data.reading package. It is the only equipment member whose
     * type does not come from the domain equipment package.
     */
    fun equipmentReadingUseCase(): ReadingUseCase
    fun addBarCodeUseCase(): AddBarCodeUseCase
    /**
     * Deleting a barcode uses DeleteBarcodeUseCase, with a lower-case c, while adding uses
     * AddBarCodeUseCase. Imports must match each spelling.
     */
    fun deleteBarCodeUseCase(): DeleteBarcodeUseCase
    val equipmentWithBarCodeUseCase: GetEquipmentWithBarcodeUseCase
    /**
     * The function name ends in Impl, but its declared return type is CreateEquipmentUseCase.
     */
    fun createEquipmentUseCaseImpl(): CreateEquipmentUseCase

    // endregion

    // region INSPECTION USE CASES
    fun countInspectionsUseCase(): CountInspectionsUseCase
    val inspectionListUseCase: GetInspectionListUseCase
    val inspectionDetailUseCase: GetInspectionDetailsUseCase
    val inspSerdyFormUseCase: GetInspSerdyFormUseCase
    fun loadInspectionsUseCase(): LoadInspectionsUseCase
    /**
     * Typed DeleteInspAttachmentuseCase from the attachment.inspection subpackage, not from the
     * inspection package where the other inspection use cases live.
     */
    fun deleteInspectionAttachmentUseCase(): DeleteInspAttachmentuseCase
    /**
     * Adding a question note and upserting an answer both come from the inspection.serdyform
     * subpackage. inspSerdyFormUseCase is typed from the same subpackage.
     */
    fun addInspQuestionNoteUseCase(): UpsertInspectionQuestionNoteUseCase
    fun upsertInspQuestionAnswer(): UpdateInspectionAnswerUseCase
    /**
     * The inspection attachment list is typed from the general attachment package, unlike the
     * inspection delete use case above.
     */
    val inspAttachmentListUseCase: GetInspAttachmentListUseCase
    val inspectionRequiredUseCase: GetInspectionRequiredUseCase

    // endregion

    // region WORK ORDER USE CASES
    val workOrderListUseCase: GetWorkOrderListUseCase
    fun workOrderDetailsUseCase(): WorkOrderDetailsUseCase
    fun workOrderAcknowledgeUseCase(): WorkOrderAcknowledgeUseCase
    fun workOrderArriveAtUseCase(): WorkOrderArriveAtUseCase
    fun workOrderUpdateUseCase(): WorkOrderUpdateUseCase
    fun countWorkOrdersUseCase(): CountWorkOrdersUseCase
    fun loadWorkOrderUseCase(): LoadWorkOrdersUseCase
    /**
     * Typed from the woassignee package. It is the only work order member whose use case lies
     * outside the workorder package.
     */
    fun updateWOAssignee(): WOUpdateAssigneeUseCase
    /**
     * Despite the equipment wording in its name, this member returns
     * DeleteWorkOrderEquipmentUseCase from the workorder package. It is unrelated by type to
     * deleteBarCodeUseCase.
     */
    fun deleteEquipmentUseCase(): DeleteWorkOrderEquipmentUseCase
    fun extractWorkOrderDataUseCase(): ExtractWorkOrderDataUseCase
    fun updateNteLimitUseCase(): UpdateNteLimitUseCase

    // new work Order
    fun billingSettingsUseCase(): BillingSettingsUseCase
    val chargeCodeUseCase: GetChargeCodeUseCase
    /**
     * Pairs with billToRepo. Billing settings above and charge codes beside it are separate use
     * case types.
     */
    val billToUseCase: GetBillToUseCase
    val orgTenantSearchUseCase: GetOrgTenantSearchUseCase
    /**
     * The all-assignees use case is a function, while the mobile assignees list on the next line
     * is a property. Each is typed from its own package.
     */
    fun allAssigneesUseCase(): AllAssigneesUseCase
    val mobileAssigneesListUseCase: GetMobileAssigneesListUseCase
    val issueTypeListUseCase: GetIssueTypeListUseCase
    val issueTypeSearchUseCase: GetIssueTypeSearchUseCase
    val issueTypeDetailUseCase: GetIssueTypeDetailUseCase

    /**
     * The name ends in UseCaseI, and the function returns the concrete AddWorkOrderUseCaseImpl.
     */
    fun addWorkOrderUseCaseI(): AddWorkOrderUseCaseImpl
    /**
     * This function and the five after it return concrete Impl-named types for labor and material
     * changes. Their names end in UseUseCase, and the add-labor type is spelled
     * AddLaborUserCaseImpl.
     */
    fun addLaborUseUseCase(): AddLaborUserCaseImpl
    fun addMaterialUseUseCase(): AddMaterialUseCaseImpl
    fun deleteLaborUseUseCase(): DeleteLaborUseCaseImpl
    fun updateLaborUseUseCase(): UpdateLaborUseCaseImpl
    fun deleteMaterialUseUseCase(): DeleteMaterialUseCaseImpl
    fun updateMaterialUseUseCase(): UpdateMaterialUseCaseImpl

    // endregion

    // region PM TASK USE CASES
    fun loadPmTasksUseCase(): LoadPmTasksUseCase
    val pMTaskDetailUseCase: PmTaskDetailsUseCase
    fun updatePmTaskUseCase(): UpdatePmTaskUseCase
    fun countPmTasksUseCase(): CountPmTasksUseCase
    /**
     * Two patch use cases exist for PM task steps: PatchPmStepUseCase here and
     * PatchIndividualStepUseCase next, each declared with its own type.
     */
    fun patchPmTaskStepUseCase(): PatchPmStepUseCase
    fun patchIndividualStepUseCase(): PatchIndividualStepUseCase
    val pmTaskListUseCase: GetPmTaskListUseCase
    val pmTaskStepUseCase: GetPmTaskStepUseCase
    /**
     * Typed GetPmTaskWorkOrderUseCase from the workorder package, although it is grouped with PM
     * tasks.
     */
    val pmTaskWorkOrderUseCase: GetPmTaskWorkOrderUseCase

    // endregion

    // region MESSAGE USE CASES
    fun loadMessageUseCase(): LoadMessageUseCase
    val messageDetailUseCase: GetMessageDetailUseCase
    fun loadMessageAudienceUseCase(): LoadMessageAudienceUseCase
    fun sendMessageUseCase(): SendMessageUseCase
    fun loadMessageTemplateUseCase(): LoadMessageTemplateUseCase
    fun loadMessageDistributionUseCase(): LoadMessageDistributionUseCase
    val messageAudienceUseCase: GetMessageAudienceUseCase
    val messageDistributionUseCase: GetMessageDistributionUseCase
    /**
     * Building groups, assignee loading and filter saving are declared in the message region. The
     * other building and assignee members sit in their own regions.
     */
    fun loadBuildingGroupsUseCase(): LoadBuildingGroupsUseCase
    val buildingGroupListUseCase: GetBuildingGroupListUseCase
    fun loadAssigneesUseCase(): LoadAssigneesUseCase
    /**
     * Saving a filter is reached through setFilterUseCase, returning SaveFilterUseCase. Reading
     * one back uses savedFilterUseCase, which returns GetFilterUseCase.
     */
    fun setFilterUseCase(): SaveFilterUseCase

    // endregion

    // region SYNC USE CASES
    val initialLoaderUseCase: LoadDataUseCase
    /**
     * Comes from the initialloader.v2 subpackage and sits beside initialLoaderUseCase. An
     * implementation must provide both loaders.
     */
    val dataLoaderV2UseCase: LoadDataV2UseCase
    val syncModuleUseCase: SyncTaskUseCase
    val organizationTenantUseCase: OrgTenantListUseCase
    val spaceListUseCase: GetSpaceListUseCase
    /**
     * The name and suffix are swapped between this member and the next: serdyFormUseCase returns
     * GetSerdyFormUseCaseImpl, while updateSerdyFormUseCaseImpl returns UpdateSerdyFormUseCase.
     */
    fun serdyFormUseCase(): GetSerdyFormUseCaseImpl
    fun updateSerdyFormUseCaseImpl(): UpdateSerdyFormUseCase
    fun addCommentUseUseCase(): AddCommentUseCaseImpl
    val commentListUseCase: GetCommentListUseCase
    fun updateWorkflowStatusUseCase(): UpdateWorkflowStatusUseCase
    val workflowUseCase: GetWorkflowUseCase
    /**
     * The attachment update, detail, add and rename members are in the sync region. Updating,
     * adding and renaming are functions, and reading detail is a property.
     */
    fun updateAttachmentUseCase(): UpdateAttachmentUseCase
    val attachmentDetailUseCase: GetAttachmentDetailUseCase
    fun addAttachmentsUseCase(): AddAttachmentUseCase
    fun renameAttachmentUseCase(): RenameAttachmentUseCase
    val laborRatesListUseCase: GetLaborRatesListUseCase
    fun loadLaborRatesUseCase(): LoadLaborRatesUseCase
    /**
     * Both type arguments are fixed to Task<BusinessObject>, so the parameters object is typed to
     * the same task type the use case produces. Other task element types cannot be used through
     * this property.
     */
    val taskListUseCase: GetTaskListUseCase<Task<BusinessObject>, TaskParams<Task<BusinessObject>>>
    val allTasksUseCase: GetAllTasksUseCase
    /**
     * Counting all tasks is a function, while the all-tasks list above it is a property.
     */
    fun countAllTasksUseCase(): CountAllTaskUseCase
    val taxableUseCase: IsTaxableUseCase
    val reportedByUsersUseCase: ReportedByUseCase
    /**
     * Material categories and templates are fetched through functions. Templates can also be
     * saved, and both areas match the materialCategoryRepo and materialTemplateRepo properties.
     */
    fun fetchMaterialCategoryUseCase(): GetMaterialCategoryUseCase
    fun fetchMaterialTemplateUseCase(): GetMaterialTemplateUseCase
    fun saveMaterialTemplateUseCase(): SaveMaterialTemplateUseCase
    val savedFilterUseCase: GetFilterUseCase
    /**
     * Typed from the wipedata package. It closes the sync region.
     */
    fun wipeStaleDataUseCase(): WipeStaleDataUseCase
    //endregion

    // region Offline use cases
    fun isOfflineSyncPendingUseCase(): IsOfflineSyncPendingUseCase
    //endregion

    // region LOG USE CASES
    fun clearLogContentUseCase(): ClearLogContentUseCase
    /**
     * Reading log content is a property, while clearing it is the function above. Both are typed
     * from the log package.
     */
    val logContentUseCase: GetLogContentUseCase

    // region Markup Location use cases
    fun addMarkupLocationUseCase(): AddMarkupLocationUseCase
    fun updateMarkupLocationUseCase(): UpdateMarkupLocationUseCase
    /**
     * Add, update and delete each have their own use case type from the markuplocation package,
     * and each is returned by a function.
     */
    fun deleteMarkupLocationUseCase(): DeleteMarkupLocationUseCase
    //endregion

    // endregion
    fun clearLocalDataUseCase(): ClearLocalDataUseCase
}
