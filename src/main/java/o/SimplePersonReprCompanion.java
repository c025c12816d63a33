/*
 * Fills a TypeRegistry with a fixed table of pairs, each linking a class literal to a handler
 * object read from a static field of another class. One shared instance, exposed only through the
 * RegistryConfigurator interface, is how callers reach it: they pass in a registry, and configure
 * makes every register call in one straight pass. The class keeps no state between calls, so it
 * can configure the same registry again or several different registries. The handler values are
 * read from static fields at call time and are not built here.
 */
package o;

/**
 * Final, with a private constructor, so INSTANCE below is the only object of this class that this
 * code creates. It carries no mutable state of its own beyond that constant.
 */
public final class SimplePersonReprCompanion
  implements RegistryConfigurator
{
  /**
   * Typed as the interface rather than this class, so users reach only configure. The object is
   * created once, when this class is initialized.
   */
  public static final RegistryConfigurator INSTANCE = new SimplePersonReprCompanion();
  
  /**
   * Private so that INSTANCE remains the sole instance made here; there is nothing to initialize.
   */
  private SimplePersonReprCompanion() {}
  
  // Registers each type with its handler in the given registry.
  @Override
  public final void configure(TypeRegistry registry)
  {
    // One register call per line from here to the end of the method, 164 calls in all, run top to
    // bottom. Each passes a class literal as the key and an object taken from a static field as
    // the value, so adding a type means adding a line here. If registry is null, this first call
    // throws a NullPointerException before anything is registered.
    registry.register(getExceptionRangeMaxannotations.class, MobileAssigneesRepr.INSTANCE);
    registry.register(getInspectionsCore.class, getSelectedMinimalIOsVersionannotations.INSTANCE);
    registry.register(ValidationReprCompanion.class, getAssigneeDataannotations.INSTANCE);
    registry.register(getTrendReadingannotations.class, ModuleRepr.INSTANCE);
    registry.register(getUnitMeasurementannotations.class, getModuleannotations.INSTANCE);
    // Unlike most lines, the value here is read from a static field named register instead of
    // INSTANCE. Several classes in this list expose their handler under that name. When adding or
    // editing a line, use the field the target class actually declares; a wrong name does not
    // compile.
    registry.register(WorkIdRepr.class, ModuleWrapperRepr.register);
    registry.register(SsoUrlReprCompanion.class, getAudienceIdsannotations.INSTANCE);
    registry.register(getLoginUrlannotations.class, getHtmlBodyannotations.INSTANCE);
    registry.register(TaxableReprserializer.class, MetaDataReprCompanion.register);
    registry.register(getNextannotations.class, getFieldannotations.register);
    registry.register(getServiceNameannotations.class, MessageRepr.register);
    registry.register(SpaceReprCompanion.class, MessageAudienceReprCompanion.INSTANCE);
    registry.register(getPriorityannotations.class, PMTaskRepr.INSTANCE);
    registry.register(RestApiloadBuildingGroupsWithSuspendCallbacks1.class, getRequirePhotoannotations.INSTANCE);
    registry.register(StatusHistoryReprCompanion.class, getRequiredannotations.INSTANCE);
    registry.register(StatusHistoryRepr.class, MetaDataRepr.INSTANCE);
    registry.register(WorkOrderReprserializerannotationImplkotlinx_serialization_json_JsonNames0.class, getReadingsannotations.register);
    registry.register(setData.class, getUpdateannotations.INSTANCE);
    registry.register(KmmDataResponseSuccess.class, getStatusOpenannotations.INSTANCE);
    registry.register(KmmDataResponseErrorWithMessage.class, PermissionsReprCompanion.INSTANCE);
    registry.register(getCommentedAtannotations.class, OrgTenantRepr.INSTANCE);
    registry.register(RestApigetWorkOrdersCore1.class, MaterialTemplateRepr.INSTANCE);
    registry.register(getIssueTypeannotations.class, OrgTenantReprserializer.INSTANCE);
    registry.register(getFlowInstanceannotations.class, PMTaskStepsFormContainerRepr.INSTANCE);
    registry.register(WorkflowReprserializer.class, PMTaskStepsSectionRepr.register);
    registry.register(CloudProvider.class, PMTaskStepsFormReprCompanion.INSTANCE);
    registry.register(WorkflowReprCompanion.class, PMTaskStepsFormReprserializer.INSTANCE);
    registry.register(HttpClientEngineFactoryNativeCompanionpreConfiguredClient11.class, PermissionsRepr.INSTANCE);
    registry.register(getOkHttpClient.class, getAssignannotations.INSTANCE);
    registry.register(HttpClientEngineFactoryNativeCompanionpreConfiguredClient1.class, getIHaveAPhonyIdannotations.INSTANCE);
    registry.register(getPreConfiguredClient.class, getAcknowledgeannotations.INSTANCE);
    registry.register(getAcknowledgedAtannotations.class, isActiveannotations.INSTANCE);
    registry.register(setHttpStatusCode.class, getStatusClosedannotations.register);
    registry.register(getException.class, getStatusCompletedannotations.register);
    registry.register(KmmDataResponseError.class, getReadannotations.INSTANCE);
    registry.register(getHttpStatusCode.class, getStatusOnholdannotations.register);
    registry.register(getData.class, getStatusCancelledannotations.INSTANCE);
    registry.register(KmmDataResponse.class, PermissionsReprserializer.INSTANCE);
    registry.register(createHttpClientEngine.class, PaginatedBuildingCountsReprserializer.INSTANCE);
    registry.register(TokenReprCompanion.class, MetaReprserializer.INSTANCE);
    registry.register(HttpClientEngineFactoryNative.class, PermissionGroupReprCompanion.INSTANCE);
    registry.register(HttpClientEngineFactoryNativeCompanion.class, PaginatedBuildingCountsReprCompanion.INSTANCE);
    registry.register(getApiService.class, getCreateannotations.INSTANCE);
    registry.register(PagedResponse.class, getWriteannotations.register);
    registry.register(getWorkOrdersWithCallback.class, SecurityConfigReprCompanion.INSTANCE);
    registry.register(SpaceFloorRepr.class, getManufactureannotations.register);
    registry.register(getFloorIdannotations.class, getMarkUpFixedCurrencyannotations.INSTANCE);
    // SimplePersonRepr, the type in this companion's name, is just one entry among many here and
    // gets no special position or treatment.
    registry.register(SimplePersonRepr.class, getMarkUpFixedannotations.INSTANCE);
    registry.register(SpaceRepr.class, getCostannotations.INSTANCE);
    registry.register(SpaceFloorReprCompanion.class, getPartNumberannotations.INSTANCE);
    registry.register(SpaceFloorReprserializer.class, getMaterialCategoryannotations.INSTANCE);
    registry.register(SpaceReprserializerannotationImplkotlinx_serialization_json_JsonNames0.class, getMarkUpModeannotations.INSTANCE);
    registry.register(getTenantannotations.class, getSkuannotations.INSTANCE);
    registry.register(getTenantIdannotations.class, getMarkUpPercentannotations.register);
    registry.register(SpaceReprserializer.class, MessageAudienceRepr.INSTANCE);
    registry.register(getResourcetypeannotations.class, MaterialTemplateReprserializer.INSTANCE);
    registry.register(LinkedReprCompanion.class, MaterialReprCompanion.INSTANCE);
    registry.register(LoginResponseReprserializer.class, getBillableannotations.INSTANCE);
    registry.register(LinkedRepr.class, getTemplateIdannotations.INSTANCE);
    registry.register(TeamDefinitionReprCompanion.class, getCustomFieldIdannotations.INSTANCE);
    registry.register(SsoUrlReprserializer.class, isTemplateannotations.INSTANCE);
    registry.register(getChargeCodeannotations.class, getNonFieldErrorsannotations.INSTANCE);
    registry.register(IssueTypeRepr.class, getPasswordannotations.INSTANCE);
    registry.register(getCancelledannotations.class, getAllowNAannotations.INSTANCE);
    registry.register(getDefaultEstimatedLaborannotations.class, LoginResponseRepr.register);
    registry.register(getChargeCodeIdannotations.class, getRelatedObjectTypeannotations.INSTANCE);
    registry.register(LaborRateReprserializer.class, getIconUrlannotations.INSTANCE);
    registry.register(LaborMaterialsWrapperReprserializer.class, MarkupReprCompanion.INSTANCE);
    registry.register(getOnNewFormannotations.class, getRelatedObjectIdannotations.INSTANCE);
    registry.register(getLaborRateIdannotations.class, getPinIconannotations.INSTANCE);
    registry.register(LaborRepr.class, setJson.INSTANCE);
    registry.register(getHoursannotations.class, getJsonannotations.INSTANCE);
    registry.register(getLaborQuantityannotations.class, MarkupShapesWrapperReprserializer.register);
    registry.register(getBillToOrganizationIdannotations.class, setShapes.INSTANCE);
    registry.register(getWorkOrderIdsannotations.class, getCostCurrencyannotations.INSTANCE);
    registry.register(LinkedReprserializer.class, MaterialRepr.INSTANCE);
    registry.register(getPerformedByannotations.class, MarkupShapesWrapperRepr.INSTANCE);
    registry.register(LaborReprserializer.class, MaterialCategoryReprCompanion.INSTANCE);
    registry.register(getPerformedByIdannotations.class, MaterialCategoryReprserializer.INSTANCE);
    registry.register(getPerformedOnannotations.class, MaterialCategoryRepr.INSTANCE);
    // The RestApi...1 keys from here to the next dozen lines are paired with handlers whose names
    // share nothing with the keys. A key's handler cannot be inferred from either name and has to
    // be read from this table.
    registry.register(RestApigetEnterpriseSecurityConfigurationByAccount1.class, getFieldNameannotations.INSTANCE);
    registry.register(RestApicancelImpersonation1.class, getSentAtannotations.INSTANCE);
    registry.register(RestApigetCurrentUserInfo1.class, ModuleWrapperReprserializer.INSTANCE);
    registry.register(RestApigetBuildingGroupsCore1.class, ModuleWrapperReprCompanion.INSTANCE);
    registry.register(RestApigetBuildingGroupsWithCallback1.class, MetaDataReprserializer.register);
    registry.register(RestApigetInspectionsWithCallback1.class, getObjectIdannotations.INSTANCE);
    registry.register(RestApigetEnterpriseSecurityConfiguration1.class, ReadingReprserializer.INSTANCE);
    registry.register(RestApigetInspectionCountAssignedTo1.class, ReadingRepr.INSTANCE);
    registry.register(RestApigetAuthenticationType1.class, getAccountingRelatedannotations.register);
    registry.register(RestApigetPMTasksWithCallback1.class, ServiceHistoryRepr.INSTANCE);
    registry.register(RestApigetPMTasksCore1.class, ServiceHistoryReprserializer.INSTANCE);
    registry.register(RestApigetSkinnyBuildingsCore1.class, getAssigneIdannotations.INSTANCE);
    registry.register(PagedResponseCompanion.class, ReportedByUserRepr.INSTANCE);
    registry.register(TeamDefinitionReprserializer.class, MetaRepr.INSTANCE);
    registry.register(TypeRepr.class, getRequirementannotations.INSTANCE);
    registry.register(ServiceHistoryReprCompanion.class, getInventoryNumberannotations.INSTANCE);
    registry.register(getOnholdannotations.class, getRequireWorkOrderResponsesannotations.INSTANCE);
    registry.register(TokenRepr.class, getValidationRulesannotations.INSTANCE);
    registry.register(getCompletedannotations.class, MessageReprserializer.INSTANCE);
    registry.register(getTimeSinceannotations.class, getPmoIdannotations.INSTANCE);
    registry.register(StatusHistoryItemReprCompanion.class, getMessageTypeannotations.INSTANCE);
    registry.register(StatusHistoryItemRepr.class, getSubjectannotations.INSTANCE);
    registry.register(getLastDateCapturedannotations.class, MessageReprCompanion.INSTANCE);
    registry.register(WorkIdReprCompanion.class, ModuleReprserializer.INSTANCE);
    registry.register(ValidationReprserializer.class, ModuleReprCompanion.INSTANCE);
    registry.register(getIssueTypesannotations.class, getErrorannotations.INSTANCE);
    registry.register(getTokenManager.class, SecurityConfigRepr.INSTANCE);
    registry.register(getWorkOrdersCore.class, getServiceTypeannotations.INSTANCE);
    registry.register(getSkinnyBuildingsWithSuspendCallback.class, SecurityConfigReprserializer.INSTANCE);
    // SimplePersonReprserializer is declared empty in this document and is used here as a key.
    // Passing it needs nothing from the class beyond its Class object.
    registry.register(SimplePersonReprserializer.class, MaterialReprserializer.INSTANCE);
    registry.register(SsoCallbackResponseReprserializer.class, MessageAudienceReprserializer.register);
    registry.register(SsoUrlRepr.class, MaterialTemplateReprCompanion.INSTANCE);
    registry.register(SsoCallbackResponseRepr.class, isPropertyVisibleannotations.register);
    registry.register(getSourceannotations.class, PMTaskIndividualStepReprserializer.register);
    registry.register(getRequesterannotations.class, PMTaskIndividualStepRepr.INSTANCE);
    registry.register(getPmTaskIdannotations.class, getPartsannotations.INSTANCE);
    registry.register(LaborMaterialsWrapperReprCompanion.class, getXannotations.INSTANCE);
    registry.register(getMarkupFixedannotations.class, getMarkupTypeannotations.INSTANCE);
    // Register-field values such as this one are mixed freely with INSTANCE values. The list is
    // grouped neither by field name nor by key, and this method itself does not rely on the order
    // of the lines.
    registry.register(WorkflowInstanceReprserializer.class, PMTaskReprCompanion.register);
    registry.register(WorkOrderReprCompanion.class, getStepsFormannotations.INSTANCE);
    registry.register(WorkflowInstanceRepr.class, getStepsannotations.INSTANCE);
    registry.register(WorkOrderReprserializer.class, PMTaskReprserializer.INSTANCE);
    registry.register(getRateannotations.class, MarkupReprserializer.INSTANCE);
    registry.register(LaborRateReprCompanion.class, MarkupRepr.register);
    registry.register(getPMTasksWithCallback.class, ReportedByUserReprCompanion.INSTANCE);
    registry.register(getBuildingGroupsWithCallback.class, ReadingReprCompanion.INSTANCE);
    registry.register(getSkinnyBuildingsCore.class, getSelectedMinimalPrismVersionannotations.register);
    registry.register(setTokenManager.class, getSelectedMinimalAndroidVersionannotations.INSTANCE);
    registry.register(onLogout.class, PMTaskStepsSectionReprCompanion.INSTANCE);
    registry.register(accessgetPreConfiguredClientcp.class, PermissionGroupReprserializer.INSTANCE);
    registry.register(CloudServiceProviderImpl.class, PaginatedBuildingCountsRepr.INSTANCE);
    registry.register(accessgetOkHttpClient.class, PMTaskStepsSectionReprserializer.INSTANCE);
    registry.register(getBuildingsannotations.class, getCustomFieldDataTypeannotations.register);
    registry.register(getAppliedLaborRateCurrencyannotations.class, MarkupShapeItemReprserializer.INSTANCE);
    registry.register(getActualHoursannotations.class, MarkupShapesWrapperReprCompanion.INSTANCE);
    registry.register(TaxableRepr.class, getRequireWorkOrderannotations.register);
    registry.register(getNewannotations.class, getRequirePhotoResponsesannotations.INSTANCE);
    registry.register(getActiveNodeNameannotations.class, PMTaskStepsFormContainerReprserializer.INSTANCE);
    registry.register(WorkflowRepr.class, PMTaskStepsFormContainerReprCompanion.INSTANCE);
    registry.register(getSubtypeannotations.class, PMTaskStepsFormRepr.INSTANCE);
    registry.register(getMarkupModeannotations.class, MarkupShapeItemReprCompanion.register);
    registry.register(getMarkupPercentannotations.class, MarkupShapeItemRepr.register);
    registry.register(getLaborAndMaterialsannotations.class, OrganizationReprCompanion.INSTANCE);
    registry.register(getNteLimitOriginalannotations.class, OrgTenantReprCompanion.INSTANCE);
    registry.register(getOnNewSerdyFormannotations.class, getVersionannotations.register);
    registry.register(JobFunctionReprCompanion.class, getShapeIdannotations.INSTANCE);
    registry.register(IssueTypeReprCompanion.class, getYannotations.INSTANCE);
    registry.register(getNteLimitannotations.class, OrganizationReprserializer.INSTANCE);
    registry.register(getIssueTypeIdannotations.class, OrganizationRepr.INSTANCE);
    registry.register(getNteLimitCurrencyannotations.class, OsVersionRepr.INSTANCE);
    registry.register(IssueTypeReprserializer.class, MarkupLocationRepr.INSTANCE);
    registry.register(JobFunctionReprserializer.class, LoginResponseReprCompanion.INSTANCE);
    registry.register(getNteLimitOriginalCurrencyannotations.class, OsVersionReprserializer.INSTANCE);
    registry.register(getOnCompleteSerdyFormannotations.class, OsVersionReprCompanion.INSTANCE);
    registry.register(getPinLocationsannotations.class, getOsannotations.INSTANCE);
    registry.register(getRequesterIdannotations.class, PMTaskIndividualStepReprCompanion.register);
    registry.register(LaborRateRepr.class, MarkupLocationReprCompanion.INSTANCE);
    registry.register(LaborMaterialsWrapperRepr.class, MarkupLocationReprserializer.register);
    registry.register(getCoroutineScope.class, ReportedByUserReprserializer.register);
    registry.register(getBuildingGroupsCore.class, getResultsannotations.INSTANCE);
    registry.register(TypeReprCompanion.class, getPlaceholderTextannotations.INSTANCE);
    registry.register(getPrimaryannotations.class, MetaReprCompanion.INSTANCE);
    registry.register(TypeReprserializer.class, MobileAssigneesReprCompanion.INSTANCE);
    // This is the last registration. If any earlier register call throws, configure stops at that
    // line, and the registry keeps only the pairs added before it, because nothing here undoes
    // earlier calls.
    registry.register(getSecondaryannotations.class, MobileAssigneesReprserializer.INSTANCE);
  }
}
