/*
 * Serves issue type categories either from the REST API or rebuilt from the local Realm cache,
 * chosen by the connectivity profile in the params. An online fetch can be cached across three
 * DAOs: a building-to-category link record, each issue type on its own, and the category itself.
 * An offline read walks the link records for the requested buildings, loads each link's issue
 * types and its category, and builds representations from them. addIssuesToCategories works only
 * on the cache, merging incoming issue types into stored categories.
 */
package com.branedex.kmm.data.issuetype

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.buildingissue.BuildingIssueTypeDaoImpl
import com.branedex.kmm.cache.realm.dao.issuetype.IssueTypeDaoImpl
import com.branedex.kmm.cache.realm.dao.issuetypecategory.IssueTypeCategoryDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.BuildingIssueTypeEntity
import com.branedex.kmm.cache.realm.objects.IssueTypeCategoryEntity
import com.branedex.kmm.cache.realm.objects.IssueTypeEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.BuildingIssueTypeParams
import com.branedex.kmm.common.params.IssueTypeCategoryParams
import com.branedex.kmm.common.params.IssueTypeParams
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.interfaces.data.IssueTypeCategory
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.IssueTypeCategoryRepr
import com.branedex.kmm.network.representation.IssueTypeRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.issuetype.IssueTypeCategoryRestApiImpl
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList

class IssueTypeCategoryRepositoryImpl (
    restApi: IssueTypeCategoryRestApiImpl,
    private val itemDao: IssueTypeCategoryDaoImpl,
    private val auxDao: BuildingIssueTypeDaoImpl,
    private val issueDao: IssueTypeDaoImpl,
    proxyInfoDaoImpl: ProxyInfoDaoImpl,
    logger: Logger
): RepositoryBase<IssueTypeCategory, IssueTypeCategoryEntity, IssueTypeCategoryParams>(
    restApi= restApi,
    logger= logger,
    itemDao= itemDao,
    proxyInfoDao = proxyInfoDaoImpl
), IssueTypeCategoryRepository {

    override val tag: String get() {
        return "IssueType_Categories_Repository"
    }

    override val proxyEntityName: String get() {
        return "INSPECTION"
    }

    override suspend fun getItemsCore(params: IssueTypeCategoryParams): KmmDataResponse<PagedResponse<IssueTypeCategory>> {
        logger.withTag("RepositoryBase").d("calling getItemsCore")
        return when(params.profile){
            ConnectivityProfile.ONLINE -> {
                // Online
                val result = getRestApi().getItemsCore(params)

                // When saveToLocalDb is false, the API result is returned as is and nothing is
                // written to the cache.
                if(!params.saveToLocalDb) {
                    return result
                }

                // Failed responses skip all caching and are returned unchanged.
                if (result is KmmDataResponse.Success) {
                    result.data.results.forEach { item ->

                        val addToAux = BuildingIssueTypeEntity().apply {
                            // Only the first building id is used; the link id joins it with the
                            // category id, so building "b1" and category "c7" give "b1-c7", and
                            // fetching the same pair again overwrites one record.
                            this.id = "${params.buildingIds?.first()}-${item.id}"
                            this.buildingId = params.buildingIds?.first()
                            // The link stores only the ids of the category's issue types, with a
                            // null id stored as an empty string; a null issue type list gives an
                            // empty list.
                            this.issueTypeIds = item.issueTypes?.map { IssueTypeEntity(it) }?.toRealmList()?.map{ it.id ?: "" }?.toRealmList() ?: realmListOf()
                            this.issueTypeCategoryId = item.id
                        }
                        auxDao.upsert(addToAux)

                        // Issue types are cached separately so the offline branch can load them by
                        // the ids held in the link record.
                        item.issueTypes?.forEach {
                            issueDao.upsert(it)
                        }
                    }

                    // Categories are upserted in a second pass, after every link record and issue
                    // type from the page has been written.
                    result.data.results.forEach { item ->
                        itemDao.upsert(item)
                    }
                }

                result
            }
            ConnectivityProfile.OFFLINE -> {
                // Offline
                val response = ArrayList<IssueTypeCategoryRepr>()
                // Each link record returned for the requested buildings contributes at most one
                // category, and its issue types come from the link's id list, not from the cached
                // category.
                auxDao.query(BuildingIssueTypeParams().apply { buildingIds = params.buildingIds }).forEach { aux ->
                    val types = issueDao.query(IssueTypeParams().apply { ids = aux.issueTypeIds }).map { IssueTypeRepr(it) }
                    // A link with no category id, or whose category is not found by
                    // getByIdExposed, is skipped.
                    aux.issueTypeCategoryId?.let { itemDao.getByIdExposed(it) }?.let { category ->
                        IssueTypeCategoryRepr(category.id, category.name, types).let { response.add(it) }
                    }
                }
                // The whole offline result is returned as a single PagedResponse whose count is
                // the number of categories built.
                KmmDataResponse.Success(PagedResponse(response.size, null, null, response))
            }
        }
    }

    /**
     * Each category is wrapped in an IssueTypeCategoryRepr.
     */
    override fun mapFunction(list: List<IssueTypeCategory>): List<IssueTypeCategory> {
        return list.map { IssueTypeCategoryRepr(it) }
    }

    override fun mapFunction(item: IssueTypeCategory): IssueTypeCategory {
        return IssueTypeCategoryRepr(item)
    }

    /**
     * Returns a new params object built from the given one.
     */
    override fun cloneParams(params: IssueTypeCategoryParams): IssueTypeCategoryParams {
        return IssueTypeCategoryParams(params)
    }
    override suspend fun upsertLocalOffLine(params: IssueTypeCategoryParams) {
        TODO("Not yet implemented")
    }

    /**
     * Example: incoming [A] and cached [B] give [A, B]. Types in both lists appear once, the
     * incoming one kept. A null incoming list keeps the cached types.
     */
    override suspend fun addIssuesToCategories(reprs: List<IssueTypeCategoryRepr>) {
        val categories = arrayListOf<IssueTypeCategoryRepr>()
        reprs.forEach { repr ->
            val existing =
                itemDao.first(IssueTypeCategoryParams().apply { itemId = repr.id })?.issueTypes?.map { IssueTypeRepr(it) } ?: listOf()
            // Types sharing an id, including a null id, collapse into one entry.
            val updatedIssueTypes = (repr.issueTypes ?: listOf()).plus(existing).distinctBy { it.id }
            // The incoming name is written even when the cached category has a different one.
            IssueTypeCategoryRepr(id = repr.id, name = repr.name, issueTypes = updatedIssueTypes).let {
                categories.add(it)
            }
        }
        // All merged categories are written in one bulk upsert after the loop, so nothing is
        // stored until every category has been read.
        itemDao.upsertBulk(categories)
    }
}
