package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.di.cacheModule
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.types.TypedRealmObject
import java.io.File
import kotlin.reflect.KClass
import org.koin.dsl.koinApplication

/**
 * Opens a Realm in a fresh directory with the entity classes that cacheModule registers.
 */
object TestRealm {
    val schema: Set<KClass<out TypedRealmObject>> = koinApplication { modules(cacheModule) }.koin.get()

    fun open(dir: File, schemaVersion: Long = 0): Realm = Realm.open(
        RealmConfiguration.Builder(schema).directory(dir.absolutePath).name("test.realm").schemaVersion(schemaVersion).build()
    )
}
