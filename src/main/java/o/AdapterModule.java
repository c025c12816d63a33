/*
 * Fills an AdapterRegistry with a fixed table of 141 pairs, each made of a class literal as the
 * key and a static field of another class as the value. One shared instance, typed as
 * AdapterConfigurer, is the only object of this class. A caller passes a registry to configure,
 * which makes every registration in one straight pass in source order, with no branches or loops.
 * The class keeps no state of its own between calls, since the whole table lives in the body of
 * configure.
 */
package o;

/**
 * Registers the value to use for each of the listed types.
 */
public final class AdapterModule
  implements AdapterConfigurer
{
  /**
   * Built once during class initialization of AdapterModule, and creating it does not call
   * configure, so nothing is registered until some caller invokes configure on it with a registry.
   * The field has the interface type, so callers see only configure. Since the constructor is
   * private and this is the only place the class creates itself, this field holds the sole
   * instance.
   */
  public static final AdapterConfigurer INSTANCE = new AdapterModule();
  
  /**
   * Runs 141 register calls, one per statement, against the given registry and returns nothing, so
   * the caller can tell success only by the absence of an exception. The parameter is dereferenced
   * in the very first statement with no check, so passing null throws NullPointerException before
   * any pair is registered. Calling configure a second time repeats all 141 calls with the same
   * keys, reading each value field again at that moment. What the registry does with a repeated
   * key is decided by its register method.
   */
  @Override
  public final void configure(AdapterRegistry resource)
  {
    // Java evaluates both arguments before register runs, left to right. A class literal such as
    // ApiCacheProxygetAllBuildingsWithCallbackFromCache1.class does not initialize that class.
    // Reading MobileAssigneesRestApiImplgetItemsCore1.write does initialize its holder class the
    // first time, unless that field is a compile-time constant. So the first configure call can
    // trigger static initializers across many value classes, one by one in this order.
    resource.register(ApiCacheProxygetAllBuildingsWithCallbackFromCache1.class, MobileAssigneesRestApiImplgetItemsCore1.write);
    resource.register(getSecondsFromInstantsDiff.class, WorkOrderRestApiImplWhenMappings.MediaBrowserCompatCustomActionResultReceiver);
    resource.register(ApiCacheProxygetAllBuildingGroupsWithCallbackFromCacheonPartialResultOuter1.class, OrgTenantSearchRestApi.IconCompatParcelizer);
    resource.register(ApiCacheProxygetAllWorkOrdersWithCallbackFromCacheonErrorOuter1.class, OrgTenantRestApiImpl.IconCompatParcelizer);
    resource.register(ApiCacheProxygetAllWorkOrdersWithCallbackFromCacheonSuccessOuter1.class, OrgTenantRestApi.RemoteActionCompatParcelizer);
    resource.register(ApiCacheProxygetAllWorkOrdersWithCallbackFromCacheonPartialResultOuter1.class, OrgTenantSearchRestApiImpl.read);
    resource.register(KtorNetworkingUtilsKtexecuteRequesthttpResponse51.class, MaterialRestApiImplgetItemsCore1.write);
    resource.register(KtorNetworkingUtilsKtexecuteRequesthttpResponse31.class, MarkupLocationRestApiImplgetMarkupShapes1.RemoteActionCompatParcelizer);
    resource.register(getAllWorkOrdersWithCallbackFromCache.class, MessageRestApiImplgetItemsCore1.IconCompatParcelizer);
    resource.register(getFirstDayOfPreviousMonth.class, TeamRestApi.write);
    resource.register(KtorNetworkingUtilsKtexecuteRequesthttpResponse21.class, MarkupLocationRestApiImpldeleteItem1.read);
    resource.register(KtorNetworkingUtilsKtexecuteRequestformDataVal2.class, MarkupLocationRestApiImplupsertItem1.read);
    resource.register(ApiCacheProxyloadBuildingGroupsonPartialResultOuter11.class, PmTaskRestApiImplpatchPmStepsIndividual1.write);
    resource.register(NumberUtils.class, MaterialTemplateRestApiImplgetItemsCore1.RemoteActionCompatParcelizer);
    resource.register(parseSSLExceptiondefault.class, MaterialTemplateRestApiImplupsertItem1.RemoteActionCompatParcelizer);
    resource.register(KtorNetworkingUtilsKtsubmitFormWithBinaryDataWithPut2.class, MessageRestApiImpl.IconCompatParcelizer);
    resource.register(ApiCacheProxyloadBuildings1.class, PmTaskRestApiImplpatchAllPmSteps1.MediaBrowserCompatCustomActionResultReceiver);
    resource.register(getDateTimeFromStringxKGRps4.class, SpaceRestApiImpl.IconCompatParcelizer);
    resource.register(getLocalToRemoteUTCDate.class, SpaceRestApiImplgetItemsCore1.RemoteActionCompatParcelizer);
    resource.register(getFirstDayOfCurrentMonth.class, TaxableRestApiImplisTaxable1.read);
    resource.register(ApiCacheProxyloadBuildingGroupsonErrorOuter11.class, PaginatedBuildingCountsRestApi.IconCompatParcelizer);
    resource.register(RestApiUtils.class, IssueTypeSearchRestApiImplgetItemsCore1.RemoteActionCompatParcelizer);
    resource.register(ApiCacheProxyloadBuildingGroups1.class, PmTaskRestApiImplgetItemDetail1.IconCompatParcelizer);
    resource.register(ApiCacheProxyloadWorkOrders1.class, handleByGeneralQueryParams.RemoteActionCompatParcelizer);
    resource.register(ApiCacheProxyloadWorkOrdersonPartialResultOuter1.class, ReadingRestApi.read);
    resource.register(ApiCacheProxyloadWorkOrdersonErrorOuter1.class, QueryParamsApiImplhandleByGeneralQueryParams1.RemoteActionCompatParcelizer);
    resource.register(ApiCacheProxyloadBuildingsonSuccessOuter11.class, QueryParamsApiImplgetQueryFromResponse1.MediaBrowserCompatCustomActionResultReceiver);
    resource.register(loadWorkOrdersdefault.class, SerdyFormRestApiImplupsertItem1.read);
    resource.register(loadBuildingsdefault.class, ServiceHistoryRestApi.RemoteActionCompatParcelizer);
    resource.register(addDaysAndMonthsToCurrentDate.class, ServiceHistoryRestApiImpl.write);
    resource.register(addDaysAndMonthsToCurrentDatedefault.class, SerdyFormRestApi.read);
    resource.register(ApiCacheProxyloadBuildingGroupsonErrorOuter1.class, PaginatedBuildingCountsRestApiImpl.read);
    resource.register(addDaysAndMonthsToCurrentDateCoreUKHT7SEdefault.class, SimplePersonRestApi.RemoteActionCompatParcelizer);
    resource.register(addDaysAndMonthsToCurrentDateCoreUKHT7SE.class, SpaceRestApi.write);
    resource.register(DateUtils.class, ServiceHistoryRestApiImplgetItemsCore1.MediaBrowserCompatCustomActionResultReceiver);
    resource.register(getCurrentDateTime.class, SimplePersonApiImpl.read);
    resource.register(getDateTimeFromMillis.class, TaxableRestApiImpl.write);
    resource.register(getFirstDayOfNextMonth.class, TaxableRestApi.read);
    resource.register(loadBuildingGroupsdefault.class, ReportedUsersRestApiImpl.RemoteActionCompatParcelizer);
    resource.register(loadWorkOrders.class, OrganizationRestApi.MediaBrowserCompatCustomActionResultReceiver);
    resource.register(ApiCacheProxyServiceDefaultImpls.class, ReadingRestApiImplgetItemsCore1.MediaBrowserCompatCustomActionResultReceiver);
    resource.register(ApiCacheProxyloadWorkOrdersonSuccessOuter11.class, ReportedUsersRestApi.IconCompatParcelizer);
    resource.register(ApiCacheProxyService.class, SerdyFormRestApiImplgetItemDetail1.MediaBrowserCompatCustomActionResultReceiver);
    resource.register(getLocalToUTCDateTime.class, TeamRestApiImpl.RemoteActionCompatParcelizer);
    // Pairs are registered strictly one after another, so a failure partway leaves a partly filled
    // registry. For example, if this call throws, the 44 registrations above it have already been
    // made and the 96 below it are skipped, because nothing here catches or rolls back.
    resource.register(invokeSuspendsuspendConversion0.class, KtorNetworkingUtilsCompanion.write);
    resource.register(parseExceptiondefault.class, LaborRestApiImplupsertItem1.RemoteActionCompatParcelizer);
    resource.register(executeRequest.class, LaborRestApi.RemoteActionCompatParcelizer);
    resource.register(getKmmApiResult.class, LaborRestApiImplgetItemsCore1.RemoteActionCompatParcelizer);
    resource.register(getKmmApiResultdefault.class, LaborRateRestApiImpl.MediaBrowserCompatCustomActionResultReceiver);
    resource.register(parseException.class, LaborRateRestApiImplgetItemsCore1.MediaBrowserCompatCustomActionResultReceiver);
    resource.register(parseErrorResponse.class, MarkupRestApi.read);
    resource.register(submitFormWithBinaryDataWithPut.class, LaborRateRestApi.IconCompatParcelizer);
    resource.register(KtorNetworkingUtilsKtexecuteRequest2.class, MarkupRestApiImplgetItemsCore1.MediaBrowserCompatCustomActionResultReceiver);
    resource.register(KtorNetworkingUtilsKtexecuteRequest21.class, MarkupLocationRestApi.IconCompatParcelizer);
    resource.register(submitFormWithBinaryDataWithPutforInline.class, getMarkupShapes.RemoteActionCompatParcelizer);
    resource.register(KtorNetworkingUtilsKtexecuteRequestformDataVal1.class, MarkupLocationRestApiImpl.IconCompatParcelizer);
    resource.register(EquipmentRestApiImplWhenMappings.class, IssueTypeDetailsRestApiImpl.write);
    resource.register(CommentRestApiImplupsertItem1.class, IssueTypeSearchRestApiImpl.write);
    resource.register(CommentRestApiImplgetItemsCore1.class, IssueTypeDetailsRestApi.RemoteActionCompatParcelizer);
    resource.register(loadBuildings.class, MobileAssigneesRestApi.MediaBrowserCompatCustomActionResultReceiver);
    resource.register(KtorNetworkingUtilsKtexecuteRequesthttpResponse71.class, MaterialRestApiImpl.RemoteActionCompatParcelizer);
    resource.register(AttachmentRestApiImplgetItemsCore1.class, EquipmentRestApi.MediaBrowserCompatCustomActionResultReceiver);
    resource.register(AttachmentRestApiImplsubmitMultiPartData1.class, EquipmentRestApiImplgetItemsCount1.IconCompatParcelizer);
    resource.register(PlatformNetworkUtils.class, MaterialCategoryRestApi.write);
    resource.register(BillingSettingsRestApiImplgetItemDetail1.class, EquipmentRestApiImpldeleteBarcode1.write);
    resource.register(BuildingRestApi.class, EquipmentRestApiImplgetItemsCore1.MediaBrowserCompatCustomActionResultReceiver);
    resource.register(BuildingRestApiImplgetItemDetail1.class, FloorPlanRestApiImplgetItemDetail1.read);
    resource.register(BuildingCountsRestApi.class, InspectionRestApi.write);
    resource.register(BillToRestApiImpl.class, EquipmentRestApiImplgetItemDetail1.read);
    resource.register(BillToRestApi.class, EquipmentRestApiImpladdBarCode1.IconCompatParcelizer);
    resource.register(mapFunctionCustom.class, InspectionRestApiImplgetItemDetail1.MediaBrowserCompatCustomActionResultReceiver);
    resource.register(BuildingCountsRestApiImpl.class, InspectionAnswerPatchRestApi.IconCompatParcelizer);
    resource.register(BuildingGroupRestApiImpl.class, InspectionRestApiImplgetItemsCore1.MediaBrowserCompatCustomActionResultReceiver);
    resource.register(BuildingGroupRestApi.class, InspectionRestApiImplgetItemsCount1.IconCompatParcelizer);
    resource.register(ChargeCodesRestApiImpl.class, IssueTypeCategoryRestApi.RemoteActionCompatParcelizer);
    resource.register(CommentRestApiImpl.class, IssueTypeDetailsRestApiImplgetItemDetail1.read);
    resource.register(CommentRestApi.class, InspectionAnswerPatchRestApiImplupsertItem1.MediaBrowserCompatCustomActionResultReceiver);
    resource.register(BuildingFloorRestApiImplgetItemsCore1.class, IssueTypeCategoryRestApiImplgetItemsCore1.read);
    resource.register(ChargeCodesRestApiImplgetItemsCore1.class, IssueTypeCategoryRestApiImpl.RemoteActionCompatParcelizer);
    resource.register(CommentRestApiImplWhenMappings.class, InspectionAnswerPatchRestApiImpl.IconCompatParcelizer);
    // If reading a value field fails, for example because its holder class throws in its static
    // initializer and the read raises ExceptionInInitializerError, the error happens during
    // argument evaluation, before register is entered. That pair is then never registered and the
    // error propagates out of configure.
    resource.register(FlowWrappercollect12.class, WorkflowRestApi.IconCompatParcelizer);
    resource.register(getFlow.class, MaterialRestApi.write);
    resource.register(wrap.class, PaginatedBuildingCountsRestApiImplgetItemDetail1.write);
    resource.register(accessinvokeSuspendsuspendConversion0.class, OrgTenantSearchRestApiImplgetItemsCore1.IconCompatParcelizer);
    resource.register(FlowWrappercollect11.class, MessageRestApi.MediaBrowserCompatCustomActionResultReceiver);
    resource.register(FlowWrapperKt.class, WorkflowRestApiImplgetItemsCore1.RemoteActionCompatParcelizer);
    resource.register(IdUtils.class, WorkflowRestApiImpl.RemoteActionCompatParcelizer);
    resource.register(wrapdefault.class, WorkOrderRestApiImpl.write);
    resource.register(FlowWrappercollect1.class, MessageAudienceRestApi.IconCompatParcelizer);
    resource.register(getValuesMap.class, WorkOrderRestApiImplupsertItem1.RemoteActionCompatParcelizer);
    resource.register(ReadingUtils.class, KtorNetworkingUtils.IconCompatParcelizer);
    resource.register(calculateTotalCost.class, WorkOrderRestApiImplupdateWorkOrderAssignee1.RemoteActionCompatParcelizer);
    resource.register(getLastDayOfPreviousMonth.class, WorkflowRestApiImplupdateWorkflowStatus1.RemoteActionCompatParcelizer);
    resource.register(accessgetCacheServicep.class, MessageRestApiImplupsertItem1.read);
    resource.register(loadBuildingGroups.class, OrganizationApiImpl.RemoteActionCompatParcelizer);
    resource.register(KtorNetworkingUtilsKt.class, LaborRestApiImpldeleteItem1.MediaBrowserCompatCustomActionResultReceiver);
    resource.register(parseSSLException.class, MessageAudienceRestApiImpl.RemoteActionCompatParcelizer);
    resource.register(getCurrentUserFromDb.class, MobileAssigneesRestApiImpl.IconCompatParcelizer);
    resource.register(KtorNetworkingUtilsKtparseException1.class, MaterialCategoryRestApiImplgetItemsCore1.IconCompatParcelizer);
    resource.register(KtorNetworkingUtilsKtgetByteArray1.class, MaterialRestApiImpldeleteItem1.IconCompatParcelizer);
    resource.register(accessgetCertPinningMonitordelegatecp.class, MaterialTemplateRestApiImpl.RemoteActionCompatParcelizer);
    resource.register(KtorNetworkingUtilsKtexecuteRequesthttpResponse61.class, MaterialRestApiImplupsertItem1.read);
    resource.register(KtorNetworkingUtilsKtparseErrorResponse1.class, MaterialTemplateRestApi.IconCompatParcelizer);
    // The key and the value on each line are paired only by argument position, key first and value
    // second. Moving a value to another line changes which key it is stored under without any
    // compile error, as long as the types still fit register's parameters.
    resource.register(ApiCacheProxygetAllBuildingsWithCallbackFromCacheonSuccessOuter1.class, PmTaskRestApi.RemoteActionCompatParcelizer);
    resource.register(ApiCacheProxygetAllBuildingsWithCallbackFromCacheonPartialResultOuter1.class, OrgTenantRestApiImplgetItemsCore1.MediaBrowserCompatCustomActionResultReceiver);
    resource.register(BillingSettingsRestApi.class, EquipmentRestApiImpl.write);
    resource.register(cancel.class, WorkOrderRestApiImplgetWorkOrderFloorPlanMarkuponSuccess1.IconCompatParcelizer);
    resource.register(getAssignableOrgFromAssignableOrgEntity.class, WorkOrderRestApiImplgetWorkOrderFloorPlanMarkuponError1.IconCompatParcelizer);
    resource.register(getSimplePersonFromAssignableEntity.class, WorkOrderRestApiImplgetItemDetail1.write);
    resource.register(executeRequestdefault.class, IssueTypeSearchRestApi.IconCompatParcelizer);
    resource.register(KtorNetworkingUtilsKtexecuteRequesthttpResponse11.class, MarkupLocationRestApiImplgetMarkupShapesonSuccess1.read);
    resource.register(KtorNetworkingUtilsKtexecuteRequesthttpResponse2.class, MarkupLocationRestApiImplgetMarkupShapesonError1.MediaBrowserCompatCustomActionResultReceiver);
    resource.register(submitFormWithBinaryDataWithPutdefault.class, MarkupRestApiImpl.read);
    resource.register(ApiCacheProxygetCurrentUserInfo1.class, PmTaskRestApiImplWhenMappings.write);
    resource.register(ApiCacheProxyloadBuildingGroupsonSuccessOuter11.class, PmTaskRestApiImplgetItemsCore1.IconCompatParcelizer);
    resource.register(ApiCacheProxygetWorkOrderDetail1.class, PmTaskRestApiImplgetItemsCount1.MediaBrowserCompatCustomActionResultReceiver);
    resource.register(BuildingRestApiImplWhenMappings.class, FloorPlanRestApiImpl.read);
    resource.register(BillToRestApiImplgetItemsCore1.class, EquipmentRestApiImplupsertItem1.write);
    resource.register(ApiCacheProxyloadBuildingGroupsonPartialResultOuter1.class, QueryParamsApi.write);
    resource.register(ApiCacheProxyloadBuildingsonSuccessOuter1.class, QueryParamsApiImpl.RemoteActionCompatParcelizer);
    resource.register(ApiCacheProxyloadBuildingGroupsonSuccessOuter1.class, PmTaskRestApiImplgetPmTaskSteps1.read);
    resource.register(ApiCacheProxyloadBuildingsonPartialResultOuter11.class, PmTaskRestApiImplupsertItem1.MediaBrowserCompatCustomActionResultReceiver);
    resource.register(BuildingCountsRestApiImplgetItemsCore1.class, InspectionRestApiImpl.write);
    resource.register(BuildingRestApiImplgetItemsCore1.class, InspectionRestApiImplWhenMappings.IconCompatParcelizer);
    // This key names a whole utility class rather than a generated one, but it is handled like
    // every other entry. The literal only supplies the Class object, and initializing
    // EntityTransformUtils is left to whatever code later uses it.
    resource.register(EntityTransformUtils.class, WorkOrderRestApi.read);
    resource.register(getLocalToUTCDate.class, getWorkOrderFloorPlanMarkup.read);
    resource.register(FlowWrapper.class, WorkOrderRestApiImplgetItemsCount1.MediaBrowserCompatCustomActionResultReceiver);
    resource.register(getTeamDefinitionFromAssignableTeamEntity.class, WorkOrderRestApiImplgetItemsCore1.IconCompatParcelizer);
    resource.register(ApiCacheProxyloadWorkOrdersonErrorOuter11.class, QueryParamsApiImplgetGeneralQueryParams1.IconCompatParcelizer);
    resource.register(ApiCacheProxyremoveCurrentUser1.class, ReportedUsersRestApiImplgetItemsCore1.write);
    resource.register(ApiCacheProxyloadWorkOrdersonSuccessOuter1.class, getQueryFromResponse.IconCompatParcelizer);
    resource.register(ApiCacheProxyloadWorkOrdersonPartialResultOuter11.class, ReadingRestApiImpl.RemoteActionCompatParcelizer);
    resource.register(BuildingGroupRestApiImplgetItemsCore1.class, InspectionRestApiImplupsertItem1.IconCompatParcelizer);
    resource.register(ChargeCodesRestApi.class, InspectionRestApiImplupsertAnsNoteItem1.write);
    resource.register(isSSLException.class, MessageAudienceRestApiImplgetItemsCore1.MediaBrowserCompatCustomActionResultReceiver);
    resource.register(PlatformNetworkUtilsspecialinlinedinjectdefault1.class, MessageRestApiImplgetItemDetail1.read);
    resource.register(ApiCacheProxyloadBuildingsonErrorOuter1.class, getGeneralQueryParams.read);
    resource.register(ApiCacheProxyloadBuildingsonErrorOuter11.class, getGeneralQueryParamsJsonBody.RemoteActionCompatParcelizer);
    resource.register(ApiCacheProxyloadBuildingsonPartialResultOuter1.class, accessgetGeneralQueryParams.MediaBrowserCompatCustomActionResultReceiver);
    resource.register(BuildingFloorRestApiImpl.class, InspectionRestApiImplgetInspectionSerdyForm1.write);
    // Final registration: a call to configure that reaches the end without throwing has made all
    // 141 register calls, in the order written from top to bottom.
    resource.register(BuildingFloorRestApi.class, InspectionRestApiImpldeleteInspQuestionAttachment1.RemoteActionCompatParcelizer);
  }
  
  /**
   * Private, so the class cannot be instantiated from outside. Together with the final modifier on
   * the class, this keeps INSTANCE as its only object.
   */
  private AdapterModule() {}
}
