// Stand-in for Realm's database core (Realm Kotlin's native library, which exists for Linux x86-64 only):
// a realm's "file" is kept in this process's memory under its path. It holds the managed objects of each
// class; copyToRealm copies an unmanaged object graph into it, a primary key telling one object from
// another; a write that throws is rolled back; each finished write wakes the queries' flows.
package io.realm.kotlin.internal

import io.realm.kotlin.Configuration
import io.realm.kotlin.Deleteable
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.dynamic.DynamicMutableRealm
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.dynamic.DynamicRealmObject
import io.realm.kotlin.dynamic.DynamicRealm
import io.realm.kotlin.migration.AutomaticSchemaMigration
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmListImpl
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.TypedRealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.coroutines.flow.MutableStateFlow
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.reflect.KClass

internal class Store private constructor(var schemaVersion: Long, private val encryptionKey: ByteArray?) {
    private val tables = HashMap<Class<*>, ArrayList<Any>>()
    private val writeLock = ReentrantLock()
    private var openCount = 0

    /** The count of finished writes (and closes), which the queries' flows follow. */
    val version = MutableStateFlow(0L)

    /** Each field's value before this write first changed its object, to roll the write back. */
    private var journal: IdentityHashMap<Any, Array<Any?>>? = null

    fun <T : BaseRealmObject> query(clazz: KClass<T>, query: String, args: Array<out Any?>, closed: () -> Boolean) =
        RealmQuery(this, clazz, Rql.parse(query, args), closed)

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> objects(clazz: KClass<T>): List<T> = synchronized(tables) { ArrayList(tables[clazz.java].orEmpty()) as List<T> }

    fun <R> write(configuration: Configuration, block: MutableRealm.() -> R): R {
        check(!writeLock.isHeldByCurrentThread) { "Cannot begin a write transaction inside another one." }
        return writeLock.withLock { transact(configuration, block) }
    }

    private fun <R> transact(configuration: Configuration, block: MutableRealm.() -> R): R {
        val tablesBefore = synchronized(tables) { tables.mapValues { ArrayList(it.value) } }
        journal = IdentityHashMap()
        try {
            val result = Transaction(configuration) { rollBack(tablesBefore) }.block()
            // Every finished write bumps the version, even one that changed nothing, so every
            // query flow emits again. Realm instead notifies a query only when a write changed its
            // results.
            if (journal != null) version.value++
            return result
        } catch (e: Throwable) {
            if (journal != null) rollBack(tablesBefore)
            throw e
        } finally {
            journal = null
        }
    }

    /** Undoes what this write did; nothing in it is kept after. */
    private fun rollBack(tablesBefore: Map<Class<*>, ArrayList<Any>>) {
        journal!!.forEach { (obj, values) -> restore(obj, values) }
        journal = null
        synchronized(tables) {
            tables.values.flatten().forEach { managed.remove(it) }
            tables.clear()
            tables.putAll(tablesBefore)
            tables.values.flatten().forEach { managed[it] = this }
        }
    }

    fun release() = synchronized(files) {
        openCount--
        version.value++
    }

    /** Copies [obj] and the objects that it holds into this realm; an object with a kept primary key is updated. */
    fun copyIn(obj: Any, policy: UpdatePolicy, copies: IdentityHashMap<Any, Any> = IdentityHashMap()): Any {
        check(journal != null && writeLock.isHeldByCurrentThread) { "Cannot modify managed objects outside of a write transaction." }
        if (managed[obj] === this) return obj
        copies[obj]?.let { return it }
        val fields = fieldsOf(obj.javaClass)
        val key = primaryKeyOf(obj.javaClass)?.let { field -> field to field.get(obj) }
        val existing = key?.let { (field, value) -> synchronized(tables) { tables[obj.javaClass]?.firstOrNull { field.get(it) == value } } }
        if (existing != null && policy == UpdatePolicy.ERROR) {
            throw IllegalArgumentException(
                "Attempting to create an object of type '${obj.javaClass.simpleName}' with an existing primary key value '${key.second}'."
            )
        }
        // The managed object is the very instance that queries later return. There is no separate
        // live or frozen copy, and setting its properties outside a write goes unchecked here.
        // Realm throws when a managed object is modified outside a write transaction.
        val target = existing ?: newInstance(obj.javaClass).also { synchronized(tables) { tables.getOrPut(obj.javaClass) { ArrayList() }.add(it); managed[it] = this } }
        if (existing != null) remember(existing)
        copies[obj] = target
        for (field in fields) {
            field.set(target, when (val value = field.get(obj)) {
                is RealmObject -> copyIn(value, policy, copies)
                is Collection<*> -> RealmListImpl(value.map { if (it is RealmObject) copyIn(it, policy, copies) else it }).also { it.store = this }
                else -> value
            })
        }
        return target
    }

