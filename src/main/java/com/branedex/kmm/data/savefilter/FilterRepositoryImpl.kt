/*
 * Persists and restores per-module list filters using two stores: a boolean "all assignees" flag
 * in the key-value vault, and a Realm SaveFilterEntity for the detailed selections. saveFilter
 * writes the flag, copies the SaveFilterObj's lists into Realm entity types, removes the module's
 * earlier record and upserts the new one. getFilter reads the flag, then looks up the entity by
 * module name and maps each entity list back into its object type. The module's enum name serves
 * as both the vault key and the DAO lookup id, so the two methods match only when they are given
 * the same moduleType.
 */
package com.branedex.kmm.data.savefilter

import com.branedex.kmm.cache.realm.dao.savefilters.FilterDaoImpl
import com.branedex.kmm.cache.realm.objects.FilterAssetEntity
import com.branedex.kmm.cache.realm.objects.FilterIssueTypeEntity
import com.branedex.kmm.cache.realm.objects.FilterOrgAssigneeEntity
import com.branedex.kmm.cache.realm.objects.FilterOrgEmployeeAssigneeEntity
import com.branedex.kmm.cache.realm.objects.FilterPersonAssigneeEntity
import com.branedex.kmm.cache.realm.objects.FilterPropertyEntity
import com.branedex.kmm.cache.realm.objects.FilterTeamAssigneeEntity
import com.branedex.kmm.cache.realm.objects.SaveFilterEntity
import com.branedex.kmm.common.params.FilterParams
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterCompanyObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterEquipmentAssetObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterIssueTypeObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterOrgEmployeeObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterOrgObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterPersonAssigneeObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterPropertyObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterTeamObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilter
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.kvault.AppKVaultStore
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.utils.Utils

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList

/**
 * The vault store defaults to the service locator's instance, so callers normally pass only the
 * DAO.
 */
