/*
 * Sets up the Realm-backed cache as a Koin module: it publishes the database name and optional
 * encryption key, the set of Realm classes that forms the schema, a Configuration built from that
 * set, an opened Realm, and a CacheService over the Realm and a logger. Resolution runs in one
 * direction: CacheService pulls Realm, Realm pulls Configuration, and Configuration pulls the
 * schema set. Every definition is a `single`, so each is built once per Koin container, when it is
 * first requested. The name and key are read from KmmServiceLocator at that moment, so the locator
 * must hold them before the Realm or CacheService is first resolved.
 */
package com.branedex.kmm.cache.di

import com.branedex.kmm.cache.interfaces.CacheService
import com.branedex.kmm.cache.realm.CacheDatabase
import com.branedex.kmm.cache.realm.migration.KMMRealmMigrationManager
import com.branedex.kmm.cache.realm.migration.MigrationsProvider
import com.branedex.kmm.cache.realm.objects.AccountEntity
import com.branedex.kmm.cache.realm.objects.AccountRightEntity
import com.branedex.kmm.cache.realm.objects.AddressEntity
import com.branedex.kmm.cache.realm.objects.AllTaskEntity
import com.branedex.kmm.cache.realm.objects.AssetTypeEntity
import com.branedex.kmm.cache.realm.objects.AssignableOrganizationEntity
import com.branedex.kmm.cache.realm.objects.AssignableTeamEntity
import com.branedex.kmm.cache.realm.objects.AssignableUserEntity
import com.branedex.kmm.cache.realm.objects.AssigneeDataEntity
import com.branedex.kmm.cache.realm.objects.AttachmentEntity
import com.branedex.kmm.cache.realm.objects.AvatarEntity
import com.branedex.kmm.cache.realm.objects.BarcodeEntity
import com.branedex.kmm.cache.realm.objects.BillToEntity
import com.branedex.kmm.cache.realm.objects.BuildingCountsEntity
import com.branedex.kmm.cache.realm.objects.BuildingEntity
import com.branedex.kmm.cache.realm.objects.BuildingFloorEntity
import com.branedex.kmm.cache.realm.objects.BuildingIssueTypeEntity
import com.branedex.kmm.cache.realm.objects.BuildingLaborRateEntity
import com.branedex.kmm.cache.realm.objects.BuildingTagEntity
import com.branedex.kmm.cache.realm.objects.CategoryEntity
import com.branedex.kmm.cache.realm.objects.ChargeCodeEntity
import com.branedex.kmm.cache.realm.objects.CommentEntity
import com.branedex.kmm.cache.realm.objects.CompletedEntity
import com.branedex.kmm.cache.realm.objects.CreatedFromWrapperEntity
import com.branedex.kmm.cache.realm.objects.CurrentUserEntity
import com.branedex.kmm.cache.realm.objects.EquipmentEntity
import com.branedex.kmm.cache.realm.objects.FieldEntity
import com.branedex.kmm.cache.realm.objects.FieldRuleEntity
import com.branedex.kmm.cache.realm.objects.FieldValidationRulesEntity
import com.branedex.kmm.cache.realm.objects.FieldsWrapperEntity
import com.branedex.kmm.cache.realm.objects.FilterAssetEntity
import com.branedex.kmm.cache.realm.objects.FilterIssueTypeEntity
import com.branedex.kmm.cache.realm.objects.FilterOrgAssigneeEntity
import com.branedex.kmm.cache.realm.objects.FilterOrgEmployeeAssigneeEntity
import com.branedex.kmm.cache.realm.objects.FilterPersonAssigneeEntity
import com.branedex.kmm.cache.realm.objects.FilterPropertyEntity
import com.branedex.kmm.cache.realm.objects.FilterTeamAssigneeEntity
import com.branedex.kmm.cache.realm.objects.FloorPlanEntity
import com.branedex.kmm.cache.realm.objects.FollowUpInspectionQuestionAnsMapEntity
import com.branedex.kmm.cache.realm.objects.FormEntity
import com.branedex.kmm.cache.realm.objects.FormFieldEntity
import com.branedex.kmm.cache.realm.objects.FormWrapperEntity
import com.branedex.kmm.cache.realm.objects.InspectionEntity
import com.branedex.kmm.cache.realm.objects.InspectionFormEntity
import com.branedex.kmm.cache.realm.objects.InspectionMainFormEntity
import com.branedex.kmm.cache.realm.objects.InspectionQuestionAnsEntity
import com.branedex.kmm.cache.realm.objects.InspectionSectionEntity
import com.branedex.kmm.cache.realm.objects.IssueTypeCategoryEntity
import com.branedex.kmm.cache.realm.objects.IssueTypeEntity
import com.branedex.kmm.cache.realm.objects.JobFunctionEntity
import com.branedex.kmm.cache.realm.objects.LaborEntity
import com.branedex.kmm.cache.realm.objects.LaborMaterialsWrapperEntity
import com.branedex.kmm.cache.realm.objects.LaborRateEntity
import com.branedex.kmm.cache.realm.objects.LinkedEntity
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.MarkupEntity
import com.branedex.kmm.cache.realm.objects.MarkupLocationEntity
import com.branedex.kmm.cache.realm.objects.MarkupSettingsEntity
import com.branedex.kmm.cache.realm.objects.MaterialCategoryEntity
import com.branedex.kmm.cache.realm.objects.MaterialEntity
import com.branedex.kmm.cache.realm.objects.MaterialTemplateEntity
import com.branedex.kmm.cache.realm.objects.MessageAudienceEntity
import com.branedex.kmm.cache.realm.objects.MessageEntity
import com.branedex.kmm.cache.realm.objects.MetaDataEntity
import com.branedex.kmm.cache.realm.objects.MetaEntity
import com.branedex.kmm.cache.realm.objects.MigrationExampleEntity
import com.branedex.kmm.cache.realm.objects.MobileAssigneesEntity
import com.branedex.kmm.cache.realm.objects.ModuleEntity
import com.branedex.kmm.cache.realm.objects.ModuleWrapperEntity
import com.branedex.kmm.cache.realm.objects.OrgTenantEntity
import com.branedex.kmm.cache.realm.objects.OrganizationEntity
import com.branedex.kmm.cache.realm.objects.PMTaskEntity
import com.branedex.kmm.cache.realm.objects.PMTaskIndividualStepEntity
import com.branedex.kmm.cache.realm.objects.PMTaskStepsFormContainerEntity
import com.branedex.kmm.cache.realm.objects.PMTaskStepsFormEntity
import com.branedex.kmm.cache.realm.objects.PMTaskStepsSectionEntity
import com.branedex.kmm.cache.realm.objects.PaginatedBuildingCountsEntity
import com.branedex.kmm.cache.realm.objects.PermissionGroupEntity
import com.branedex.kmm.cache.realm.objects.PermissionsEntity
import com.branedex.kmm.cache.realm.objects.ProxyInfoEntity
import com.branedex.kmm.cache.realm.objects.ReadingEntity
import com.branedex.kmm.cache.realm.objects.SaveFilterEntity
import com.branedex.kmm.cache.realm.objects.ServiceHistoryEntity
import com.branedex.kmm.cache.realm.objects.SimplePersonEntity
import com.branedex.kmm.cache.realm.objects.SpaceEntity
import com.branedex.kmm.cache.realm.objects.SpaceFloorEntity
import com.branedex.kmm.cache.realm.objects.StatusHistoryEntity
import com.branedex.kmm.cache.realm.objects.StatusHistoryItemEntity
import com.branedex.kmm.cache.realm.objects.TeamDefinitionEntity
import com.branedex.kmm.cache.realm.objects.TypeEntity
import com.branedex.kmm.cache.realm.objects.ValidationRuleEntity
import com.branedex.kmm.cache.realm.objects.WorkIdEntity
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import com.branedex.kmm.cache.realm.objects.WorkflowEntity
import com.branedex.kmm.cache.realm.objects.WorkflowInstanceEntity
import com.branedex.kmm.cache.realm.objects.billingsettings.BillingSettingsEntity
import com.branedex.kmm.cache.realm.objects.billingsettings.SettingsEntity
import com.branedex.kmm.core.service.KmmServiceLocator
import io.realm.kotlin.Configuration
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass
import logging.Logger
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The definitions take effect only once this module is loaded into a Koin container. The `get()`
 * calls inside depend on the other definitions here, so those calls resolve only from a container
 * that has this whole module loaded.
 */
