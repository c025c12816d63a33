/*
 * Provides the material template repository on top of RepositoryBase, which receives the REST API,
 * logger, template DAO and proxy DAO. Results from the base are wrapped in MaterialTemplateRepr
 * before they are returned. In the OFFLINE profile, an upserted template is first turned into a
 * Realm entity, linked to its stored category, and then handed to the base upsert. Offline changes
 * are written as local change history entries, which are built from the params by
 * MaterialTemplateOfflineDelegate.
 */
package com.branedex.kmm.data.materialtemplate

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.materialcategory.MaterialCategoryDaoImpl
import com.branedex.kmm.cache.realm.dao.materialtemplate.MaterialTemplateDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.MaterialCategoryEntity
import com.branedex.kmm.cache.realm.objects.MaterialTemplateEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.MaterialTemplateParams
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.data.offline.delegates.MaterialTemplateOfflineDelegate
import com.branedex.kmm.network.representation.MaterialTemplateRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.materialtemplate.MaterialTemplateRestApiImpl

import io.realm.kotlin.ext.query


class MaterialTemplateRepositoryImpl(
    restApi: MaterialTemplateRestApiImpl,
    materialDaoImpl: MaterialTemplateDaoImpl,
    proxyDaoImpl: ProxyInfoDaoImpl,
    logger: Logger,
    private val materialCategoryDaoImpl: MaterialCategoryDaoImpl,
    private val historyDaoImpl: LocalChangeHistoryDaoImpl
) : RepositoryBase<MaterialTemplate, MaterialTemplateEntity, MaterialTemplateParams>(
    restApi,
    logger,
    materialDaoImpl,
    proxyDaoImpl
), MaterialTemplateRepository {
    /**
     * Wraps each item in a MaterialTemplateRepr and keeps the list order. An empty list gives an
     * empty list.
     */
    override fun mapFunction(input: List<MaterialTemplate>): List<MaterialTemplate> = input.map {
        MaterialTemplateRepr(it) as MaterialTemplate
    }

    override fun mapFunction(input: MaterialTemplate): MaterialTemplate = MaterialTemplateRepr(input)

    /**
     * Get the tag for the implementation of RepositoryBase of any repository when printing error and exceptions
     */
    override val tag: String get() =
        "Material_category_list_repo"

    /**
     * Get the name of the entity that is being used in repositories
     * will be used for getting the proxy entities cache from proxy info dao implementation
     */
    override val proxyEntityName: String get() =
        "MATERIAL_TEMPLATE"

    /**
     * Builds a new params object through the params constructor that takes an existing params
     * object.
     */
    override fun cloneParams(params: MaterialTemplateParams): MaterialTemplateParams =
        MaterialTemplateParams(params)

    /**
     * Records the change as a local change history entry instead of calling the server. The
     * delegate decides how the params map onto that entry.
     */
    override suspend fun upsertLocalOffLine(params: MaterialTemplateParams) {
        val localChangeHistoryEntity =
            MaterialTemplateOfflineDelegate().getMaterialTemplateLocalEntity(params)
        historyDaoImpl.upsert(localChangeHistoryEntity)
    }

    override suspend fun upsertItem(
        params: MaterialTemplateParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<MaterialTemplate>) -> Unit
    ): KmmDataResponse<MaterialTemplate> {
        // Only the OFFLINE profile replaces the item with a Realm entity. Other profiles pass the
        // caller's item to the base unchanged, and a null item is left as null.
        if (params.profile == ConnectivityProfile.OFFLINE) {
            params.item?.let { params.item = setMaterialTemplateEntityData(it) }
        }
        return super.upsertItem(params, onError, onSuccess)
    }

    /**
     * Builds the entity from the template, then links its category from the category DAO's Realm
     * so the stored entity references an existing category object.
     */
    private fun setMaterialTemplateEntityData(materialTemplate: MaterialTemplate): MaterialTemplateEntity {
        val materialTemplateEntity = MaterialTemplateEntity(materialTemplate)
        // A null or empty categoryId leaves materialCategory as the entity constructor set it.
        if (!(materialTemplate.categoryId.isNullOrEmpty())) {
            materialTemplate.categoryId?.let {
                // If no category has this id, the query returns null, and materialCategory is set
                // to null.
                materialTemplateEntity.materialCategory =
                    materialCategoryDaoImpl.realm
                        .query<MaterialCategoryEntity>("id = $0", it).first()
                        .find()
            }
        }
        return materialTemplateEntity
    }
}
