package com.branedex.kmm.core.domain.usecase.labor

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.TestRealm
import com.branedex.kmm.cache.realm.dao.labor.LaborDaoImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.mobileAssignees.MobileAssigneesDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.dao.user.UserDaoImpl
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.flow.CommonStateFlow
import com.branedex.kmm.common.flow.toCommonStateFlow
import com.branedex.kmm.common.params.LaborParams
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.service.EnvironmentManagerImpl
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.analytics.AnalyticsEventsRepoImpl
import com.branedex.kmm.data.laborlist.LaborRepositoryImpl
import com.branedex.kmm.cache.realm.dao.buildinglabor.BuildingLaborDaoImpl
import com.branedex.kmm.cache.realm.dao.labor.LaborRateDaoImpl
import com.branedex.kmm.data.laborrate.LaborRateRepositoryImpl
import com.branedex.kmm.network.service.api.laborrate.LaborRateRestApiImpl
import com.branedex.kmm.data.user.UserRepositoryImpl
import com.branedex.kmm.kvault.AppKVaultStore
import com.branedex.kmm.log.DumpLogEventType
import com.branedex.kmm.log.offline.OfflineLogWriter
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.RestApi
import com.branedex.kmm.network.service.api.labor.LaborRestApiImpl
import io.ktor.client.HttpClient
import io.realm.kotlin.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The add-labour job with no network: AddLaborUserCaseImpl over LaborRepositoryImpl stores the
 * record locally and queues it in the local change history for the offline sync.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddLaborUseCaseTest {

    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var realm: Realm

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

    @Before
    fun open() {
        realm = TestRealm.open(folder.root)
    }

    @After
    fun close() = realm.close()

    @Test
    fun laborAddedOfflineIsStoredAndQueuedForTheSync() = runBlocking {
        // No server answers here: the device is offline.
        KmmServiceLocator.environmentManager = EnvironmentManagerImpl().apply {
            setCurrentEnvironment(PrismEnvironment(apiUrl = "http://127.0.0.1:9"))
        }
        val vault = AppKVaultStore(ApplicationProvider.getApplicationContext<Context>(), "labor-${System.nanoTime()}")
        vault.kVault.putBoolean("connectivity_status", false)
        val logger = Logger.withTag("test")
        val client = HttpClient()
        val users = UserRepositoryImpl(RestApi(client, tokenManager, Dispatchers.IO, logger), UserDaoImpl({ }, realm), logger, vault)
        val laborDao = LaborDaoImpl({ }, realm)
        val history = LocalChangeHistoryDaoImpl({ }, offlineLogWriter, realm)
        val labors = LaborRepositoryImpl(
            LaborRestApiImpl(client, tokenManager, Dispatchers.IO, logger), laborDao, ProxyInfoDaoImpl({ }, realm),
            logger, history, MobileAssigneesDaoImpl({ }, realm), AnalyticsEventsRepoImpl()
        )
        val rates = LaborRateRepositoryImpl(
            LaborRateRestApiImpl(client, tokenManager, Dispatchers.IO, logger), LaborRateDaoImpl({ }, realm),
            BuildingLaborDaoImpl({ }, realm), ProxyInfoDaoImpl({ }, realm), logger
        )
        val addLabor = AddLaborUserCaseImpl(
            GetUserConnectivityProfileImpl(users, vault), labors, GetCurrentUserUseCaseImpl(users, vault), rates
        )

        val params = LaborParams().apply {
            moduleType = ModuleType.Work
            itemId = "wo-3"
            laborHours = "2.5"
            performedById = "u-1"
            performedOn = "2026-12-15"
        }
        val response = addLabor(params, null, null)

        assertTrue(response is KmmDataResponse.Success)
        val laborId = params.laborId!!
        assertEquals("2.5", laborDao.getByIdExposed(laborId)?.hours)
        val queued = history.getAllChildRecordsOfSpecificId(laborId)
        assertEquals(1, queued.size)
        assertEquals("wo-3", queued.single().parentId)
        assertEquals("NEW", queued.single().recordStatus)
    }
}
