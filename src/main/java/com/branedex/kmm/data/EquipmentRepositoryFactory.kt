/*
 * Builds the equipment repository for Koin by pulling its REST client, logger and six Realm DAOs
 * out of the scope it is given.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.assettype.AssetTypeDaoImpl
import com.branedex.kmm.cache.realm.dao.equipment.EquipmentDaoImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.dao.simpleperson.SimplePersonDaoImpl
import com.branedex.kmm.cache.realm.dao.space.SpaceDaoImpl
import com.branedex.kmm.data.equipment.EquipmentRepositoryImpl
import com.branedex.kmm.network.service.api.equipment.EquipmentRestApiImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2 over Scope and ParametersHolder gives the object the shape of a Koin
 * definition, so it can be passed where a factory or single lambda is expected.
 */
internal object EquipmentRepositoryFactory:
    Function2<Scope, ParametersHolder, EquipmentRepositoryImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): EquipmentRepositoryImpl {
        // Each dependency is looked up by its concrete Impl type, so each must be declared under
        // that exact type or the lookup fails at creation time.
        return EquipmentRepositoryImpl(
            equipmentRestApi = scope.get<EquipmentRestApiImpl>(),
            logger = scope.get<Logger>(),
            equipmentDao = scope.get<EquipmentDaoImpl>(),
            proxyInfoDaoImpl = scope.get<ProxyInfoDaoImpl>(),
            historyDaoImpl = scope.get<LocalChangeHistoryDaoImpl>(),
            assetTypeDaoImpl = scope.get<AssetTypeDaoImpl>(),
            simplePersonDaoImpl = scope.get<SimplePersonDaoImpl>(),
            spaceDaoImpl = scope.get<SpaceDaoImpl>(),
        )
    }
}