    fun findLatest(obj: Any): Any? {
        val owner = managed[obj] ?: throw IllegalArgumentException("Unmanaged objects must be part of the Realm, before they can be queried this way. Use `MutableRealm.copyToRealm()` to turn it into a managed object.")
        return obj.takeIf { owner === this }
    }

    fun delete(deleteable: Deleteable) {
        check(journal != null && writeLock.isHeldByCurrentThread) { "Cannot delete objects outside of a write transaction." }
        val doomed: List<Any> = when (deleteable) {
            is RealmQuery<*> -> deleteable.find()
            is RealmResults<*> -> deleteable.toList()
            is RealmList<*> -> deleteable.filterNotNull()
            else -> listOf(deleteable)
        }
        val gone = java.util.Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        for (obj in doomed) {
            require(managed[obj] != null) { "Cannot delete unmanaged object" }
            if (managed[obj] === this) gone.add(obj)
        }
        if (gone.isEmpty()) return
        synchronized(tables) {
            tables.values.forEach { table -> table.removeAll { it in gone } }
            gone.forEach { managed[it] = deleted }
        }
        // Realm leaves no link to a deleted object: links become null and lists drop it.
        for (holder in synchronized(tables) { tables.values.flatten() }) {
            for (field in fieldsOf(holder.javaClass)) {
                val value = field.get(holder)
                if (value is RealmObject && value in gone) {
                    remember(holder)
                    field.set(holder, null)
                } else if (value is MutableList<*> && value.any { it in gone }) {
                    remember(holder)
                    field.set(holder, RealmListImpl(value.filterNot { it in gone }).also { it.store = this })
                }
            }
        }
    }

    fun deleteAll() = delete(RealmListImpl(synchronized(tables) { tables.values.flatten() }))

    private fun remember(obj: Any) {
        journal?.getOrPut(obj) { fieldsOf(obj.javaClass).map { field -> field.get(obj).let { if (it is List<*>) ArrayList(it) else it } }.toTypedArray() }
    }

    private fun restore(obj: Any, values: Array<Any?>) = fieldsOf(obj.javaClass).forEachIndexed { index, field ->
        val value = values[index]
        field.set(obj, if (value is List<*>) RealmListImpl(value).also { it.store = this } else value)
    }

    private inner class Transaction(override val configuration: Configuration, private val cancel: () -> Unit) : MutableRealm {
        override fun cancelWrite() = cancel()
        override fun schemaVersion(): Long = this@Store.schemaVersion
        override fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> =
            this@Store.query(clazz, query, args) { false }

        @Suppress("UNCHECKED_CAST")
        override fun <T : TypedRealmObject> copyToRealm(instance: T, updatePolicy: UpdatePolicy): T =
            copyIn(instance, updatePolicy) as T

        @Suppress("UNCHECKED_CAST")
        override fun <T : TypedRealmObject> findLatest(obj: T): T? = this@Store.findLatest(obj) as T?
        override fun delete(deleteable: Deleteable) = this@Store.delete(deleteable)
        override fun deleteAll() = this@Store.deleteAll()

        fun enumerate(className: String, block: (DynamicRealmObject, DynamicMutableRealmObject?) -> Unit) {
            for (obj in synchronized(tables) { tables.filterKeys { it.simpleName == className }.values.flatten() }) {
                val before = fieldsOf(obj.javaClass).associate { it.name to it.get(obj) }
                block(Dynamic(obj, before), Dynamic(obj, null))
            }
        }
    }

