/*
 * Exposes the KMM dependency graph to platform code through a single Kotlin object that implements
 * CloudServiceProvider, so a caller needs no Koin imports of its own. Every member, whether
 * property or function, calls getKoin().get() with its declared return type as the lookup key and
 * returns whatever Koin resolves. The object holds no state. Koin must be started with modules
 * that declare each of these types before any member is read; if a type has no definition, the
 * lookup throws rather than returning null. Whether two reads give one shared object or fresh ones
 * depends on how each type is declared in those modules.
 */
package com.branedex.kmm.network.service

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
import com.branedex.kmm.network.interfaces.CloudService
import com.branedex.kmm.network.interfaces.CloudServiceProvider
import logging.KmmLogger
import org.koin.core.component.KoinComponent

/**
 * The access point that the app hands to the KMM side: each repository, monitor and use case that
 * CloudServiceProvider names, resolved from Koin on each read.
 */
object ServiceProvider : CloudServiceProvider, KoinComponent {
    /**
     * Logging setup is served the same way as everything else. Reading any member before Koin has
     * started throws from getKoin(), so platform code must finish Koin startup before it touches
     * even the logger.
     */
    override val logConfigManager: LogConfigManager get() = getKoin().get()
    /**
     * A caller that subscribes to this monitor and later reads the property again gets the same
     * object only if Koin declares CertPinningMonitor as a single. With a factory definition, each
     * read builds a separate monitor.
     */
    override val certPinningMonitor: CertPinningMonitor get() = getKoin().get()
    override val kmmLogger: KmmLogger get() = getKoin().get()
    /**
     * The repositories from here down to offLinePushRepo are val getters, and a Kotlin getter runs
     * on every read. Writing userRepo.a then userRepo.b therefore does two Koin lookups. Holding
     * the returned reference in a local variable avoids the repeated lookups.
     */
    override val userRepo: UserRepository get() = getKoin().get()
    override val equipmentRepo: EquipmentRepository get() = getKoin().get()
    override val billToRepo: BillToRepository get() = getKoin().get()
    override val assetTypeRepo: AssetTypeRepository get() = getKoin().get()
    override val commentsRepo: CommentRepository get() = getKoin().get()
    override val spaceRepo: SpaceRepository get() = getKoin().get()
    override val buildingRepo: BuildingRepository get() = getKoin().get()
    override val buildingCountsRepo: BuildingCountsRepository get() = getKoin().get()
    override val floorPlanRepo: FloorPlanRepository get() = getKoin().get()
    override val attachmentRepo: AttachmentRepository get() = getKoin().get()
    override val materialRepo: MaterialRepository get() = getKoin().get()
    override val laborRepo: LaborRepository get() = getKoin().get()
    override val laborRateRepo: LaborRateRepository get() = getKoin().get()
    override val orgTenantRepo: OrgTenantRepository get() = getKoin().get()
    override val inspectionRepo: InspectionRepository get() = getKoin().get()
    override val workOrderRepo: WorkOrderRepository get() = getKoin().get()
    override val pMTaskRepo: PMTaskRepository get() = getKoin().get()
    override val messageRepo: MessageRepository get() = getKoin().get()
    override val serdyFormRepo: SerdyFormRepository get() = getKoin().get()
    override val messageAudienceRepo: MessageAudienceRepository get() = getKoin().get()
    override val buildingGroupRepo: BuildingGroupRepository get() = getKoin().get()
    override val allAssigneesRepo: AllAssigneesRepository get() = getKoin().get()
    override val mobileAssigneesRepo: MobileAssigneesRepository get() = getKoin().get()
    override val issueTypeRepo: IssueTypeCategoryRepository get() = getKoin().get()
    /**
     * readingRepo and the ReadingUseCase returned by equipmentReadingUseCase are separate lookups.
     * This object never passes the repository to the use case; any link between them is made in
     * the Koin modules.
     */
    override val readingRepo: ReadingRepository get() = getKoin().get()
    override val materialCategoryRepo: MaterialCategoryRepository get() = getKoin().get()
    override val materialTemplateRepo: MaterialTemplateRepository get() = getKoin().get()
    override val reportedByUserRepo: ReportedUsersRepository get() = getKoin().get()
    override val markupRepo: MarkupRepository get() = getKoin().get()
    override val markupLocationRepo: MarkupLocationRepository get() = getKoin().get()
    /**
     * The offline and offline-push repositories are looked up under their own types. This object
     * does not tie them together, so each read resolves its own definition.
     */
    override val offLineRepo: OfflineRepository get() = getKoin().get()
    override val offLinePushRepo: OfflinePushRepository get() = getKoin().get()
    /**
     * From here on some members are functions rather than properties. The choice is fixed by how
     * CloudServiceProvider declares each member, because an override must match the kind it
     * overrides. Either way, each call is one fresh Koin lookup.
     */
    override fun analyticsEventsRepo(): AnalyticsEventsRepo = getKoin().get()
    /**
     * Returns the CloudService itself. The body is not a recursive call to this get(): it calls
     * Koin's reified get on the Koin instance, with CloudService inferred from the declared return
     * type.
     */
    override fun get(): CloudService = getKoin().get()
    /**
     * The same lifetime rule as certPinningMonitor applies. Any state a caller expects to share
     * through this TokenManager is shared across calls only if Koin declares it as a single.
     */
    override fun tokenManagerMonitor(): TokenManager = getKoin().get()
    /**
     * Each call looks the DataSyncMonitor up again. Keeping one reference is the way to make sure
     * later code observes the same object, whatever its Koin scope.
     */
    override fun offlineSyncCompletionMonitor(): DataSyncMonitor = getKoin().get()
    /**
     * Use cases start here. Each one is typed by the exact class or interface that a Koin module
     * must bind, because the inferred type parameter is the only key passed to the lookup: there
     * is no qualifier and no parameters.
     */
    override val currentUserUseCase: GetCurrentUserUseCase get() = getKoin().get()
    override fun authImpersonateUseCase(): AuthImpersonateUseCase = getKoin().get()
    override fun patchFavBuildingsUseCase(): PatchFavBuildingsUseCase = getKoin().get()
    override fun loadDefaultCommentsUseCase(): LoadDefaultCommentsUseCase = getKoin().get()
    override val laborListingUseCase: LaborListUseCase get() = getKoin().get()
    override val materialListingUseCase: MaterialListUseCase get() = getKoin().get()
    /**
     * Registering and unregistering a device are two independent use cases. Nothing here enforces
     * that unregisterDeviceUseCase is used only after registerDeviceUseCase.
     */
    override fun registerDeviceUseCase(): RegisterDeviceUseCase = getKoin().get()
    override fun unRegisterDeviceUseCase(): UnRegisterDeviceUseCase = getKoin().get()
    /**
     * GetUserConnectivityProfile is resolved the same way as the other use cases, keyed by that
     * exact type.
     */
    override val connectivityProfileUseCase: GetUserConnectivityProfile get() = getKoin().get()
    override fun loadFloorsUseCase(): LoadBuildingFloorsUseCase = getKoin().get()
    /**
     * The property name must match the spelling in CloudServiceProvider. Renaming it here alone
     * would stop it overriding the interface member, and the object would no longer compile.
     */
    override val buildingListUseCAse: GetBuildingListUseCase get() = getKoin().get()
    override fun loadFloorSpacesUseCase(): LoadFloorSpaceUseCase = getKoin().get()
    override fun buildingDetailUseCase(): BuildingDetailUseCase = getKoin().get()
    /**
     * Loading, searching and counting buildings are three independent lookups. A caller that needs
     * both a page and a total calls two members, and this object does no coordination between
     * them.
     */
    override fun loadBuildingsUseCase(): LoadBuildingsUseCase = getKoin().get()
    override fun searchBuildingsUseCase(): SearchBuildingsUseCase = getKoin().get()
    override fun countBuildingsUseCase(): CountBuildingsUseCase = getKoin().get()
    /**
     * This member is declared with the concrete Impl class, so Koin must hold a definition whose
     * type, or one of its bound types, is that class. A definition that registers only an
     * interface would not satisfy this lookup.
     */
    override fun buildingCountsUseCase(): GetBuildingCountsUseCaseImpl = getKoin().get()
    /**
     * The paginated counts use case is keyed by a different type from the Impl class just above,
     * so the two need not share a definition or an instance.
     */
    override fun paginatedBuildingCountsUseCase(): GetPaginatedBuildingCountsUseCase = getKoin().get()
    override val buildingObjectListUseCase: GetBuildingObjectListUseCase get() = getKoin().get()
    override val buildingSkipUseCase: GetFavBuildingSkipUseCaseImpl get() = getKoin().get()
    /**
     * The same setter is reachable under two keys: the SetFavBuildingSkipUseCase interface here
     * and its Impl class on the next line. Both calls return one object only if the module
     * declares a single definition bound to both types. The getter, buildingSkipUseCase, is keyed
     * by its Impl class.
     */
    override fun setFavBuildingsSkipUseCase(): SetFavBuildingSkipUseCase = getKoin().get()
    override fun setBuildingSkipUseCase(): SetFavBuildingSkipUseCaseImpl = getKoin().get()
    override val equipmentListUseCase: GetEquipmentListUseCase get() = getKoin().get()
    override fun searchEquipmentUseCase(): SearchEquipmentUseCase = getKoin().get()
    override val equipmentDetailUseCase: GetEquipmentsDetailsUseCase get() = getKoin().get()
    /**
     * This member is keyed by the concrete CountEquipmentsUseCaseImpl, while the other equipment
     * use cases here are keyed by their plain types. The module must therefore register this class
     * by its own type.
     */
    override fun countEquimentsUseCase(): CountEquipmentsUseCaseImpl = getKoin().get()
    override fun loadEquipmentsUseCase(): LoadEquipmentsUseCase = getKoin().get()
    override val equipmentServiceHistoryUserCase: GetEquipmentServiceHistoryUseCase get() = getKoin().get()
    /**
     * ReadingUseCase comes from the data.reading package rather than core.domain. The lookup works
     * the same way; only the import differs.
     */
    override fun equipmentReadingUseCase(): ReadingUseCase = getKoin().get()
    override fun addBarCodeUseCase(): AddBarCodeUseCase = getKoin().get()
    override fun deleteBarCodeUseCase(): DeleteBarcodeUseCase = getKoin().get()
    /**
     * The barcode lookup is a property, while adding and deleting barcodes are functions. All
     * three resolve separately, so a caller that adds a barcode and then reads equipment by
     * barcode goes through two different use-case objects.
     */
    override val equipmentWithBarCodeUseCase: GetEquipmentWithBarcodeUseCase get() = getKoin().get()
    /**
     * The declared type, CreateEquipmentUseCase, is the lookup key, not the function name.
     * Whatever Koin binds to that type is returned.
     */
    override fun createEquipmentUseCaseImpl(): CreateEquipmentUseCase = getKoin().get()
    override fun countInspectionsUseCase(): CountInspectionsUseCase = getKoin().get()
    /**
     * The inspection list, detail and form members are properties, while loading and counting
     * inspections are functions. That split follows the interface and does not change how the
     * lookup is done.
     */
    override val inspectionListUseCase: GetInspectionListUseCase get() = getKoin().get()
    override val inspectionDetailUseCase: GetInspectionDetailsUseCase get() = getKoin().get()
    override val inspSerdyFormUseCase: GetInspSerdyFormUseCase get() = getKoin().get()
    override fun loadInspectionsUseCase(): LoadInspectionsUseCase = getKoin().get()
    override fun deleteInspectionAttachmentUseCase(): DeleteInspAttachmentuseCase = getKoin().get()
    override fun addInspQuestionNoteUseCase(): UpsertInspectionQuestionNoteUseCase = getKoin().get()
    override fun upsertInspQuestionAnswer(): UpdateInspectionAnswerUseCase = getKoin().get()
    override val inspAttachmentListUseCase: GetInspAttachmentListUseCase get() = getKoin().get()
    /**
     * Like every property here, inspectionRequiredUseCase resolves on each read. Two reads can
     * yield two objects when the definition is a factory.
     */
    override val inspectionRequiredUseCase: GetInspectionRequiredUseCase get() = getKoin().get()
    /**
     * The work-order list is a property, and the detail, acknowledge, arrive and update members
     * below are functions. Each is a separate key, so each action can be bound to its own
     * implementation in the modules.
     */
    override val workOrderListUseCase: GetWorkOrderListUseCase get() = getKoin().get()
    override fun workOrderDetailsUseCase(): WorkOrderDetailsUseCase = getKoin().get()
    override fun workOrderAcknowledgeUseCase(): WorkOrderAcknowledgeUseCase = getKoin().get()
    override fun workOrderArriveAtUseCase(): WorkOrderArriveAtUseCase = getKoin().get()
    override fun workOrderUpdateUseCase(): WorkOrderUpdateUseCase = getKoin().get()
    override fun countWorkOrdersUseCase(): CountWorkOrdersUseCase = getKoin().get()
    override fun loadWorkOrderUseCase(): LoadWorkOrdersUseCase = getKoin().get()
    override fun updateWOAssignee(): WOUpdateAssigneeUseCase = getKoin().get()
    /**
     * The returned type, DeleteWorkOrderEquipmentUseCase from the workorder package, picks the
     * definition. Nothing from the equipment package is involved.
     */
    override fun deleteEquipmentUseCase(): DeleteWorkOrderEquipmentUseCase = getKoin().get()
    override fun extractWorkOrderDataUseCase(): ExtractWorkOrderDataUseCase = getKoin().get()
    override fun updateNteLimitUseCase(): UpdateNteLimitUseCase = getKoin().get()
    /**
     * The billing settings, charge code and bill-to members resolve independently. A caller that
     * needs all three does three lookups.
     */
    override fun billingSettingsUseCase(): BillingSettingsUseCase = getKoin().get()
    override val chargeCodeUseCase: GetChargeCodeUseCase get() = getKoin().get()
    override val billToUseCase: GetBillToUseCase get() = getKoin().get()
    override val orgTenantSearchUseCase: GetOrgTenantSearchUseCase get() = getKoin().get()
    /**
     * All assignees and mobile assignees come from different use case types. Each one resolves its
     * own definition.
     */
    override fun allAssigneesUseCase(): AllAssigneesUseCase = getKoin().get()
    override val mobileAssigneesListUseCase: GetMobileAssigneesListUseCase get() = getKoin().get()
    override val issueTypeListUseCase: GetIssueTypeListUseCase get() = getKoin().get()
    override val issueTypeSearchUseCase: GetIssueTypeSearchUseCase get() = getKoin().get()
    override val issueTypeDetailUseCase: GetIssueTypeDetailUseCase get() = getKoin().get()
    /**
     * This member and the six labor and material members below are keyed by concrete Impl classes.
     * Their listing counterparts, laborListingUseCase and materialListingUseCase, use plain types.
     * Each class must therefore be registered in Koin under the exact type shown.
     */
    override fun addWorkOrderUseCaseI(): AddWorkOrderUseCaseImpl = getKoin().get()
    override fun addLaborUseUseCase(): AddLaborUserCaseImpl = getKoin().get()
    override fun addMaterialUseUseCase(): AddMaterialUseCaseImpl = getKoin().get()
    override fun deleteLaborUseUseCase(): DeleteLaborUseCaseImpl = getKoin().get()
    override fun updateLaborUseUseCase(): UpdateLaborUseCaseImpl = getKoin().get()
    override fun deleteMaterialUseUseCase(): DeleteMaterialUseCaseImpl = getKoin().get()
    override fun updateMaterialUseUseCase(): UpdateMaterialUseCaseImpl = getKoin().get()
    override fun loadPmTasksUseCase(): LoadPmTasksUseCase = getKoin().get()
    override val pMTaskDetailUseCase: PmTaskDetailsUseCase get() = getKoin().get()
    override fun updatePmTaskUseCase(): UpdatePmTaskUseCase = getKoin().get()
    override fun countPmTasksUseCase(): CountPmTasksUseCase = getKoin().get()
    /**
     * Patching a PM step and patching an individual step are two distinct keys. This object does
     * not route between them; the caller picks one.
     */
    override fun patchPmTaskStepUseCase(): PatchPmStepUseCase = getKoin().get()
    override fun patchIndividualStepUseCase(): PatchIndividualStepUseCase = getKoin().get()
    override val pmTaskListUseCase: GetPmTaskListUseCase get() = getKoin().get()
    override val pmTaskStepUseCase: GetPmTaskStepUseCase get() = getKoin().get()
    override val pmTaskWorkOrderUseCase: GetPmTaskWorkOrderUseCase get() = getKoin().get()
    /**
     * The message members come in pairs: load* functions and Get*-typed properties for the same
     * areas (messages, audience, distribution). Each member of a pair is a separate lookup.
     */
    override fun loadMessageUseCase(): LoadMessageUseCase = getKoin().get()
    override val messageDetailUseCase: GetMessageDetailUseCase get() = getKoin().get()
    override fun loadMessageAudienceUseCase(): LoadMessageAudienceUseCase = getKoin().get()
    override fun sendMessageUseCase(): SendMessageUseCase = getKoin().get()
    override fun loadMessageTemplateUseCase(): LoadMessageTemplateUseCase = getKoin().get()
    override fun loadMessageDistributionUseCase(): LoadMessageDistributionUseCase = getKoin().get()
    override val messageAudienceUseCase: GetMessageAudienceUseCase get() = getKoin().get()
    override val messageDistributionUseCase: GetMessageDistributionUseCase get() = getKoin().get()
    /**
     * Building groups and assignees follow the same split between a load function and, for groups,
     * a list property. Each call or read resolves again.
     */
    override fun loadBuildingGroupsUseCase(): LoadBuildingGroupsUseCase = getKoin().get()
    override val buildingGroupListUseCase: GetBuildingGroupListUseCase get() = getKoin().get()
    override fun loadAssigneesUseCase(): LoadAssigneesUseCase = getKoin().get()
    /**
     * Saving a filter is keyed by SaveFilterUseCase, while reading one back goes through
     * savedFilterUseCase, keyed by GetFilterUseCase. The two sides are separate definitions.
     */
    override fun setFilterUseCase(): SaveFilterUseCase = getKoin().get()
    /**
     * Both data loaders are exposed side by side, each as its own lookup. This object does not
     * choose between LoadDataUseCase and LoadDataV2UseCase; the caller decides which one runs.
     */
    override val initialLoaderUseCase: LoadDataUseCase get() = getKoin().get()
    override val dataLoaderV2UseCase: LoadDataV2UseCase get() = getKoin().get()
    /**
     * The sync use case is a property, so every read of syncModuleUseCase resolves again. Keeping
     * one reference is needed if a caller relies on holding the same object across a sync.
     */
    override val syncModuleUseCase: SyncTaskUseCase get() = getKoin().get()
    override val organizationTenantUseCase: OrgTenantListUseCase get() = getKoin().get()
    override val spaceListUseCase: GetSpaceListUseCase get() = getKoin().get()
    /**
     * Reading a form is keyed by the concrete GetSerdyFormUseCaseImpl, while updating is keyed by
     * the UpdateSerdyFormUseCase type. The module must register each under the type shown.
     */
    override fun serdyFormUseCase(): GetSerdyFormUseCaseImpl = getKoin().get()
    override fun updateSerdyFormUseCaseImpl(): UpdateSerdyFormUseCase = getKoin().get()
    /**
     * Adding a comment is keyed by the concrete AddCommentUseCaseImpl, while listing comments is
     * keyed by GetCommentListUseCase.
     */
    override fun addCommentUseUseCase(): AddCommentUseCaseImpl = getKoin().get()
    override val commentListUseCase: GetCommentListUseCase get() = getKoin().get()
    /**
     * Updating a workflow status and reading a workflow are separate lookups. A caller that
     * updates and then re-reads gets whatever each definition provides.
     */
    override fun updateWorkflowStatusUseCase(): UpdateWorkflowStatusUseCase = getKoin().get()
    override val workflowUseCase: GetWorkflowUseCase get() = getKoin().get()
    /**
     * The attachment members (update, detail, add and rename) resolve independently. None of them
     * shares an instance with attachmentRepo through this object.
     */
    override fun updateAttachmentUseCase(): UpdateAttachmentUseCase = getKoin().get()
    override val attachmentDetailUseCase: GetAttachmentDetailUseCase get() = getKoin().get()
    override fun addAttachmentsUseCase(): AddAttachmentUseCase = getKoin().get()
    override fun renameAttachmentUseCase(): RenameAttachmentUseCase = getKoin().get()
    /**
     * Labor rates, like several other areas, expose a list property and a load function as two
     * separate keys.
     */
    override val laborRatesListUseCase: GetLaborRatesListUseCase get() = getKoin().get()
    override fun loadLaborRatesUseCase(): LoadLaborRatesUseCase = getKoin().get()
    /**
     * Koin keys definitions by KClass, so the type arguments Task<BusinessObject> and
     * TaskParams<Task<BusinessObject>> play no part in the lookup. The result is returned as the
     * declared generic type without any runtime check of those arguments, so a GetTaskListUseCase
     * registered with other arguments would still match.
     */
    override val taskListUseCase: GetTaskListUseCase<Task<BusinessObject>, TaskParams<Task<BusinessObject>>> get() = getKoin().get()
    override val allTasksUseCase: GetAllTasksUseCase get() = getKoin().get()
    override fun countAllTasksUseCase(): CountAllTaskUseCase = getKoin().get()
    /**
     * The taxable check and reported-by lookups are plain properties, each resolving one
     * definition per read.
     */
    override val taxableUseCase: IsTaxableUseCase get() = getKoin().get()
    override val reportedByUsersUseCase: ReportedByUseCase get() = getKoin().get()
    /**
     * The material category and template members resolve three separate definitions: fetching
     * categories, fetching templates and saving a template.
     */
    override fun fetchMaterialCategoryUseCase(): GetMaterialCategoryUseCase = getKoin().get()
    override fun fetchMaterialTemplateUseCase(): GetMaterialTemplateUseCase = getKoin().get()
    override fun saveMaterialTemplateUseCase(): SaveMaterialTemplateUseCase = getKoin().get()
    override val savedFilterUseCase: GetFilterUseCase get() = getKoin().get()
    /**
     * Wiping stale data and checking pending offline sync are separate use cases. This object does
     * not make one depend on the other, so any required order is up to the caller.
     */
    override fun wipeStaleDataUseCase(): WipeStaleDataUseCase = getKoin().get()
    override fun isOfflineSyncPendingUseCase(): IsOfflineSyncPendingUseCase = getKoin().get()
    /**
     * Clearing the log content is a function and reading it is a property. Both are separate
     * lookups, and neither touches logConfigManager through this object.
     */
    override fun clearLogContentUseCase(): ClearLogContentUseCase = getKoin().get()
    override val logContentUseCase: GetLogContentUseCase get() = getKoin().get()
    /**
     * The markup-location members (add, update and delete) are three independent keys, resolved on
     * each call.
     */
    override fun addMarkupLocationUseCase(): AddMarkupLocationUseCase = getKoin().get()
    override fun updateMarkupLocationUseCase(): UpdateMarkupLocationUseCase = getKoin().get()
    override fun deleteMarkupLocationUseCase(): DeleteMarkupLocationUseCase = getKoin().get()
    /**
     * Returning this use case does not run it. What it clears is decided by the use case itself,
     * and this object keeps no reference that would need resetting afterwards.
     */
    override fun clearLocalDataUseCase(): ClearLocalDataUseCase = getKoin().get()
}
