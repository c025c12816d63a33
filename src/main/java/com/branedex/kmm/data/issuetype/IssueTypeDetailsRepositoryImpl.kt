/*
 * Issue type repository built on RepositoryBase, with no logic of its own beyond the hooks the
 * base class asks for. It hands the details REST API and the issue type DAO to the base
 * constructor, then supplies the log tag, the proxy entity name, mapping into IssueTypeRepr and
 * params copying.
 */
package com.branedex.kmm.data.issuetype

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.issuetype.IssueTypeDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.IssueTypeEntity
import com.branedex.kmm.common.params.IssueTypeParams
import com.branedex.kmm.core.interfaces.data.IssueType
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.IssueTypeRepr
import com.branedex.kmm.network.service.api.issuetype.IssueTypeDetailsRestApiImpl

/**
 * The DAO is passed to the base class as itemDao, so cached reads and writes there go to issue
 * type entities.
 */
internal class IssueTypeDetailsRepositoryImpl (
    restApi: IssueTypeDetailsRestApiImpl,
    private val issueDao: IssueTypeDaoImpl,
    proxyInfoDaoImpl: ProxyInfoDaoImpl,
    logger: Logger
): RepositoryBase<IssueType, IssueTypeEntity, IssueTypeParams>(
    restApi= restApi,
    logger= logger,
    itemDao= issueDao,
    proxyInfoDao = proxyInfoDaoImpl
), IssueTypeDetailsRepository {
    override val tag: String get() {
        return "IssueType_Repository"
    }

    override val proxyEntityName: String get() {
        return "INSPECTION"
    }

    /**
     * Each issue type is wrapped in an IssueTypeRepr.
     */
    override fun mapFunction(list: List<IssueType>): List<IssueType> {
        return list.map { IssueTypeRepr(it) }
    }

    override fun mapFunction(item: IssueType): IssueType {
        return IssueTypeRepr(item)
    }

    /**
     * Returns a new params object built from the given one.
     */
    override fun cloneParams(params: IssueTypeParams): IssueTypeParams {
        return IssueTypeParams(params)
    }
    override suspend fun upsertLocalOffLine(params: IssueTypeParams) {
        TODO("Not yet implemented")
    }
}
