/*
 * Reads ServiceHistoryEntity objects from a Realm through DaoBase, turning each lookup into a
 * Realm query string run on the injected realm. Listing filters by the parent id carried in the
 * params. Single lookups match the entity's own id.
 */
package com.branedex.kmm.cache.realm.dao.servicehistory

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.ServiceHistoryEntity
import com.branedex.kmm.cache.realm.objects.ServiceHistoryEntityFactory
import com.branedex.kmm.common.params.ServiceHistoryParam
import com.branedex.kmm.core.interfaces.data.ServiceHistory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import logging.Logger

class ServiceHistoryDaoImpl(
    logger: Logger, realm: Realm
) : DaoBase<ServiceHistory, ServiceHistoryEntity, ServiceHistoryParam>(logger, realm),
    ServiceHistoryDao {

    override fun countAllExposed(params: ServiceHistoryParam?): Long =
        realm.query<ServiceHistoryEntity>("TRUEPREDICATE").count().find()


    override val factory: ServiceHistoryEntityFactory get() =
        ServiceHistoryEntityFactory()

    /**
     * An explicit realm argument takes precedence, and null falls back to this DAO's realm.
     */
    override fun getItemsByQuery(
        query: String,
        realm: TypedRealm?
    ): RealmResults<ServiceHistoryEntity> =
        (realm ?: this.realm).query<ServiceHistoryEntity>(query).find()

    override fun getAll(): RealmResults<ServiceHistoryEntity> =
        realm.query<ServiceHistoryEntity>("TRUEPREDICATE").find()

    override fun getByIdExposed(id: String): ServiceHistoryEntity? =
        realm.query<ServiceHistoryEntity>("id = $0", id).first().find()

    /**
     * A null params or itemId binds null, so only entities whose parentId is null are returned.
     */
    override fun query(params: ServiceHistoryParam?): RealmResults<ServiceHistoryEntity> =
        realm.query<ServiceHistoryEntity>("parentId = $0", params?.itemId).find()

    /**
     * Returns null without querying when params or itemId is null.
     */
    override fun first(params: ServiceHistoryParam?): ServiceHistoryEntity? =
        params?.itemId?.let { itemId ->
            realm.query<ServiceHistoryEntity>("id = $0", itemId).first().find()
        }
}
