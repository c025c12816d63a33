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
 * Has the shape of a Koin definition (Scope plus ParametersHolder in, instance out), so this
 * object can be passed where a definition lambda is expected.
 */
internal object EquipmentRepositoryFactory:
    Function2<Scope, ParametersHolder, EquipmentRepositoryImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): EquipmentRepositoryImpl {
        // Each dependency is looked up by its concrete Impl type; Koin throws if that exact type
        // is not registered.
        return EquipmentRepositoryImpl(
            remoteAPI = scope.get<EquipmentRestApiImpl>(),
            pinLocations = scope.get<Logger>(),
            equipmentDao = scope.get<EquipmentDaoImpl>(),
            proxyInfoDao = scope.get<ProxyInfoDaoImpl>(),
            localChangeHistoryDao = scope.get<LocalChangeHistoryDaoImpl>(),
            assetTypeDao = scope.get<AssetTypeDaoImpl>(),
            simplePersonDao = scope.get<SimplePersonDaoImpl>(),
            spaceDao = scope.get<SpaceDaoImpl>(),
        )
    }
}
