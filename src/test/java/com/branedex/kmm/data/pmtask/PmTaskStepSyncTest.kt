package com.branedex.kmm.data.pmtask

import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.domain.usecase.pmtask.GetPmTaskStepUseCaseImpl
import com.branedex.kmm.core.domain.usecase.pmtask.PatchIndividualStepUseCaseImpl
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.offline.OfflineSyncBase
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.network.representation.PMTaskIndividualStepRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer

/**
 * Job 8 offline: a PM step marked done without network is queued under its task and step; the sync's
 * PM task helper sends it to the server and takes it off the queue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PmTaskStepSyncTest {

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

    private lateinit var koin: Koin

    @Before
    fun setUp() {
        koin = startKmmKoin(baseUrl, "pmstep-sync", kmmAppModules())
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
    }

    @After
    fun tearDown() = stopKmmKoin(koin)

    private fun filterStep() = runBlocking {
        val response = koin.get<GetPmTaskStepUseCaseImpl>()(PmTaskParams().apply { itemId = "pm-1" }, {}, {})
        (response as KmmDataResponse.Success).data.form!!.children!![0].children!!.single { it.id == "st-filter" }
    }

    @Test
    fun aStepDoneOfflineReachesTheServerAndLeavesTheQueue() {
        filterStep()
        val vault = KmmServiceLocator.appKVaultStore.kVault
        vault.putBoolean("connectivity_status", false)
        runBlocking {
            koin.get<PatchIndividualStepUseCaseImpl>()(PmTaskParams().apply {
                itemId = "pm-1"
                ids = listOf("pm-1")
                pmTaskSteps = listOf(PMTaskIndividualStepRepr(id = "st-filter", value = "done"))
            }) {}
        }
        val history = koin.get<LocalChangeHistoryDaoImpl>()
        val queued = history.getAll().single()

        vault.putBoolean("connectivity_status", true)
        // the sync hands a step to this helper (through OfflineFactory, which keeps the first Koin's
        // helpers for the whole test run, so it is taken from this test's Koin here)
        runBlocking { koin.get<OfflineSyncBase>(named("pmtask_helper")).upsertEntityToServer(queued) }
        assertEquals("done", filterStep().value)
        assertEquals(emptyList<String?>(), history.getAll().map { it.fieldName })
    }
}
