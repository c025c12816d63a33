package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.interfaces.data.BusinessObject
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmObject

/**
 * # Data access object with [RealmObject] interface methods.
 *
 * Defines expected operations over data entity of type [I] decoded by entity of type [E] with params [P].
 * Defines both [BusinessObject] and [RealmObject] helper methods, uses entity [E] to correctly represent
 * data model into a persisted [RealmObject], and uses params [P] to correctly apply filters over [RealmResults] operations.
 *
 */
interface DaoEntity<I : BusinessObject, E, P : ObjectParams<I>> : Dao<I> where E : RealmObject {

    fun getByIdExposed(id: String): E?

    suspend fun upsert(item: I): E?

    suspend fun <E : RealmObject> save(obj: E, updatePolicy: UpdatePolicy = UpdatePolicy.ALL): E

    /**
     * This method's own type parameter E hides the interface's E, so any RealmObject can be
     * passed, not just this DAO's entity. The default UpdatePolicy.ALL overwrites stored objects
     * that share a primary key.
     */
    suspend fun <E : RealmObject> saveBulk(list: List<E>, updatePolicy: UpdatePolicy = UpdatePolicy.ALL): List<E>

    suspend fun deleteItem(item: I)

    suspend fun deleteItems(params: P)

    fun countAllExposed(params: P? = null): Long

    suspend fun clearCacheDatabase(): Boolean

    /**
     * Elements may be null, as with upsert; the optional callback receives an input item and a
     * possibly null entity.
     */
    suspend fun upsertBulk(list: List<I>, block: ((completed: I, required: E?) -> Unit)? = null): List<E?>

    fun query(params: P? = null): RealmResults<E>

    fun first(params: P? = null): E?

    fun getAll(): RealmResults<E>

    fun buildDeletionQuery(params: P): String

    fun logInsertionDuration(modelName: String, executionTime: Double, objectCount: Int)
}
