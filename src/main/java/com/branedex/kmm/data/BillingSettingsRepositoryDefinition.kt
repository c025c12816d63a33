/*
 * Koin definition that assembles BillingSettingsRepositoryImpl from five dependencies resolved
 * from the scope. One of them is a LocalChangeHistoryDaoImpl, which the four-argument sibling
 * definitions do not pass.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.billingSettings.BillingSettingsDaoImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.billingsettings.BillingSettingsRepositoryImpl
import com.branedex.kmm.network.service.api.billingsettings.BillingSettingsRestApiImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Typed as a two-argument function, so Koin can call it with the requesting scope and any
 * parameters.
 */
internal object BillingSettingsRepositoryDefinition :
    (Scope, ParametersHolder) -> BillingSettingsRepositoryImpl {
    /**
     * Resolves each dependency in argument order. A missing registration for any of the five types
     * stops the call before the repository is built.
     */
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder
    ): BillingSettingsRepositoryImpl {
        // Logger is second here, unlike in most sibling definitions. Copying another
        // definition's argument order would not match this constructor.
        return BillingSettingsRepositoryImpl(
            scope.get<BillingSettingsRestApiImpl>(),
            scope.get<Logger>(),
            scope.get<BillingSettingsDaoImpl>(),
            scope.get<ProxyInfoDaoImpl>(),
            scope.get<LocalChangeHistoryDaoImpl>()
        )
    }
}
