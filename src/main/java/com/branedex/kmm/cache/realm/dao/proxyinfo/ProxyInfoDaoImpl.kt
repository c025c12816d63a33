/*
 * Keeps proxy info records in Realm, looked up by entity name, and reads them back. Upserts find
 * the record outside a transaction. Inside realm.write they either merge the incoming non-null
 * fields into the latest live copy or copy a new record in, stamping timestamps and cancelling the
 * write on failure. Reads build Realm Query Language strings with positional arguments, and
 * first() reuses the clauses that query() builds from ProxyInfoParams.
 */
package com.branedex.kmm.cache.realm.dao.proxyinfo

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.ProxyInfoEntity
import com.branedex.kmm.common.ProxyInfoParams
import com.branedex.kmm.core.interfaces.data.ProxyInfo
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import com.branedex.kmm.utils.DateUtils

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.query.RealmResults

import java.util.NoSuchElementException

import logging.Logger

class ProxyInfoDaoImpl(
    logger: Logger,
    realm: Realm
) : ProxyInfoDao, DaoBase<ProxyInfo, ProxyInfoEntity, ProxyInfoParams>(
    logger,
    realm
) {

    override suspend fun upsertProxyEntity(
        proxyInfo: ProxyInfo,
        entityName: String
    ): ProxyInfoEntity? {
        // This lookup runs outside the transaction, so inside realm.write the match must be
        // fetched again with findLatest before it can be changed; only the first record with this
        // entityName is ever used.
        val existingProxyInfo = realm.query(
            ProxyInfoEntity::class,
            "entityName = $0",
            entityName
        ).first().find()
        var updatedProxyEntityInfo: ProxyInfoEntity? = null
        // Whatever the block ends with becomes realm.write's result, and that result is what this
        // method returns.
        updatedProxyEntityInfo = realm.write {
            try {
                if (existingProxyInfo != null) {
                    // Only fields that are non-null on proxyInfo overwrite stored values: an input
                    // with fetchedItems = 50 and availableItems = null changes fetchedItems only.
                    // entityName and createdAt are left as they are, while updatedAt is always
                    // restamped.
                    updatedProxyEntityInfo = findLatest(existingProxyInfo)?.also { existingProxyInfoEntity ->
                        proxyInfo.availableItems?.also { availableItems ->
                            existingProxyInfoEntity.availableItems = availableItems
                        }
                        proxyInfo.fetchedItems?.also { fetchedItems ->
                            existingProxyInfoEntity.fetchedItems = fetchedItems
                        }
                        proxyInfo.fetchingLimit?.also { fetchingLimit ->
                            existingProxyInfoEntity.fetchingLimit = fetchingLimit
                        }
                        proxyInfo.cause?.also { cause ->
                            existingProxyInfoEntity.cause = cause
                        }
                        proxyInfo.updatedSince?.also { updatedSince ->
                            existingProxyInfoEntity.updatedSince = updatedSince
                        }
                        existingProxyInfoEntity.updatedAt =
                            DateUtils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    }
                    logger.log("Proxy Info Entity updated successfully: ${proxyInfo.entityName}")
                } else {
                    val newProxyEntityInfo = ProxyInfoEntity(proxyInfo).also { proxyInfoEntity ->
                        proxyInfoEntity.createdAt =
                            DateUtils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        proxyInfo.updatedSince?.also { updatedSince ->
                            proxyInfoEntity.updatedSince = updatedSince
                        }
                    }
                    // UpdatePolicy.ALL makes copyToRealm overwrite an object with the same primary
                    // key instead of throwing.
                    updatedProxyEntityInfo = copyToRealm(
                        newProxyEntityInfo,
                        UpdatePolicy.ALL
                    )
                    logger.log("Proxy Info Entity inserted successfully: ${proxyInfo.entityName}")
                }
            } catch (e: Exception) {
                // Failures are logged and the write is cancelled, so nothing partial is stored and
                // callers see null.
                logger.log("Error in Upsert ProxyInfoEntity: ${e.message}")
                cancelWrite()
            }
            updatedProxyEntityInfo
        }
        return updatedProxyEntityInfo
    }

    /**
     * Delegates to the inherited upsert, not to upsertProxyEntity, so this path does not itself
     * run the field merging and timestamping above.
     */
    override suspend fun insertProxyEntity(proxyInfo: ProxyInfo) {
        upsert(proxyInfo)
    }

    override fun getProxyInfo(name: String): ProxyInfoEntity? {
        return realm.query(
            ProxyInfoEntity::class,
            "entityName = $0",
            name
        ).first().find()
    }

    /**
     * Three outcomes. It gives true after deleting the first matching record, and null when
     * nothing matches, because the let is skipped. It gives false only when the lookup or
     * deleteItem throws NoSuchElementException.
     */
    override suspend fun removeProxyInfoForEntity(entityName: String): Boolean? {
        return try {
            realm.query(
                ProxyInfoEntity::class,
                "entityName = $0",
                entityName
            ).first().find()?.let {
                deleteItem(it)
                logger.log("Proxy Info for $entityName removed successfully from the cache database")
                true
            }
        } catch (e: NoSuchElementException) {
            logger.log("No Proxy Info found for $entityName in the cache database")
            false
        }
    }

    /**
     * params is ignored; TRUEPREDICATE matches every row, so this counts all proxy info records.
     */
    override fun countAllExposed(params: ProxyInfoParams?): Long {
        return realm.query(
            ProxyInfoEntity::class,
            "TRUEPREDICATE"
        ).count().find()
    }

    override val factory: InstanceFactory<ProxyInfo, ProxyInfoEntity> get() {
        TODO("Not yet implemented")
    }

    override fun getItemsByQuery(
        query: String,
        typedRealm: TypedRealm?
    ): RealmResults<ProxyInfoEntity> {
        // Runs the raw query text on the caller's TypedRealm when one is given, otherwise on the
        // DAO's own realm.
        val realmQuery = when (typedRealm == null) {
            true -> realm.query(ProxyInfoEntity::class, query)
            false -> typedRealm.query(ProxyInfoEntity::class, query)
        }
        return realmQuery.find()
    }

    override fun getAll(): RealmResults<ProxyInfoEntity> {
        return realm.query(
            ProxyInfoEntity::class,
            "TRUEPREDICATE"
        ).find()
    }

    override fun getByIdExposed(id: String): ProxyInfoEntity? {
        return realm.query(
            ProxyInfoEntity::class,
            "id = $0",
            id
        ).first().find()
    }

    /**
     * Starts from a predicate that every record with an id meets, so each clause can be appended
     * with AND. For example, nameLike = "pm" and limit = 20 with offset 0 give "id != nil AND
     * entityName LIKE $0 LIMIT(20)" with $0 = "pm*", which is a prefix match.
     */
    override fun query(params: ProxyInfoParams?): RealmResults<ProxyInfoEntity> {
        var query = "id != nil"
        // The name pattern is passed as a query argument, not spliced into the query text
        val args = mutableListOf<Any?>()
        params?.also {
            if (!it.nameLike.isNullOrEmpty()) {
                query += " AND entityName LIKE \$0"
                args.add("${it.nameLike}*")
            }
            if (it.sort != null) {
                query += " SORT(${it.sort?.realmField} ${it.order.name}) "
            }
            // LIMIT is added only when limit is positive and offset is zero or below. offset
            // itself never enters the query, so a positive offset just drops the limit.
            if (it.limit > 0 && it.offset <= 0) {
                query += " LIMIT(${it.limit})"
            }
        }
        return realm.query(ProxyInfoEntity::class, query, *args.toTypedArray()).find()
    }

    /**
     * Uses the same filter, sort and limit as query and returns null when nothing matches.
     */
    override fun first(params: ProxyInfoParams?): ProxyInfoEntity? {
        return query(params).firstOrNull()
    }
}
