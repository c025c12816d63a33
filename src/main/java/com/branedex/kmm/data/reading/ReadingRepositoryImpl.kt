/*
 * Readings repository that passes ReadingRestApiImpl, ReadingDaoImpl and ProxyInfoDaoImpl into
 * RepositoryBase and fills in its hooks. Both mapFunction overloads wrap domain readings in
 * ReadingRepr. ReadingUseCaseImpl reaches this code through the ReadingRepository interface,
 * calling getItemsCore after setting the user's connectivity profile on the params.
 */
package com.branedex.kmm.data.reading

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.dao.reading.ReadingDaoImpl
import com.branedex.kmm.cache.realm.objects.ReadingEntity
import com.branedex.kmm.common.params.ReadingParams
import com.branedex.kmm.core.interfaces.data.Reading
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.ReadingRepr
import com.branedex.kmm.network.service.api.readings.ReadingRestApiImpl

/**
 * This section contains the implementation of the reading repository, which
 * will be the glue between the Data Source and the app domain reading usecase/ Presentation Instances
 */
class ReadingRepositoryImpl constructor(
    restApi: ReadingRestApiImpl,
    dao: ReadingDaoImpl,
    proxyInfoDao: ProxyInfoDaoImpl,
    logger: Logger,
) : RepositoryBase<Reading, ReadingEntity, ReadingParams>(
    restApi = restApi,
    logger = logger,
    itemDao = dao,
    proxyInfoDao = proxyInfoDao
), ReadingRepository {

    /**
     * Builds a separate ReadingParams from the given one via its single-argument constructor.
     */
    override fun cloneParams(params: ReadingParams): ReadingParams {
        return ReadingParams(params)
    }

    /**
     * Left empty, so a call completes without side effects for readings.
     */
    override suspend fun upsertLocalOffLine(params: ReadingParams) {

    }

    /**
     * Wraps each reading in a ReadingRepr, keeping order and size; an empty list yields an empty
     * list.
     */
    override fun mapFunction(list: List<Reading>): List<Reading> {
        return list.map { ReadingRepr(it) }
    }

    override fun mapFunction(item: Reading): Reading {
        return ReadingRepr(item)
    }

    /**
     * Constant entity name and log tag, returned unchanged on every read.
     */
    override val proxyEntityName: String
        get() = "READING"
    override val tag: String
        get() = "Reading_Repository"

}
