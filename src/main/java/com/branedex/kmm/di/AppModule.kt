/*
 * Defines the Koin module that holds the shared coroutine dispatchers and scope, and gathers the
 * full module list used at startup. Separate fixed-size thread pools are registered under string
 * qualifiers, so each qualifier resolves to its own pool. An unqualified request gets
 * Dispatchers.Default. Koin builds each single on first request.
 */
package com.branedex.kmm.di

import com.branedex.kmm.cache.di.cacheModule
import com.branedex.kmm.core.configModule
import com.branedex.kmm.core.di.apiModule
import com.branedex.kmm.core.di.commonModule
import com.branedex.kmm.core.di.useCaseModule
import com.branedex.kmm.data.repoModule
import com.branedex.kmm.network.di.networkModule
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.newFixedThreadPoolContext
import org.koin.core.module.Module
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module

val kmmAppModule = module {
    // Being a single, every injection with this qualifier shares one 12-thread pool;
    // newFixedThreadPoolContext threads live until the dispatcher is closed.
    single<CoroutineDispatcher>(qualifier("Realm_Scope")) { newFixedThreadPoolContext(12, "Realm_Threads") }

    single<CoroutineDispatcher>(qualifier("Network_Scope")) {
        newFixedThreadPoolContext(10, "Network_Threads")
    }

    single<CoroutineDispatcher>(qualifier("imageUpload")) { newFixedThreadPoolContext(3, "imageUpload") }

    single<CoroutineDispatcher>(qualifier("clear_data")) { newFixedThreadPoolContext(2, "clear_data") }

    single<CoroutineDispatcher> { Dispatchers.Default }

    // get() with no qualifier resolves the unqualified Dispatchers.Default binding, not any named
    // pool.
    single { CoroutineScope(get<CoroutineDispatcher>()) }

    single<CoroutineDispatcher>(qualifier("Attachment_Scope")) {
        newFixedThreadPoolContext(5, "Attachment_Threads")
    }
}

fun kmmAppModules(): List<Module> {
    // initKoin passes this whole list to Koin's modules().
    return listOf(cacheModule, configModule, kmmAppModule, commonModule, networkModule, apiModule, repoModule,useCaseModule)
}
