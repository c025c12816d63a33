/*
 * Reads BillingSettingsEntity objects from the Realm passed to the constructor and implements both
 * the DaoBase hooks and SyncDao. Each query is Realm query text resolved with find() on the shared
 * realm, except getItemsByQuery, which may target a TypedRealm from the caller. Of the methods
 * here, only first reads its params, and only for itemId. The factory getter builds a new
 * BillingSettingsEntityFactory on every read.
 */
package com.branedex.kmm.cache.realm.dao.billingSettings

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.dao.SyncDao
import com.branedex.kmm.cache.realm.objects.billingsettings.BillingSettingsEntity
import com.branedex.kmm.cache.realm.objects.billingsettings.BillingSettingsEntityFactory
import com.branedex.kmm.common.params.billingsettings.BillingSettingsParams
import com.branedex.kmm.core.interfaces.data.billingsetting.BillingSetting
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import logging.Logger

internal class BillingSettingsDaoImpl(
    logger: Logger,
    realm: Realm
) : DaoBase<BillingSetting, BillingSettingsEntity, BillingSettingsParams>(logger, realm),
    BillingSettingsDao,
    SyncDao<BillingSetting> {

    override fun first(params: BillingSettingsParams?): BillingSettingsEntity? {
        // With no itemId the predicate matches every object, and first returns whichever object
        // comes first in the results, or null when there are none.
        var pagination = "TRUEPREDICATE"
        var arguments = emptyArray<Any?>()
        params?.itemId?.let {
            // the id is bound as a query argument instead of being pasted into the query text
            pagination = "id = $0"
            arguments = arrayOf<Any?>(it)
        }

        // The spread passes no arguments for TRUEPREDICATE and exactly one for "id = $0".
        return realm.query<BillingSettingsEntity>(pagination, *arguments)
            .find()
            .firstOrNull()
    }

    /**
     * params is not read, so this returns every object whose id is not null.
     */
    override fun query(params: BillingSettingsParams?): RealmResults<BillingSettingsEntity> = realm.query<BillingSettingsEntity>("id != null").find()

    /**
     * params is not read, so this counts every BillingSettingsEntity.
     */
    override fun countAllExposed(params: BillingSettingsParams?): Long = realm.query<BillingSettingsEntity>("TRUEPREDICATE").count().find()

    override fun getAll(): RealmResults<BillingSettingsEntity> = realm.query<BillingSettingsEntity>("TRUEPREDICATE").find()

    override fun getByIdExposed(id: String): BillingSettingsEntity? {
        // first().find() gives null when no object has this id.
        return realm.query<BillingSettingsEntity>("id = $0", id).first().find()
    }

    override fun getItemsByQuery(
        query: String,
        typedRealm: TypedRealm?
    ): RealmResults<BillingSettingsEntity> {
        var realmTypedRealm: TypedRealm = realm

        if (typedRealm != null) {
            realmTypedRealm = typedRealm
        }

        return realmTypedRealm.query<BillingSettingsEntity>(query).find()
    }

    override val factory: BillingSettingsEntityFactory get() = BillingSettingsEntityFactory()

    /**
     * Returns null for any id and changes no entity.
     */
    override suspend fun markDaoSynced(id: String): BillingSetting? {
        return null
    }
}
