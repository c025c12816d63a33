// Stand-in for Realm Kotlin's queries and results (io.realm.kotlin:library-base): a query runs over the
// objects that its realm keeps now, with the subset of Realm's query language that io.realm.kotlin.internal.Rql
// reads. Only the members that the app calls.
package io.realm.kotlin.query

import io.realm.kotlin.Deleteable
import io.realm.kotlin.internal.Rql
import io.realm.kotlin.internal.Store
import io.realm.kotlin.notifications.InitialResults
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.notifications.UpdatedResults
import io.realm.kotlin.types.BaseRealmObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformWhile
import kotlin.reflect.KClass

enum class Sort { ASCENDING, DESCENDING }

/** What a query found: a fixed list of the objects, as they were when it ran. */
interface RealmResults<T : BaseRealmObject> : List<T>, Deleteable {
    fun asFlow(): Flow<ResultsChange<T>>
}

interface RealmSingleQuery<T : BaseRealmObject> {
    fun find(): T?
}

interface RealmScalarQuery<T> {
    fun find(): T
    /** The value now, then again each time that a write changes it. */
    fun asFlow(): Flow<T>
}

class RealmQuery<T : BaseRealmObject> internal constructor(
    private val store: Store,
    private val clazz: KClass<T>,
    private val steps: List<Rql.Step>,
    private val closed: () -> Boolean,
) : Deleteable {

    fun query(filter: String, vararg arguments: Any?): RealmQuery<T> =
        RealmQuery(store, clazz, steps + Rql.parse(filter, arguments), closed)

    fun sort(property: String, sortOrder: Sort = Sort.ASCENDING): RealmQuery<T> =
        RealmQuery(store, clazz, steps + Rql.Step.SortBy(listOf(property to (sortOrder == Sort.ASCENDING))), closed)

    fun limit(limit: Int): RealmQuery<T> = RealmQuery(store, clazz, steps + Rql.Step.Limit(limit), closed)

    fun find(): RealmResults<T> {
        check(!closed()) { "Realm has been closed and is no longer accessible." }
        return Results(this, Rql.run(steps, store.objects(clazz)))
    }

    fun first(): RealmSingleQuery<T> = object : RealmSingleQuery<T> {
        override fun find(): T? = this@RealmQuery.find().firstOrNull()
    }

    fun count(): RealmScalarQuery<Long> = object : RealmScalarQuery<Long> {
        override fun find(): Long = this@RealmQuery.find().size.toLong()
        override fun asFlow(): Flow<Long> = this@RealmQuery.asFlow().map { it.list.size.toLong() }.distinctUntilChanged()
    }

    /** The results now, then again after each write to the realm, until the realm is closed. */
    fun asFlow(): Flow<ResultsChange<T>> = flow {
        var previous: RealmResults<T>? = null
        store.version.transformWhile { if (!closed()) emit(it); !closed() }.collect {
            val results = find()
            emit(if (previous == null) InitialResults(results) else UpdatedResults(results))
            previous = results
        }
    }

    private class Results<T : BaseRealmObject>(val source: RealmQuery<T>, list: List<T>) : RealmResults<T>, List<T> by list {
        override fun asFlow(): Flow<ResultsChange<T>> = source.asFlow()
        override fun equals(other: Any?): Boolean = other is List<*> && toList() == other
        override fun hashCode(): Int = toList().hashCode()
        override fun toString(): String = toList().toString()
    }
}