class FilterRepositoryImpl(
    private val saveFilterDao: FilterDaoImpl,
    private val appKVaultStore: AppKVaultStore = KmmServiceLocator.appKVaultStore,
) : FilterRepository {
    override suspend fun saveFilter(params: FilterParams): KmmDataResponse<SaveFilter> {
        val saveFilterObj = params.saveFilterObj
        val isAllAssignee = saveFilterObj?.isAllAssignee

        // This runs before the null check below, so the flag is written (as false) even when
        // saveFilterObj is null and the method then returns an error.
        appKVaultStore.kVault.putBoolean(params.moduleType?.name.orEmpty(), isAllAssignee == true)

        // The elvis return means a null saveFilterObj never reaches the DAO; the stored record is
        // left untouched in that case.
        val saveFilterEntity =
            saveFilterObj?.let {
                SaveFilterEntity().apply {
                    this.moduleName = params.moduleType?.name
                    this.filterPersonAssigneeList =
                        if (isAllAssignee == true) {
                            realmListOf() // empty list
                        } else {
                            saveFilterObj.filterAssigneeList?.map { FilterPersonAssigneeEntity(it) }?.toRealmList() ?: realmListOf()
                        }

                    this.filterTeamAssigneeList =
                        saveFilterObj.filterTeamList?.map { FilterTeamAssigneeEntity(it) }?.toRealmList() ?: realmListOf()

                    this.filterOrgAssigneeList =
                        saveFilterObj.filterOrgList?.map { FilterOrgAssigneeEntity(it) }?.toRealmList() ?: realmListOf()

                    this.filterOrgEmployeeAssigneeList =
                        saveFilterObj.filterOrgEmployeeList?.map { FilterOrgEmployeeAssigneeEntity(it) }?.toRealmList() ?: realmListOf()

                    this.assetList = (
                        saveFilterObj.assetList?.map { FilterAssetEntity(it) }?.toRealmList()
                            ?: realmListOf()
                    )
                    // Plain value lists are copied straight into RealmLists, while object lists
                    // above are first wrapped in their entity classes.
                    this.filterAssignees = (saveFilterObj.filterAssignees?.toRealmList() ?: realmListOf())
                    this.statuses = (saveFilterObj.statuses?.toRealmList() ?: realmListOf())
                    this.sortBy = (saveFilterObj.sortBy)
                    this.sortOrder = (saveFilterObj.sortOrder)
                    this.groupBy = saveFilterObj.groupBy
                    // The company selection is stored in the organization field as an org-assignee
                    // entity, and getFilter rebuilds it as a FilterCompanyObj.
                    this.organization = saveFilterObj.company?.let { FilterOrgAssigneeEntity(it) }
                    this.priority = (saveFilterObj.priority?.toRealmList() ?: realmListOf())
                    this.property = (saveFilterObj.property?.map { FilterPropertyEntity(it) }?.toRealmList() ?: realmListOf())
                    this.issueType = (saveFilterObj.issueType?.map { FilterIssueTypeEntity(it) }?.toRealmList() ?: realmListOf())
                    // The due-date choice is stored by its enum name; getFilter turns the name
                    // back into a value through Utils.getDueDateTypeBasedOnName.
                    this.dueDate = saveFilterObj.dueDate?.name
                }
            } ?: return KmmDataResponse.ErrorWithMessage("Error updating filter")

        // Any existing record for this module is cleared before the upsert, so a field left out of
        // the new filter does not survive from the old one.
        saveFilterDao.deleteModuleFilter(params.moduleType?.name)
        val response = saveFilterDao.upsert(saveFilterEntity)
        return KmmDataResponse.Success(response)
    }

    /**
     * The result is always Success; a missing record yields a default SaveFilterObj carrying only
     * the vault flag.
     */
    override suspend fun getFilter(params: FilterParams): KmmDataResponse<SaveFilterObj> {
        val saveFilterObj = SaveFilterObj()
        // Comparing with true turns an absent or null vault value into false.
        saveFilterObj.isAllAssignee = appKVaultStore.kVault.getBoolean(params.moduleType?.name.orEmpty()) == true
        // The mapping block is skipped when moduleType is null or the DAO finds no record for that
        // name.
        params.moduleType?.name?.let { moduleName -> saveFilterDao.getByIdExposed(moduleName) }?.let {
            // When "all assignees" was saved, this list comes back empty because saveFilter stored
            // none.
            saveFilterObj.filterAssigneeList = it.filterPersonAssigneeList.map { savedFilter -> FilterPersonAssigneeObj().apply { update(savedFilter) } }.toList()
            saveFilterObj.filterTeamList = it.filterTeamAssigneeList.map { savedTeamFilter -> FilterTeamObj().apply { update(savedTeamFilter) } }.toList()
            saveFilterObj.filterOrgList = it.filterOrgAssigneeList.map { savedOrgFilter -> FilterOrgObj().apply { update(savedOrgFilter) } }.toList()
            saveFilterObj.filterOrgEmployeeList = it.filterOrgEmployeeAssigneeList.map { savedEmployeeFilter -> FilterOrgEmployeeObj().apply { update(savedEmployeeFilter) } }.toList()
            saveFilterObj.assetList = it.assetList.map { filterAsset -> FilterEquipmentAssetObj().apply { update(filterAsset) } }.toList()
            saveFilterObj.filterAssignees = it.filterAssignees.toList()
            saveFilterObj.statuses = it.statuses.toList()
            saveFilterObj.sortBy = it.sortBy
            saveFilterObj.sortOrder = it.sortOrder
            saveFilterObj.groupBy = it.groupBy
            saveFilterObj.priority = it.priority.toList()
            saveFilterObj.company = it.organization?.let { entity -> FilterCompanyObj().apply { update(entity) } }
            saveFilterObj.issueType = it.issueType.map { filter -> FilterIssueTypeObj().apply { update(filter) } }.toList()
            saveFilterObj.property = it.property.map { property -> FilterPropertyObj().apply { update(property) } }.toList()
            saveFilterObj.dueDate = Utils.getDueDateTypeBasedOnName(it.dueDate)
        }
        // Realm lists are copied into plain Kotlin lists above, so the returned object does not
        // hold the entity's RealmList instances.
        return KmmDataResponse.Success(saveFilterObj)
    }
}
