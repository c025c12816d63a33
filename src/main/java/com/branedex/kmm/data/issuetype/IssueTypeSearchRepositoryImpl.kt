/*
 * Serves issue type categories through the shared RepositoryBase by filling in the hooks it
 * declares. Items and lists are mapped into IssueTypeCategoryRepr objects, and request params are
 * copied. The REST API, category DAO and proxy info DAO go straight to the base class constructor.
 */
package com.branedex.kmm.data.issuetype

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.issuetypecategory.IssueTypeCategoryDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.IssueTypeCategoryEntity
import com.branedex.kmm.common.params.IssueTypeCategoryParams
import com.branedex.kmm.core.interfaces.data.IssueTypeCategory
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.IssueTypeCategoryRepr
import com.branedex.kmm.network.service.api.issuetype.IssueTypeSearchRestApiImpl

class IssueTypeSearchRepositoryImpl constructor(
    restApi: IssueTypeSearchRestApiImpl,
    itemDao: IssueTypeCategoryDaoImpl,
    proxyInfoDaoImpl: ProxyInfoDaoImpl,
    logger: Logger
):RepositoryBase<IssueTypeCategory, IssueTypeCategoryEntity, IssueTypeCategoryParams>(
    restApi, logger, itemDao, proxyInfoDaoImpl
), IssueTypeSearchRepository {


    /**
     * Wraps every element in a new IssueTypeCategoryRepr and keeps the list order; an empty list
     * gives an empty list.
     */
    override fun mapFunction(
        list: List<IssueTypeCategory>
    ): List<IssueTypeCategory> {
        return list.map { IssueTypeCategoryRepr(it) }
    }

    override fun mapFunction(item: IssueTypeCategory): IssueTypeCategory {
       return IssueTypeCategoryRepr(item)
    }

    /**
     * Returns a new params object built from the given one rather than the same instance.
     */
    override fun cloneParams(params: IssueTypeCategoryParams): IssueTypeCategoryParams {
        return IssueTypeCategoryParams(params)
    }

    override suspend fun upsertLocalOffLine(params: IssueTypeCategoryParams) {
    }

    override val tag: String get() = "IssueType_Search_Repository"
    override val proxyEntityName: String get() = "ISSUE_TYPE"
}