    /** An object as a migration sees it: its values before the migration, or the object itself to change. */
    private inner class Dynamic(private val obj: Any, private val before: Map<String, Any?>?) : DynamicMutableRealmObject {
        override fun <T : Any> getNullableValue(propertyName: String, clazz: KClass<T>): T? {
            val field = fieldNamed(obj.javaClass, propertyName) ?: throw IllegalArgumentException("'${obj.javaClass.simpleName}' has no property '$propertyName'")
            val value = if (before != null) before[field.name] else field.get(obj)
            return value?.let { clazz.javaObjectType.cast(Rql.convert(it, clazz)) }
        }

        override fun set(propertyName: String, value: Any?): DynamicMutableRealmObject = apply {
            val field = fieldNamed(obj.javaClass, propertyName) ?: throw IllegalArgumentException("'${obj.javaClass.simpleName}' has no property '$propertyName'")
            remember(obj)
            field.set(obj, value)
        }
    }

    private class Versioned(private val version: Long) : DynamicMutableRealm {
        override fun schemaVersion(): Long = version
    }

    companion object {
        private val files = HashMap<String, Store>()

        /** The realm that keeps each managed object. */
        private val managed: MutableMap<Any, Store> = java.util.Collections.synchronizedMap(IdentityHashMap())

        private val fields = ConcurrentHashMap<Class<*>, List<Field>>()

        fun open(configuration: Configuration): Store = synchronized(files) {
            val store = files.getOrPut(configuration.path) {
                Store(configuration.schemaVersion, configuration.encryptionKey)
            }
            check(store.encryptionKey contentEquals configuration.encryptionKey) {
                "Failed to open Realm file at path '${configuration.path}': the encryption key does not match the file's."
            }
            check(configuration.schemaVersion >= store.schemaVersion) {
                "Provided schema version ${configuration.schemaVersion} is less than last set version ${store.schemaVersion}."
            }
            if (configuration.schemaVersion > store.schemaVersion) {
                val migration = (configuration as? RealmConfiguration)?.migration
                // The migration is one write: if it throws, the realm stays as it was, at its old version.
                if (migration != null) store.write(configuration) {
                    val transaction = this as Transaction
                    migration.migrate(object : AutomaticSchemaMigration.MigrationContext {
                        // Both realms in this stub answer only their schema version, so a
                        // migration can reach objects only through enumerate. Realm's old realm
                        // can also query objects, and its new realm can also create and delete
                        // them.
                        override val oldRealm: DynamicRealm = Versioned(store.schemaVersion)
                        override val newRealm: DynamicMutableRealm = Versioned(configuration.schemaVersion)
                        override fun enumerate(className: String, block: (DynamicRealmObject, DynamicMutableRealmObject?) -> Unit) =
                            transaction.enumerate(className, block)
                    })
                }
                store.schemaVersion = configuration.schemaVersion
            }
            store.openCount++
            store
        }

        fun delete(path: String) = synchronized(files) {
            val store = files[path] ?: return@synchronized
            check(store.openCount <= 0) { "Cannot delete files of an open Realm: '$path' is still in use." }
            files.remove(path)
            synchronized(store.tables) { store.tables.values.flatten().forEach { managed.remove(it) } }
        }

        /** Marks a deleted object in [managed], for which findLatest gives null. */
        private val deleted = Store(0, null)

        fun fieldsOf(clazz: Class<*>): List<Field> = fields.getOrPut(clazz) {
            generateSequence(clazz) { it.superclass }.takeWhile { it != Any::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && '$' !in it.name }
                .filter { !it.isAnnotationPresent(Ignore::class.java) }
                .onEach { it.isAccessible = true }
                .toList()
        }

        /** The field named [name] in queries: its own name or its persisted name. */
        fun fieldNamed(clazz: Class<*>, name: String): Field? =
            fieldsOf(clazz).firstOrNull { it.getAnnotation(PersistedName::class.java)?.name == name } ?: fieldsOf(clazz).firstOrNull { it.name == name }

        private fun primaryKeyOf(clazz: Class<*>): Field? = fieldsOf(clazz).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }

        private fun newInstance(clazz: Class<*>): Any = try {
            clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        } catch (e: NoSuchMethodException) {
            throw IllegalStateException("${clazz.name} has no constructor without arguments, which a realm object needs", e)
        }
    }
}
