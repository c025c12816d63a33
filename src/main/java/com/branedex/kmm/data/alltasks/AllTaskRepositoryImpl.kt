/*
 * Specialises RepositoryBase for AllTask items stored as AllTaskEntity, so all online, offline and
 * paging behaviour comes from the base class. It copies params with the AllTaskParams copy
 * constructor, wraps locally read items in AllTaskRepr, reads proxy info under ALL_TASK, and does
 * nothing extra before offline writes or deletes.
 */
package com.branedex.kmm.data.alltasks

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.alltasks.AllTaskDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.AllTaskEntity
import com.branedex.kmm.common.params.AllTaskParams
import com.branedex.kmm.core.interfaces.data.AllTask
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.AllTaskRepr
import com.branedex.kmm.network.service.api.alltasks.AllTaskRestApiImpl

class AllTaskRepositoryImpl(
    restApi: AllTaskRestApiImpl,
    assetDao: AllTaskDaoImpl,
    proxyInfoDao: ProxyInfoDaoImpl,
    logger: Logger
) : RepositoryBase<AllTask, AllTaskEntity, AllTaskParams>(restApi, logger, assetDao, proxyInfoDao),
    AllTaskRepository {
    override fun cloneParams(params: AllTaskParams): AllTaskParams {
        return AllTaskParams(params)
    }

    override fun mapFunction(item: AllTask): AllTask {
        return AllTaskRepr(item)
    }

    override fun mapFunction(list: List<AllTask>): List<AllTask> {
        return list.map { AllTaskRepr(it) }
    }

    override val tag: String
        get() = "AllTask_Repository"

    override suspend fun upsertLocalOffLine(params: AllTaskParams) {
    }

    override val proxyEntityName: String get() = "ALL_TASK"

}
