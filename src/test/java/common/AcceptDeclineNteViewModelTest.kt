/*
 * Checks the NTE view model against a local backend server, signed in as the manager. A decline
 * with a reason is submitted for the work order's workflow, and the workflow is read back from the
 * server to find the decision and the comment. An unknown workflow id gives the server's refusal
 * as the error message. Offline, an accept is recorded in the local change history instead.
 */
package common

import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.common.params.WorkflowParams
import com.branedex.kmm.core.interfaces.data.Workflow
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.workflow.WorkflowRestApi
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import kotlinx.coroutines.runBlocking
import o.useCaseModule
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer
import com.branedex.prism1.phoenix.core.view.fragments.await

/**
 * NTE, behind AcceptDeclineNteFragment (its arguments and views go through the string
 * decoders): the fragment's view model declines the work order's NTE with a reason; the server's
 * workflow instance holds the decision, and an unknown workflow comes back as an error message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AcceptDeclineNteViewModelTest {

    /**
     * One server for the class; each test's Koin points at its base URL.
     */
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
        koin = startKmmKoin(baseUrl, "nte", kmmAppModules() + useCaseModule)
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        runBlocking { koin.get<UserRepository>().performLogin("manager@example.com", "password1") {} }
    }

    @After
    fun tearDown() = stopKmmKoin(koin)

    @Test
    fun aDeclineWithItsReasonReachesTheWorkflowAndAnUnknownOneIsRefused() {
        // Reads wo-1's workflow from the server each time it is called, so the second call sees
        // the decision.
        val workOrderFlow = { runBlocking { koin.get<WorkflowRestApi>().getItemDetail(WorkflowParams().apply { itemId = "wo-1" }) {} } }
        val pending = workOrderFlow() as KmmDataResponse.Success<Workflow>

        val viewModel = koin.get<AcceptDeclineNteViewModel>()
        // The description is the reason sent with the decline.
        viewModel.description = "Quote is over the budget"
        viewModel.submitAction(pending.data.id, "decline")

        // A 200 status means the server took the decision.
        assertEquals(200, await { viewModel.submitResult.value }.statusCode)
        val decided = (workOrderFlow() as KmmDataResponse.Success<Workflow>).data.flowInstance!!
        assertEquals("decline", decided.status)
        assertEquals("Quote is over the budget", decided.comment)

        val other = koin.get<AcceptDeclineNteViewModel>()
        // "wf-none" is no workflow the server knows.
        other.submitAction("wf-none", "accept")
        // the server's own refusal reaches the screen
        val refusal = await { other.errorMessage.value }
        assertTrue(refusal, refusal.contains("Not found."))

        // offline the decision is kept for the sync
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", false)
        val offline = koin.get<AcceptDeclineNteViewModel>()
        offline.submitAction(pending.data.id, "accept")
        await { offline.submitResult.value }
        // Exactly one change is stored locally, for this workflow; the online submissions above
        // left none there.
        assertEquals(listOf(pending.data.id), koin.get<LocalChangeHistoryDaoImpl>().getAll().map { it.parentId })
    }
}
