// Stand-in for Realm Kotlin's realms and configurations (io.realm.kotlin:library-base), used where Realm's
// JVM native library can't be loaded (it exists for Linux x86-64 only). A realm's "file" is kept in this
// process's memory under its path, from its first open until Realm.deleteRealm. Only the members that
// the app calls.
package io.realm.kotlin

import io.realm.kotlin.internal.Store
import io.realm.kotlin.migration.AutomaticSchemaMigration
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.TypedRealmObject
import java.io.File
import kotlin.reflect.KClass

/** What can be passed to MutableRealm.delete: an object, a list, results or a query. */
interface Deleteable

enum class UpdatePolicy { ERROR, ALL }

interface Configuration {
    val path: String
    val schemaVersion: Long
    val encryptionKey: ByteArray?
}

class RealmConfiguration private constructor(
    override val path: String,
    override val schemaVersion: Long,
    override val encryptionKey: ByteArray?,
    internal val migration: AutomaticSchemaMigration?,
) : Configuration {

    /** The stand-in reads a model class's fields when it first meets the class, so it needs no [schema] ahead. */
    class Builder(@Suppress("UNUSED_PARAMETER") schema: Set<KClass<out TypedRealmObject>>) {
        private var name = "default.realm"
        private var directory: String = File(".").absoluteFile.normalize().path
        private var schemaVersion = 0L
        private var encryptionKey: ByteArray? = null
        private var migration: AutomaticSchemaMigration? = null

        fun name(name: String) = apply { this.name = name }
        fun directory(directoryPath: String) = apply { directory = directoryPath }
        fun schemaVersion(schemaVersion: Long) = apply {
            require(schemaVersion >= 0) { "Realm schema version numbers must be 0 (zero) or higher. Yours was: $schemaVersion" }
            this.schemaVersion = schemaVersion
        }
        fun encryptionKey(encryptionKey: ByteArray) = apply {
            require(encryptionKey.size == 64) { "The provided key must be 64 bytes. The provided key was ${encryptionKey.size} bytes." }
            this.encryptionKey = encryptionKey.copyOf()
        }
        fun migration(migration: AutomaticSchemaMigration) = apply { this.migration = migration }

        fun build(): RealmConfiguration =
            RealmConfiguration(File(directory, name).path, schemaVersion, encryptionKey, migration)
    }
}

/** A realm that can be read. */
interface TypedRealm {
    val configuration: Configuration
    fun schemaVersion(): Long
    fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T>
}

/** The realm of a write transaction: what is changed here is kept when the transaction ends normally. */
interface MutableRealm : TypedRealm {
    fun <T : TypedRealmObject> copyToRealm(instance: T, updatePolicy: UpdatePolicy = UpdatePolicy.ERROR): T
    fun <T : TypedRealmObject> findLatest(obj: T): T?
    fun delete(deleteable: Deleteable)
    fun deleteAll()
    /** Ends the write without keeping what it changed. */
    fun cancelWrite()
}

class Realm internal constructor(internal val store: Store, override val configuration: Configuration) : TypedRealm {
    @Volatile
    private var closed = false

    private fun isClosed(): Boolean = closed

    private fun checkOpen() = check(!closed) { "Realm has been closed and is no longer accessible: ${configuration.path}" }

    override fun schemaVersion(): Long = store.schemaVersion

    override fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> {
        checkOpen()
        return store.query(clazz, query, args, this::isClosed)
    }

    fun <R> writeBlocking(block: MutableRealm.() -> R): R {
        checkOpen()
        return store.write(configuration, block)
    }

    suspend fun <R> write(block: MutableRealm.() -> R): R = writeBlocking(block)

    fun close() {
        if (!closed) {
            closed = true
            store.release()
        }
    }

    companion object {
        /**
         * Opens the realm at the configuration's path. An older schema version runs the configuration's
         * migration; a newer stored version, or another encryption key, fails with IllegalStateException.
         */
        fun open(configuration: Configuration): Realm = Realm(Store.open(configuration), configuration)

        /** Deletes the realm at the configuration's path, which no open instance may use. */
        fun deleteRealm(configuration: Configuration) = Store.delete(configuration.path)
    }
}
