package com.branedex.kmm

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.service.EnvironmentManagerImpl
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.kvault.AppKVaultStore
import io.realm.kotlin.Configuration
import io.realm.kotlin.Realm
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** Points the KMM layer at [apiUrl], the address that the app's URL setting would give. */
internal fun pointAt(apiUrl: String) {
    KmmServiceLocator.environmentManager = EnvironmentManagerImpl().apply {
        setCurrentEnvironment(PrismEnvironment(apiUrl = apiUrl))
    }
}

/**
 * What the Application sets up before Koin, for a test against the backend replacement at [apiUrl]:
 * a fresh vault and database named after [name]; then Koin with [modules] and the context that the
 * app's coreModule gives.
 */
internal fun startKmmKoin(apiUrl: String, name: String, modules: List<Module>): Koin {
    pointAt(apiUrl)
    val context = ApplicationProvider.getApplicationContext<Context>()
    KmmServiceLocator.appKVaultStore = AppKVaultStore(context, "$name-${System.nanoTime()}")
    KmmServiceLocator.dbName = "$name-${System.nanoTime()}.realm"
    KmmServiceLocator.encryptionKey = null
    return startKoin { modules(modules + module { single<Context>(named("context_scope")) { context } }) }.koin
}

/** Closes and deletes the database that [koin] opened, and stops Koin. */
internal fun stopKmmKoin(koin: Koin) {
    val config = koin.get<Configuration>()
    koin.get<Realm>().close()
    stopKoin()
    Realm.deleteRealm(config)
    File(config.path + ".lock").delete()
}

/**
 * Gives the technician (u-1, tech@example.com) [rights] on the server at [apiUrl] and signs in again,
 * as the app reads a user's rights when the user signs in again.
 */
internal suspend fun Koin.signInWithRights(apiUrl: String, vararg rights: String) {
    (URL("$apiUrl/users/u-1").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json")
        setRequestProperty("Authorization", "Bearer ${get<TokenManager>().token}")
        outputStream.use { it.write("""{"rights":[${rights.joinToString(",") { "\"$it\"" }}]}""".toByteArray()) }
        inputStream.close()
    }
    get<UserRepository>().logout()
    get<UserRepository>().performLogin("tech@example.com", "password1") {}
}
