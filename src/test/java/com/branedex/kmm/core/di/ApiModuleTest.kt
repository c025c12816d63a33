/*
 * Each test starts a Koin graph against one BackendServer shared by the whole class and signs in.
 * It then drives loadWorkOrders on the ApiCacheProxyService that ServiceProvider returns and
 * compares the outcome with what CacheService holds. Setting TokenManager.token to "refused" makes
 * the server reject later requests, which shows whether an answer came from the cache or from the
 * network.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.cache.di.cacheModule
import com.branedex.kmm.cache.interfaces.CacheService
import com.branedex.kmm.cache.realm.dao.daoModule
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.core.configModule
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.di.networkModule
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.ServiceProvider
import com.branedex.kmm.proxy.interfaces.ApiCacheProxyService
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import io.realm.kotlin.Realm
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer

/**
 * apiModule with the modules it rests on: the CloudService that ServiceProvider hands out is the
 * API cache proxy, which loads the work orders from the backend replacement into the Realm cache.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiModuleTest {

    companion object {
        /**
         * One server serves every test in the class; baseUrl is set in startServer before any
         * setUp reads it.
         */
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

    private lateinit var koin: Koin

    @Before
    fun setUp() {
        // A new graph is built per test and stopped in tearDown, and it is named "api-module" for
        // startKmmKoin.
        koin = startKmmKoin(
            baseUrl, "api-module",
            listOf(
                cacheModule, daoModule, configModule, networkModule, commonModule, apiModule,
                // what kmmAppModule gives: the default dispatcher
                module { single<CoroutineDispatcher> { Dispatchers.Default } }
            )
        )
    }

    @After
    fun tearDown() = stopKmmKoin(koin)

    /**
     * With pageSize 2, the server's work orders arrive over several pages, each one reported
     * through onPartialResult. Offset 0, lastFetchTimestamp 0 and forceRefresh false leave the
     * proxy free to answer from what it has already cached.
     */
    private suspend fun loadWorkOrders(
        onSuccess: ((List<WorkOrder>?) -> Unit)? = null,
        onPartialResult: ((List<WorkOrder>, Int) -> Unit)? = null
    ) = (ServiceProvider.get() as ApiCacheProxyService).loadWorkOrders(
        accountId = 1, offset = 0, fetchParams = "", showRecurringWorkOrder = false, pageSize = 2,
        enhancedDetails = true, lastFetchTimestamp = 0, forceRefresh = false, processInParallel = false,
        onSuccess = onSuccess, onPartialResult = onPartialResult, onError = null
    )

    /**
     * Each test needs a token the server accepts before it loads anything.
     */
    private suspend fun signIn() =
        assertTrue(ServiceProvider.get().performLogin("tech@example.com", "password1") is KmmDataResponse.Success)

    @Test
    fun workOrdersLoadedThroughTheCloudServiceAreReadFromTheCache() = runBlocking {
        signIn()
        var loaded: List<WorkOrder>? = null

        assertTrue(loadWorkOrders(onSuccess = { loaded = it }) is KmmDataResponse.Success)

        // More than two ids proves that more than one page of 2 was fetched and merged.
        val ids = loaded!!.map { it.id }.toSet()
        assertTrue(ids.size > 2)
        val cache = koin.get<CacheService>()
        assertEquals(ids, cache.getAllWorkOrdersWithoutFlow().map { it.id }.toSet())
        // The WORK_ORDER proxy record counts the items fetched, which after a full load equals the
        // number delivered.
        assertEquals(ids.size, cache.getProxyInfo("WORK_ORDER")!!.fetchedItems)
    }

    @Test
    fun aCompleteLoadIsServedFromTheCacheWithoutTheServer() = runBlocking {
        signIn()
        var fromServer: List<WorkOrder>? = null
        loadWorkOrders(onSuccess = { fromServer = it })
        // From here on, any request to the server fails, so a successful second load with the same
        // ids must have been answered from the cache.
        koin.get<TokenManager>().token = "refused"

        var fromCache: List<WorkOrder>? = null
        assertTrue(loadWorkOrders(onSuccess = { fromCache = it }) is KmmDataResponse.Success)

        assertEquals(fromServer!!.map { it.id }.toSet(), fromCache!!.map { it.id }.toSet())
    }

    @Test
    fun aLoadCutShortResumesWhereTheCacheLeftOff() = runBlocking {
        signIn()
        val tokens = koin.get<TokenManager>()
        val token = tokens.token
        // the second page is refused
        val first = loadWorkOrders(onPartialResult = { _, _ -> tokens.token = "refused" })
        assertTrue(first is KmmDataResponse.Error)
        val cache = koin.get<CacheService>()
        // availableItems keeps the server's total even though the load stopped, while fetchedItems
        // shows only the one page of 2 that was kept.
        val total = cache.getProxyInfo("WORK_ORDER")!!.availableItems!!
        assertEquals(2, cache.getProxyInfo("WORK_ORDER")!!.fetchedItems)
        val cachedFirst = cache.getAllWorkOrdersWithoutFlow().map { it.id }.toSet()

        // With the original token restored, the same offset-0 call resumes after the cached items:
        // with a total of 12, rest would hold the other 10 and none of the first two.
        tokens.token = token
        val rest = mutableListOf<WorkOrder>()
        assertTrue(loadWorkOrders(onPartialResult = { page, _ -> rest += page }) is KmmDataResponse.Success)

        assertEquals(total - 2, rest.size)
        assertTrue(rest.none { it.id in cachedFirst })
        // getAllWorkOrdersCount returns a Long, hence total.toLong().
        assertEquals(total.toLong(), cache.getAllWorkOrdersCount())
        assertEquals(total, cache.getProxyInfo("WORK_ORDER")!!.fetchedItems)
    }

    @Test
    fun aWorkOrderDetailIsStoredAndAnsweredWithTheCachedCopy() = runBlocking {
        signIn()

        // The detail is fetched through the service, and the cache must then hold the same
        // description for wo-3.
        val detail = ServiceProvider.get().getWorkOrderDetail("wo-3")

        assertEquals("Work order 3", (detail as KmmDataResponse.Success).data!!.description)
        assertEquals("Work order 3", koin.get<CacheService>().getWorkOrderById("wo-3")!!.description)
    }
}
