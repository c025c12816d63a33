package com.branedex.kmm.data.offline

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.TestRealm
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.workorder.WorkOrderDao
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.flow.CommonStateFlow
import com.branedex.kmm.common.flow.toCommonStateFlow
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.service.EnvironmentManagerImpl
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.analytics.AnalyticsEventsRepoImpl
import com.branedex.kmm.data.offline.monitor.DataSyncMonitor
import com.branedex.kmm.data.offline.monitor.DataSyncMonitorImpl
import com.branedex.kmm.data.repoModule
import com.branedex.kmm.data.workorder.WorkOrderRepository
import com.branedex.kmm.kvault.AppKVaultStore
import com.branedex.kmm.log.DumpLogEventType
import com.branedex.kmm.log.offline.OfflineLogWriter
import com.branedex.kmm.network.di.networkModule
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.RestApi
import com.branedex.kmm.network.service.api.building.BuildingRestApi
import com.branedex.kmm.network.service.api.building.BuildingRestApiImpl
import com.branedex.kmm.network.service.api.issuetype.IssueTypeCategoryRestApiImpl
import com.branedex.kmm.network.service.api.queryparams.QueryParamsApi
import com.branedex.kmm.network.service.api.queryparams.QueryParamsApiImpl
import com.branedex.kmm.network.service.api.workorder.WorkOrderRestApiImpl
import io.realm.kotlin.Realm
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer

/**
 * The offline sync job: repoModule (with daoModule and offlineModule) on Koin over a Realm and the
 * app's REST client pointed at the backend replacement. A work order changed offline is queued in
 * the local change history and sent to the server by the offline push.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineSyncTest {

    companion object {
        private val server = BackendServer()
        private lateinit var baseUrl: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            baseUrl = server.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val tokenManager = object : TokenManager {
        override var impersonationFlag = false
        override var token = ""
        override val superUserToken: String get() = token
        private val expired = MutableStateFlow<String?>(null)
        override fun tokenExpiredEvents(): CommonStateFlow<String?> = expired.toCommonStateFlow()
        override fun sendTokenExpiryEvent(token: String?) {}
        override fun setImpersonationToken(impersonationToken: String) {}
        override fun clearImpersonation() {}
    }

    private val offlineLogWriter = object : OfflineLogWriter {
        override suspend fun logOfflineSync(message: String, type: DumpLogEventType, throwable: Throwable?) {}
    }

    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var realm: Realm
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        KmmServiceLocator.environmentManager = EnvironmentManagerImpl().apply {
            setCurrentEnvironment(PrismEnvironment(apiUrl = baseUrl))
        }
        realm = TestRealm.open(folder.root)
        KmmServiceLocator.appKVaultStore = AppKVaultStore(ApplicationProvider.getApplicationContext<Context>(), "sync-${System.nanoTime()}")
        // What cacheModule, commonModule, kmmAppModule and apiModule give the repositories here.
        koin = startKoin {
            modules(networkModule, repoModule, module {
                single { realm }
                single<logging.Logger> { logging.Logger { } }
                single { Logger.withTag("test") }
                single { Json { ignoreUnknownKeys = true } }
                single<TokenManager> { tokenManager }
                single(named("TESTING_IGNORE_PLATFORM_TARGET")) { true }
                single<OfflineLogWriter> { offlineLogWriter }
                single<AnalyticsEventsRepo> { AnalyticsEventsRepoImpl() }
                single<DataSyncMonitor> { DataSyncMonitorImpl() }
                single<CoroutineDispatcher> { Dispatchers.IO }
                single<CoroutineDispatcher>(named("Realm_Scope")) { Dispatchers.IO }
                single<CoroutineDispatcher>(named("Network_Scope")) { Dispatchers.IO }
                single<QueryParamsApi> { QueryParamsApiImpl(get(), get()) }
                single { WorkOrderRestApiImpl(get(), get(), get(), get(), get()) }
                single { BuildingRestApiImpl(get(), get(), get(), get()) } bind BuildingRestApi::class
                single { IssueTypeCategoryRestApiImpl(get(), get(), get(), get()) }
            })
        }.koin
        runBlocking {
            assertTrue(RestApi(koin.get(), tokenManager, Dispatchers.IO, koin.get()).performLogin("tech@example.com", "password1") {} is KmmDataResponse.Success)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        realm.close()
    }

    private suspend fun serverCopy(id: String) =
        koin.get<WorkOrderRestApiImpl>().getItemDetail(WorkOrderParams().apply { itemId = id }) {}

    @Test
    fun aWorkOrderChangedOfflineIsQueuedAndSentByTheSync() = runBlocking {
        val stored = serverCopy("wo-1") as KmmDataResponse.Success
        koin.get<WorkOrderDao>().upsert(stored.data)
        val history = koin.get<LocalChangeHistoryDaoImpl>()

        val change = WorkOrderParams().apply {
            profile = ConnectivityProfile.OFFLINE
            changeType = "CHANGE"
            itemId = "wo-1"
            item = WorkOrderEntity().apply { id = "wo-1"; description = "Valve replaced" }
        }
        assertTrue(koin.get<WorkOrderRepository>().upsertItem(change, {}, {}) is KmmDataResponse.Success)

        val queued = history.getAllParentRecords().single()
        assertEquals("WorkOrder", queued.entityName)
        assertEquals("description", queued.fieldName)
        assertEquals("Work order 1", (serverCopy("wo-1") as KmmDataResponse.Success).data.description)

        koin.get<OfflinePushRepository>().pushOfflineData()

        assertEquals("Valve replaced", (serverCopy("wo-1") as KmmDataResponse.Success).data.description)
        assertTrue(history.getAllParentRecords().isEmpty())
    }

    @Test
    fun aServerErrorComesBackAsAFailureResult() = runBlocking {
        val change = WorkOrderParams().apply {
            changeType = "CHANGE"
            itemId = "wo-missing"
            item = WorkOrderEntity().apply { id = "wo-missing"; description = "Nobody has me" }
        }

        val response = koin.get<WorkOrderRepository>().upsertItem(change, {}, {})

        val status = when (response) {
            is KmmDataResponse.Error -> response.httpStatusCode
            is KmmDataResponse.ErrorWithMessage -> response.httpStatusCode
            is KmmDataResponse.Success -> null
        }
        assertEquals(404, status?.value)
    }
}
