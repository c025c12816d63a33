/*
 * Supplies Koin with a BuildingGroupRepositoryImp wired to the building-group REST API, the
 * building-tag and proxy-info DAOs, and the Logger. Every dependency comes from the scope passed
 * in, so the repository gets whatever instances that scope's definitions hand out.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.buildingtag.BuildingTagDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.buildinggroup.BuildingGroupRepositoryImp
import com.branedex.kmm.network.service.api.buildinggroups.BuildingGroupRestApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Building group repository factory that will inject the repository with its
 * dependencies.
 */
@Suppress("UNCHECKED_CAST")
internal object BuildingGroupRepositoryFactory :
        Function2<Scope, ParametersHolder, BuildingGroupRepositoryImp> {
        /**
         * The ParametersHolder argument is not read, so values passed at injection time never
         * reach the repository.
         */
        override fun invoke(
                scope: Scope,
                parameters: ParametersHolder
        ): BuildingGroupRepositoryImp {
                // A null qualifier selects the unqualified definition of each class; if one is not
                // registered, Koin throws and no repository is created.
                val buildingGroupRestApiImpl =
                        scope.get(
                                BuildingGroupRestApiImpl::class,
                                null,
                                null
                        ) as
                                BuildingGroupRestApiImpl
                val buildingTagDaoImpl =
                        scope.get(BuildingTagDaoImpl::class, null, null) as
                                BuildingTagDaoImpl
                val proxyInfoDaoImpl =
                        scope.get(ProxyInfoDaoImpl::class, null, null) as
                                ProxyInfoDaoImpl
                val repositoryEnvironment =
                        scope.get(Logger::class, null, null) as
                                Logger

                // Named arguments keep the wiring correct even if the constructor's parameter
                // order changes. The logger is held locally as repositoryEnvironment.
                return BuildingGroupRepositoryImp(
                        restApi = buildingGroupRestApiImpl,
                        buildingTagDao = buildingTagDaoImpl,
                        proxyInfoDao = proxyInfoDaoImpl,
                        logger = repositoryEnvironment
                )
        }
}
