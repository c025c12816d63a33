/*
 * Registers shared singletons in one Koin module: a JSON codec, the key-value store from
 * KmmServiceLocator, config and file managers, a Kermit Logger with its KmmLogger wrapper, and
 * sync, offline-log and analytics services. Constructor arguments are resolved by type from loaded
 * modules. Singles are built lazily on first request, except the analytics repository, which is
 * built at Koin start.
 */
package com.branedex.kmm.core.di

import co.touchlab.kermit.Logger
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.analytics.AnalyticsEventsRepoImpl
import com.branedex.kmm.data.offline.monitor.DataSyncMonitor
import com.branedex.kmm.data.offline.monitor.DataSyncMonitorImpl
import com.branedex.kmm.images.FileConfigManager
import com.branedex.kmm.images.KMMFileManager
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.log.KMMFileLogManager
import com.branedex.kmm.log.KMMLogWriter
import com.branedex.kmm.log.LogConfigManager
import com.branedex.kmm.log.offline.OfflineLogWriter
import com.branedex.kmm.log.offline.OfflineLogWriterImpl
import kotlinx.serialization.json.Json
import logging.KmmLogger
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.StaticConfig
import co.touchlab.kermit.platformLogWriter

/**
 * Shared dependencies module.
 */
val commonModule: Module = module {
    // data sync monitor
    single { DataSyncMonitorImpl() } bind DataSyncMonitor::class

    // Unknown keys are skipped rather than failing decoding, and lenient mode accepts relaxed
    // syntax such as unquoted strings.
    single {
        Json {
            ignoreUnknownKeys = true
            isLenient = true
        }
    }

    // keyvault
    single { KmmServiceLocator.appKVaultStore.kVault }

    single { LogConfigManager(get()) }
    single { KMMFileLogManager(get()) }

    single { FileConfigManager(get()) }
    single { KMMFileManager(get()) }

    single {
        // A Boolean must be bound under this qualifier in a loaded module, or resolving the Logger
        // fails.
        val isTestDevice: Boolean = get(named("TESTING_IGNORE_PLATFORM_TARGET"))
        // Test runs skip the file log writer
        val writers: List<LogWriter> = if (isTestDevice) {
            listOf(platformLogWriter())
        } else {
            listOf(
                platformLogWriter(),
                KMMLogWriter(get())
            )
        }

        // Each log call goes to every writer listed, so non-test devices log to both the platform
        // and the file writer.
        val loggerConfig = StaticConfig(logWriterList = writers)

        Logger(loggerConfig)
    }

    // The API cache proxy and the repositories log through this wrapper of the Logger above.
    single { KmmLogger(get()) }

    // The same instance is also served for OfflineLogWriter requests.
    single { OfflineLogWriterImpl(get()) } bind OfflineLogWriter::class

    // analytics events
    single(createdAtStart = true) { AnalyticsEventsRepoImpl() } bind AnalyticsEventsRepo::class
}