val cacheModule = module {
    // The Configuration definition below reads KmmServiceLocator directly rather than resolving
    // these qualified singles. The values therefore come from the same source, but each is read
    // when its own definition is first resolved.
    single<String>(named("DB_NAME")) { KmmServiceLocator.dbName }
    single<ByteArray?>(named("ENCRYPTION_KEY")) { KmmServiceLocator.encryptionKey }

    single {
        return@single setOf(
            // list of all realm objects
            AccountEntity::class,
            AccountRightEntity::class,
            AddressEntity::class,
            AssetTypeEntity::class,
            AttachmentEntity::class,
            AvatarEntity::class,
            BarcodeEntity::class,
            BuildingEntity::class,
            BuildingFloorEntity::class,
            BuildingTagEntity::class,
            CategoryEntity::class,
            CommentEntity::class,
            CurrentUserEntity::class,
            InspectionEntity::class,
            InspectionFormEntity::class,
            InspectionMainFormEntity::class,
            InspectionSectionEntity::class,
            InspectionQuestionAnsEntity::class,
            FollowUpInspectionQuestionAnsMapEntity::class,
            JobFunctionEntity::class,
            ModuleEntity::class,
            OrganizationEntity::class,
            PermissionGroupEntity::class,
            EquipmentEntity::class,
            LaborEntity::class,
            MaterialEntity::class,
            MaterialCategoryEntity::class,
            IssueTypeEntity::class,
            LocalChangeHistoryEntity::class,
            LinkedEntity::class,
            MarkupEntity::class,
            MarkupLocationEntity::class,
            ModuleWrapperEntity::class,
            PermissionsEntity::class,
            PMTaskEntity::class,
            PMTaskIndividualStepEntity::class,
            PMTaskStepsFormEntity::class,
            PMTaskStepsFormContainerEntity::class,
            PMTaskStepsSectionEntity::class,
            ProxyInfoEntity::class,
            ReadingEntity::class,
            SimplePersonEntity::class,
            SpaceEntity::class,
            StatusHistoryEntity::class,
            StatusHistoryItemEntity::class,
            TeamDefinitionEntity::class,
            WorkOrderEntity::class,
            WorkIdEntity::class,
            OrgTenantEntity::class,
            FloorPlanEntity::class,
            LaborRateEntity::class,
            MobileAssigneesEntity::class,
            AssigneeDataEntity::class,
            AssignableTeamEntity::class,
            AssignableOrganizationEntity::class,
            AssignableUserEntity::class,
            FormWrapperEntity::class,
            FormEntity::class,
            FieldsWrapperEntity::class,
            FormFieldEntity::class,
            MetaEntity::class,
            FieldValidationRulesEntity::class,
            FieldRuleEntity::class,
            BuildingCountsEntity::class,
            BuildingIssueTypeEntity::class,
            IssueTypeCategoryEntity::class,
            SaveFilterEntity::class,
            FilterPersonAssigneeEntity::class,
            FilterTeamAssigneeEntity::class,
            FilterOrgAssigneeEntity::class,
            FilterOrgEmployeeAssigneeEntity::class,
            FilterAssetEntity::class,
            MessageEntity::class,
            ServiceHistoryEntity::class,
            CompletedEntity::class,
            TypeEntity::class,
            MessageAudienceEntity::class,
            MaterialTemplateEntity::class,
            MetaDataEntity::class,
            FieldEntity::class,
            ValidationRuleEntity::class,
            BuildingLaborRateEntity::class,
            LaborMaterialsWrapperEntity::class,
            WorkflowEntity::class,
            WorkflowInstanceEntity::class,
            MigrationExampleEntity::class,
            SpaceFloorEntity::class,
            PaginatedBuildingCountsEntity::class,
            FilterIssueTypeEntity::class,
            FilterPropertyEntity::class,
            AllTaskEntity::class,
            BillingSettingsEntity::class,
            SettingsEntity::class,
            MarkupSettingsEntity::class,
            ChargeCodeEntity::class,
            BillToEntity::class,
            CreatedFromWrapperEntity::class
        )
    }

    single<Configuration>{
        val schemaSet = get<Set<KClass<out RealmObject>>>()
        val configBuilder = RealmConfiguration.Builder(schemaSet)
        // Read again from the locator instead of from the `DB_NAME` and `ENCRYPTION_KEY` bindings
        // above.
        val dbName: String = KmmServiceLocator.dbName
        val encryptionKey: ByteArray? = KmmServiceLocator.encryptionKey
        // Worked cases: a null key makes `null?.isNotEmpty()` null, and `null == true` is false,
        // so the else branch runs. An empty array gives false and also takes the else branch. Only
        // a key with at least one byte reaches `encryptionKey`.
        if(encryptionKey?.isNotEmpty() == true){
            configBuilder
                .name(name = dbName)
                .encryptionKey(encryptionKey)
        } else {
            // Same name as the encrypted branch, so the same file is opened either way.
            configBuilder
                .name(name = dbName)
        }
        // The schema version comes from MigrationsProvider. When the file on disk has an older
        // version, Realm runs KMMRealmMigrationManager while opening it, before the realm is
        // returned.
        return@single configBuilder
            .schemaVersion(MigrationsProvider.schemaVersion)
            .migration(KMMRealmMigrationManager())
            .build()
    }

    // Opening happens here, the first time Realm or CacheService is resolved, not when the module
    // is loaded.
    single<Realm> {
        val config = get<Configuration>()
        // The catch clauses are checked in order, so an IllegalStateException is handled by the
        // first branch and every other Exception by the second. Both branches end in the same
        // delete-and-reopen recovery.
        return@single try {
            Realm.open(config)
        } catch (exception: IllegalStateException) {
            // Deleting removes the stored file, so all cached data is lost. The reopen then
            // creates an empty realm at the current schema version. If this second `open` throws,
            // the exception leaves the definition and resolving Realm fails.
            Realm.deleteRealm(config)
            Realm.open(config)
        } catch (exception: Exception) {
            // Only this branch prints the stack trace; an IllegalStateException is recovered from
            // without any output.
            exception.printStackTrace()
            Realm.deleteRealm(config)
            Realm.open(config)
        }
    }

    // The cache and its DAOs write their log lines to the KMM logger.
    single<Logger> { Logger { message -> KmmServiceLocator.logger.i(message) } }

    // Callers depend on the CacheService interface while CacheDatabase is the implementation.
    // Resolving it resolves the Realm, which opens the database if that has not happened yet.
    single<CacheService> {
        CacheDatabase(
            get<Logger>(),
            get<Realm>(),
        )
    }
}
