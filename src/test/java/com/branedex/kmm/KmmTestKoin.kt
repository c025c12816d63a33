package com.branedex.kmm

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.flow.CommonStateFlow
import com.branedex.kmm.common.flow.toCommonStateFlow
import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.service.EnvironmentManagerImpl
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.offline.OfflineFactory
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.kvault.AppKVaultStore
import com.branedex.kmm.network.di.networkModule
import io.realm.kotlin.Configuration
import io.realm.kotlin.Realm
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import org.koin.core.KoinApplication
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/** Points the KMM layer at [apiUrl], the address that the app's URL setting would give. */
internal fun pointAt(apiUrl: String) {
    KmmServiceLocator.environmentManager = EnvironmentManagerImpl().apply {
        setCurrentEnvironment(PrismEnvironment(apiUrl = apiUrl))
    }
}

/** Keeps the token in memory, as the vault would; the last expired token is its event's value. */
internal class MemoryTokenManager : TokenManager {
    override var impersonationFlag = false
    override var token = ""
    override val superUserToken: String get() = token
    private val expired = MutableStateFlow<String?>(null)
    override fun tokenExpiredEvents(): CommonStateFlow<String?> = expired.toCommonStateFlow()
    override fun sendTokenExpiryEvent(token: String?) { expired.value = token }
    override fun setImpersonationToken(impersonationToken: String) { token = impersonationToken }
    override fun clearImpersonation() {}
}

/** The app's REST client as networkModule builds it, with [tokenManager]; Koin keeps its singles until it closes. */
internal fun networkKoin(tokenManager: TokenManager): KoinApplication = koinApplication {
    modules(networkModule, module {
        single { Json { ignoreUnknownKeys = true } }
        single<TokenManager> { tokenManager }
        single(named("TESTING_IGNORE_PLATFORM_TARGET")) { true }
    })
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
    forgetOfflineHelpers()
    Realm.deleteRealm(config)
    File(config.path + ".lock").delete()
}

/** Each sync helper lookup of [OfflineFactory], by its delegate field, as the object was loaded. */
private val offlineHelperLookups = HashMap<String, Any>()

/**
 * [OfflineFactory] is one object for the JVM and keeps the sync helpers of the first Koin that asked
 * (with that Koin's closed database), where the app has one Koin a process. When a test's Koin stops,
 * its helpers are let go of: each lookup is put back, so the next Koin's sync resolves its own.
 */
internal fun forgetOfflineHelpers() {
    OfflineFactory::class.java.declaredFields.filter { it.type == Lazy::class.java }.forEach { field ->
        field.isAccessible = true
        val lazy = field.get(null) as Lazy<*>
        val initializer = lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }
        val value = lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
        initializer.get(lazy)?.let { offlineHelperLookups.putIfAbsent(field.name, it) }
        if (lazy.isInitialized()) {
            val lookup = checkNotNull(offlineHelperLookups[field.name]) { "OfflineFactory.${field.name} was resolved before its lookup was kept" }
            synchronized(lazy) {
                value.set(lazy, value.get(lazy { }))
                initializer.set(lazy, lookup)
            }
        }
    }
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
