/*
 * Tests the bill-to view model against a local backend that is started once for the class, with a
 * new Koin graph and a fresh login for each test. The load helper sets the search text, starts the
 * charge-code and bill-to loads, waits until the view model's scope has no running child jobs, and
 * then reads the list state. The tests cover search narrowing and clearing, selection by id, a
 * second load started before the first ends, and markup loaded with a selection.
 */
package app

import androidx.lifecycle.viewModelScope
import com.branedex.kmm.core.interfaces.data.BillToModel
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import kotlinx.coroutines.job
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
import com.branedex.prism1.phoenix.core.view.fragments.waitFor

/**
 * Billing: the bill-to view model from useCaseModule lists the organisations that can be
 * billed, from the backend replacement, searches them, and selects one by id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BillToViewModelTest {

    /**
     * One server serves every test in the class; its URL, captured at start, seeds each test's
     * Koin graph.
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
        // Each test builds its own graph and tearDown stops it, so no cached view model or
        // repository carries over between tests.
        koin = startKmmKoin(baseUrl, "bill-to", kmmAppModules() + useCaseModule)
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        // runBlocking makes the login finish before the test's first step; the login callback is
        // ignored.
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
    }

    @After
    fun tearDown() = stopKmmKoin(koin)

    private fun BillToViewModel.load(query: String?): List<BillToModel> {
        searchQuery = query
        loadChargeCodes()
        loadBillTos()
        // the list shown once the load is done (a list equal to the one shown is not posted again)
        waitFor { viewModelScope.coroutineContext.job.children.none() }
        // Any state other than Success or Error, such as no value yet, fails the test.
        return when (val state = billToListView.value) {
            is ListState.Success -> state.items.map { it as BillToModel }
            is ListState.Error -> throw AssertionError(state.message)
            else -> throw AssertionError("no bill-to list")
        }
    }

    @Test
    fun theBillToListComesFromTheServerAndOneIsSelectedById() {
        val viewModel = koin.get<BillToViewModel>()

        val all = viewModel.load(null)
        assertTrue(all.toString(), all.any { it.name == "Northwind Facilities" })
        // The search "Northwind" must match exactly one organisation, org-1.
        assertEquals(listOf("org-1"), viewModel.load("Northwind").map { it.id })
        assertTrue(viewModel.load("zzz-no-such").isEmpty())
        // the search cleared, the whole list is shown again
        assertEquals(all.map { it.id }, viewModel.load(null).map { it.id })

        viewModel.selectBillToById("org-1")
        // The selection holds the id and name together as a pair.
        assertEquals(Pair("org-1", "Northwind Facilities"), viewModel.selectedBillToLive.value)
        // an id not in the list selects none
        viewModel.selectBillToById("org-none")
        assertEquals(Pair(null, null), viewModel.selectedBillToLive.value)
    }

    @Test
    fun aSecondLoadBeforeTheFirstEndsCachesEachBillToOnce() {
        val viewModel = koin.get<BillToViewModel>()
        viewModel.searchQuery = null
        viewModel.loadChargeCodes()
        viewModel.loadBillTos()
        // The second call starts while the first is still running.
        viewModel.loadBillTos()
        waitFor { viewModel.viewModelScope.coroutineContext.job.children.none() }

        // the cache is shown now
        val shown = viewModel.load(null).map { it.id }
        // The list equals its distinct form only if no id appears twice.
        assertEquals(shown.distinct(), shown)
    }

    @Test
    fun selectingABillToWithItsMarkupLoadsTheOrganisationsLabourMarkup() {
        val viewModel = koin.get<BillToViewModel>()
        viewModel.load(null)

        // With getMarkupPrice set, selection also starts a markup load, which the next line waits
        // for.
        viewModel.selectBillToById("org-1", getMarkupPrice = true)
        waitFor { viewModel.markupSettingView.value != null }
        val labor = viewModel.markupSettingView.value
        assertEquals(15f, labor?.defaultMarkup)
        assertEquals("markup_percent", labor?.defaultMarkupMode)
    }
}
