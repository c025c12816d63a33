package com.branedex.kmm.cache.di

import com.branedex.kmm.cache.interfaces.CacheService
import com.branedex.kmm.cache.realm.dao.daoModule
import com.branedex.kmm.cache.realm.dao.workorder.WorkOrderDao
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import com.branedex.kmm.core.service.KmmServiceLocator
import io.realm.kotlin.Configuration
import io.realm.kotlin.Realm
import kotlinx.coroutines.runBlocking
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CacheModuleTest {
    private val koin by lazy {
        KmmServiceLocator.dbName = "cache-module-test.realm"
        KmmServiceLocator.encryptionKey = null
        startKoin { modules(cacheModule, daoModule) }.koin
    }

    @After
    fun tearDown() {
        val config = koin.get<Configuration>()
        koin.get<Realm>().close()
        stopKoin()
        Realm.deleteRealm(config)
        File(config.path + ".lock").delete()
    }

    @Test
    fun koinBuildsTheRealmTheCacheAndTheDaosOverOneDatabase() = runBlocking {
        koin.get<WorkOrderDao>().upsert(WorkOrderEntity().apply { id = "wo-1"; description = "Leaking pipe" })

        assertEquals("Leaking pipe", koin.get<CacheService>().getWorkOrderById("wo-1")!!.description)
    }
}
