/*
 * Plugs the billing-settings REST API, DAO, proxy-info DAO and logger into RepositoryBase, and
 * overrides the type-specific hooks that the base class exposes. Every item passing through the
 * mapping hooks is rewrapped as a BillingSettingsRepr. The proxy entity name is a fixed constant.
 * Params cloning ignores its input and returns defaults.
 */
package com.branedex.kmm.data.billingsettings

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.billingSettings.BillingSettingsDaoImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.billingsettings.BillingSettingsEntity
import com.branedex.kmm.common.params.billingsettings.BillingSettingsParams
import com.branedex.kmm.core.interfaces.data.billingsetting.BillingSetting
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.data.offline.delegates.WorkFlowOfflineDelegate
import com.branedex.kmm.network.representation.BillingSettings.BillingSettingsRepr
import com.branedex.kmm.network.service.api.billingsettings.BillingSettingsRestApiImpl


internal class BillingSettingsRepositoryImpl(
    private val billingSettingsApi: BillingSettingsRestApiImpl,
    logger: Logger,
    private val billingSettingsDaoImpl: BillingSettingsDaoImpl,
    proxyInfoDaoImpl: ProxyInfoDaoImpl,
    private val historyDaoImpl: LocalChangeHistoryDaoImpl,
) : RepositoryBase<BillingSetting, BillingSettingsEntity, BillingSettingsParams>(
    billingSettingsApi, logger, billingSettingsDaoImpl, proxyInfoDaoImpl
), BillingSettingsRepository {
    override val tag: String get() { return "BillingSettings_Repository"  }
    /**
     * Wraps each element in a new BillingSettingsRepr, keeping order and size, so an empty list
     * maps to an empty list.
     */
    override fun mapFunction(list: List<BillingSetting>): List<BillingSetting> {
        return list.map {
            BillingSettingsRepr(it)
        }
    }

    /**
     * Single-item counterpart of the list mapping, giving the same BillingSettingsRepr wrapping
     * for one result.
     */
    override fun mapFunction(item: BillingSetting): BillingSetting {
        return BillingSettingsRepr(item)
    }

    /**
     * Constant name for this entity type, exposed to RepositoryBase, which also receives the
     * proxy-info DAO.
     */
    override val proxyEntityName: String get() {
        return "BILLING_SETTINGS"
    }

    // Always returns default params; the given params are not copied.
    override fun cloneParams(params: BillingSettingsParams): BillingSettingsParams {
        return BillingSettingsParams()
    }


    override suspend fun upsertLocalOffLine(params: BillingSettingsParams){
        WorkFlowOfflineDelegate()
    }

}
