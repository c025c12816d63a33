/*
 * Specialises RepositoryBase for material categories by wiring a category REST client, a Realm
 * category DAO and the proxy-info DAO into the shared base. The class adds no fetch logic of its
 * own. It only supplies the proxy entity key, a log tag, mappers that wrap each item in
 * MaterialCategoryRepr, and a params copier. Its offline hook is empty, so category changes made
 * offline leave no local change-history row.
 */
package com.branedex.kmm.data.materialcategory

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.materialcategory.MaterialCategoryDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.MaterialCategoryEntity
import com.branedex.kmm.common.params.MaterialCategoryParams
import com.branedex.kmm.core.interfaces.data.MaterialCategory
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.MaterialCategoryRepr
import com.branedex.kmm.network.service.api.materialcategory.MaterialCategoryRestApiImpl


class MaterialCategoryRepositoryImpl(
    restApi: MaterialCategoryRestApiImpl,
 materialDaoImpl: MaterialCategoryDaoImpl, proxyDaoImpl: ProxyInfoDaoImpl,
    logger: Logger
) : RepositoryBase<MaterialCategory, MaterialCategoryEntity, MaterialCategoryParams>(restApi,
    logger,
    materialDaoImpl, proxyDaoImpl), MaterialCategoryRepository {

    /**
     * Fixed key under which this repository's proxy-info records are stored and looked up through
     * the proxy DAO.
     */
    override val proxyEntityName: String get() {
        return "MATERIAL_CATEGORIES"
    }

    override val tag: String get() {
        return "Material_category_list_repo"
    }

    /**
     * Wraps every item in a MaterialCategoryRepr, so callers get the network representation type
     * whatever concrete type the source produced; an empty list maps to an empty list.
     */
    override fun mapFunction(list: List<MaterialCategory>): List<MaterialCategory> {
        return list.map {
            MaterialCategoryRepr(it)
        }
    }

    override fun mapFunction(item: MaterialCategory): MaterialCategory {
        return MaterialCategoryRepr(item)
    }

    /**
     * Returns a fresh params object built through the copy constructor, so changes to the clone
     * are kept apart from the caller's instance.
     */
    override fun cloneParams(params: MaterialCategoryParams): MaterialCategoryParams {
        return MaterialCategoryParams(params)
    }

    override suspend fun upsertLocalOffLine(params: MaterialCategoryParams) {
        // Nothing to record offline.
    }
}
