/*
 * Binds markups to RepositoryBase, passing it the markup REST API, logger, markup DAO and
 * proxy-info DAO. Unlike the labor-rate repository, it adds no fetch or caching logic of its own.
 * It only supplies the base class with names, MarkupRepr wrapping and MarkUpParams copies.
 */
package com.branedex.kmm.data.markup

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.markup.MarkUpDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.MarkupEntity
import com.branedex.kmm.common.params.MarkUpParams
import com.branedex.kmm.core.interfaces.data.Markup
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.MarkupRepr
import com.branedex.kmm.network.service.api.markup.MarkupRestApiImpl

class MarkupRepositoryImpl(restApi: MarkupRestApiImpl,
                           private var dao: MarkUpDaoImpl,
                           proxyInfoDao: ProxyInfoDaoImpl,
                           logger: Logger)
    : RepositoryBase<Markup, MarkupEntity, MarkUpParams>(restApi, logger, dao, proxyInfoDao), MarkupRepository {

    override val tag: String get() {
        return "MARKUP_Repository"
    }

    override val proxyEntityName: String get() {
        return "MARKUP"
    }

    /**
     * Every markup is wrapped in a MarkupRepr before being handed on, in lists here and singly
     * below.
     */
    override fun mapFunction(list: List<Markup>): List<Markup> {
        return list.map { MarkupRepr(it) }
    }

    /**
     * Builds a new MarkUpParams from the given one through its copy constructor.
     */
    override fun cloneParams(params: MarkUpParams): MarkUpParams {
        return MarkUpParams(params)
    }

    override fun mapFunction(item: Markup): Markup {
        return MarkupRepr(item)
    }

    override suspend fun upsertLocalOffLine(params: MarkUpParams) {
    }
}
