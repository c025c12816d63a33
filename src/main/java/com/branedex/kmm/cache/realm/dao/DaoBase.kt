package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.common.DueDate
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import com.branedex.kmm.utils.DateUtils

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmObject

import shared.DurationFormatter
import logging.Logger
import shared.Timestamp

abstract class DaoBase<I : BusinessObject, E, P : ObjectParams<I>>(
    logger: Logger,
    realm: Realm,
    val historyDaoImpl: LocalChangeHistoryDaoImpl? = null
) :
    DaoEntity<I, E, P>
        where E: RealmObject {
    /**
     * Only subclasses can replace the logger, but realm is publicly settable; every method reads
     * it at call time, so swapping it redirects all later writes and queries.
     */
    var logger: Logger = logger
        protected set
    var realm: Realm = realm

    /**
     * The factory builds entities from business objects and also finds the stored copy of an item
     * inside a write transaction for deleteItem.
     */
    abstract val factory: InstanceFactory<I, E>

    fun build(item: I): E {
        // Only converts the item; nothing is stored until the entity goes through save or
        // upsertBulk.
        return factory.build(item, realm) as E
    }

    override suspend fun upsert(item: I): E {
        // Uses save's default update policy from DaoEntity, so the entity is written in its own
        // transaction and its duration is logged.
        return save(build(item))
    }

    override suspend fun upsertBulk(
        items: List<I>, preInsertionAction: ((item: I, obj: E?) -> Unit)?
    ): List<E> {
        // All items share one transaction, and preInsertionAction sees each built entity before it
        // is copied, so it can adjust fields on it.
        return realm.write {
            return@write items.map { item ->
                val obj = build(item)
                preInsertionAction?.invoke(item, obj)
                // a failed insert keeps the unmanaged object in the result
                try {
                    // UpdatePolicy.ALL overwrites an existing object with the same primary key
                    // instead of failing on the duplicate.
                    return@map this.copyToRealm(obj, UpdatePolicy.ALL)
                } catch (e: Exception) {
                    logger.log(e.message ?: "error on insert bulk action $item")
                    e.printStackTrace()
                }
                return@map obj
            }
        }
    }

    inline fun <reified T : RealmObject> getByQuery(query: String, realm: TypedRealm? = null): RealmResults<T> {
        // Inside a write block, pass the MutableRealm so the results belong to that transaction;
        // otherwise the shared realm is queried.
        val typedRealm = realm ?: this.realm
        return typedRealm.query<T>(query).find()
    }

    abstract fun getItemsByQuery(query: String, realm: TypedRealm? = null): RealmResults<E>
    abstract override fun countAllExposed(params: P?): Long

    override suspend fun deleteItem(item: I) {

        realm.write {
            try {
                // A null result means the item is not stored, so nothing is deleted.
                val realmItem = factory.getManaged(item, this)
                if (realmItem != null) {
                    delete(realmItem)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Rethrowing lets the exception leave the write block, which aborts the
                // transaction and reaches the caller.
                throw e
            }
        }

    }

    abstract override fun getAll(): RealmResults<E>

    abstract override fun getByIdExposed(id: String): E?

    override fun buildDeletionQuery(params: P): String {
        val item = params.item
        // Only items with an id produce a filter; any other item yields an empty query string.
        return if ((item as? HasId) != null) {
            // For ids a and b the result is "id != nil AND id IN {'a','b'} "; a null or empty list
            // gives "id IN{'-'}", which only matches an id equal to "-".
            val itemsIdString = if (!params.itemsToDelete.isNullOrEmpty()) {
                val itemsIds =
                    params.itemsToDelete?.map { (it as? HasId)?.id }
                        ?.joinToString(separator = "','", prefix = "'", postfix = "'")
                StringBuilder(" {").append(itemsIds)
                    .append("} ").toString()
            } else "{'-'}"
            "id != nil AND id IN$itemsIdString"
        } else ""
    }

    override suspend fun deleteItems(params: P) {
        val query = buildDeletionQuery(params)

        realm.write {
            // The query runs on the transaction's realm, so the results can be deleted in the same
            // transaction.
            val itemsToDeleteList: RealmResults<E> = getItemsByQuery(query, this)
            try {
                delete(itemsToDeleteList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override suspend fun <R : RealmObject> save(item: R, updatePolicy: UpdatePolicy): R {
        // t0 is taken before the write, so the logged duration covers the whole transaction,
        // including commit.
        val t0 = Timestamp.nowMillis()
        val savedItem = realm.write {
            logger.log("INSERTION ${item}")
            // copyToRealm returns the managed copy, which is what the caller receives.
            return@write copyToRealm(item, updatePolicy)
        }
        logInsertionDuration(item.toString(), t0, 1)

        return savedItem
    }

    abstract override fun query(params: P?): RealmResults<E>

    override suspend fun <R : RealmObject> saveBulk(
        items: List<R>, updatePolicy: UpdatePolicy
    ): List<R> {

        return realm.write {
            // A failure in any copy propagates, so the whole batch is rolled back, unlike
            // upsertBulk, which keeps going.
            return@write items.map {
                this.copyToRealm(it, updatePolicy)
            }
        }
    }

    override suspend fun clearCacheDatabase(): Boolean {
        try {
            realm.write {
                // deleteAll removes every object of every type in this realm, not only entities of
                // type E.
                deleteAll()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logger.log("Error in clearing cache database: $e")
            return false
        }
        return true
    }

    abstract override fun first(params: P?): E?

    override fun logInsertionDuration(entity: String, t0: Double, attempt: Int) {
        val t1 = Timestamp.nowMillis()
        // Duration is the difference between two Timestamp.nowMillis readings, formatted by
        // DurationFormatter.
        val duration = t1 - t0
        val message =
            "INSERTION: ENTITY: $entity ($attempt) -> DURATION: ${DurationFormatter.format(duration)}"
        logger.log(message)
        println(message)
    }

    suspend inline fun <reified R : RealmObject> deleteBasedOnId(id: String) {
        realm.write {
            // The id is bound as argument $0 rather than placed in the query text, and only the
            // first match is deleted.
            val obj = query<R>("id = $0", id).find().firstOrNull()
            if (obj != null) {
                delete(obj)
            }
        }
    }

    inline fun <reified R : RealmObject> all(): RealmResults<R> {
        // TRUEPREDICATE matches every object of type R.
        return realm.query<R>("TRUEPREDICATE").find()
    }

    inline fun <reified R : RealmObject> getById(id: String): R? {
        // first() limits the query to one result and returns null when none match.
        return realm.query<R>("id = $0", id).first().find()
    }

    inline fun <reified R : RealmObject> getItemsById(id: String): List<R> {

        val query = "id = $0"
        return realm.query<R>(query, id).find()
    }

    inline fun <reified R : RealmObject> first(): R? {
        return realm.query<R>("TRUEPREDICATE").first().find()
    }

    inline fun <reified R : RealmObject> first(key: String, args: Any): R? {
        // The key is placed in the query text as is, while args is bound as $0, so the key must be
        // a property name of R.
        return realm.query<R>("$key = $0", args).first().find()
    }

    inline fun <reified R : RealmObject> query(key: String, args: Any): List<R> {
        return realm.query<R>("$key = $0", args).find()
    }

    inline fun <reified R : RealmObject> countAll(): Long {
        return realm.query<R>("TRUEPREDICATE").count().find()
    }

    fun applyLastInteractedAtQuery(query: String): String {
        // The cutoff is five days before now. It is parsed with the millisecond 'Z' pattern into a
        // number and reformatted with the six-digit fraction and offset pattern, then compared as
        // a quoted string.
        val fiveDaysAgo = DateUtils.addDaysAndMonthsToCurrentDate(-5)
        val lastInteractedAt = DateUtils.getDateTimeFromString(
            fiveDaysAgo.toString(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        ).toLong()

        val lastInteractedAtDate = DateUtils.getDateTimeFromMillis(
            lastInteractedAt, "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ"
        )
        return "$query AND " + " interactedAt <= '$lastInteractedAtDate'"
    }

    fun applyCompletedAtQuery(query: String): String {
        val fiveDaysAgo = DateUtils.addDaysAndMonthsToCurrentDate(-5)
        val lastInteractedAt = DateUtils.getDateTimeFromString(
            fiveDaysAgo.toString(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        ).toLong()

        val lastInteractedAtDate = DateUtils.getDateTimeFromMillis(
            lastInteractedAt, "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ"
        )
        // Matches only completed items whose completedAt falls at or before the same five-day
        // cutoff used for interactedAt.
        return "$query AND status = '${Status.COMPLETED.get()}' AND completedAt <= '$lastInteractedAtDate'"
    }

    fun applyDueDateQuery(dueDate: DueDate?, query: String): String {
        var queryAux = query
        // With a null dueDate the query is returned unchanged.
        if (dueDate != null) {
            val (first, second) = DateUtils.getDueDate(dueDate)
            // getDueDate returns a pair of bounds. An empty first bound gives an upper limit only,
            // an empty second bound gives a lower limit only, and two bounds give an inclusive
            // range. Each bound is reformatted the same way as the cutoffs above.
            queryAux = if (first.isEmpty()) {
                val secondDate =
                    DateUtils.getDateTimeFromString(second, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").toLong()
                val dueDateString = DateUtils.getDateTimeFromMillis(
                    secondDate, "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ"
                )
                query + " AND dueDate <= '$dueDateString'"
            } else if (second.isEmpty()) {
                val firstDate =
                    DateUtils.getDateTimeFromString(first, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").toLong()
                val dueDateString = DateUtils.getDateTimeFromMillis(
                    firstDate, "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ"
                )
                query + " AND dueDate >= '$dueDateString'"
            } else {
                val firstDate =
                    DateUtils.getDateTimeFromString(first, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                val secondDate =
                    DateUtils.getDateTimeFromString(second, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                val dueDateAfter = DateUtils.getDateTimeFromMillis(
                    firstDate.toLong(), "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ"
                )
                val dueDateBefore = DateUtils.getDateTimeFromMillis(
                    secondDate.toLong(), "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ"
                )
                query + " AND dueDate >= '$dueDateAfter' AND dueDate <= '$dueDateBefore'"
            }
        }
        return queryAux
    }
}
