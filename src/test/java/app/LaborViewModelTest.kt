/*
 * Runs the labour flow end to end against a local backend. Each test gets a fresh Koin, vault and
 * database, marks the device online and signs the technician in. The test writes labour through
 * the add and update use cases taken from Koin. It then reads the entries back, and deletes them,
 * through LaborViewModel instances built by the Factory. The backend lives for the whole class, so
 * records on wo-4 from earlier tests are still there when a later test runs.
 */
package app

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.common.params.LaborParams
import com.branedex.kmm.core.domain.usecase.labor.AddLaborUserCaseImpl
import com.branedex.kmm.core.domain.usecase.labor.UpdateLaborUseCaseImpl
import com.branedex.kmm.core.global.MarkupMode
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.network.service.KmmDataResponse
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
import com.branedex.prism1.phoenix.core.view.fragments.await

/**
 * Labour, behind AddLaborHourFragment and the labour tab: hours added to a work order and then
 * edited reach the server; the labour tab's view model (built by its Factory, as the tab does) lists them
 * from there and deletes them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LaborViewModelTest {

    companion object {
        /**
         * There is one server for every test in the class: startServer starts it once and
         * stopServer stops it once, so data written by one test stays visible to later ones.
         */
        private val server = BackendServer()
        private lateinit var baseUrl: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // baseUrl is lateinit, so setUp depends on this having run first, which @BeforeClass
            // ensures.
            baseUrl = server.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private lateinit var koin: Koin

    @Before
    fun setUp() {
        // "labor" is only the stem of the vault and database names; startKmmKoin adds a nanosecond
        // stamp, so each test gets new files.
        koin = startKmmKoin(baseUrl, "labor", kmmAppModules() + useCaseModule)
        // Marks the device online before any use case runs, so the calls below are meant to reach
        // the server rather than being queued locally.
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        // runBlocking holds setUp until the login has finished, so a token is in place before the
        // test body; the empty lambda ignores the login callback.
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
    }

    /**
     * Closes and deletes this test's database and stops Koin, which lets the next setUp call
     * startKoin again.
     */
    @After
    fun tearDown() = stopKmmKoin(koin)

    /**
     * Builds a new view model on each call, so every listing comes from a fresh load and not from
     * an earlier instance's state.
     */
    private fun listed(): List<Labor> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val tab = LaborViewModel.Factory("wo-4", app, ModuleType.Work).create(LaborViewModel::class.java)
        tab.loadLaborHours()
        // The result is whatever await yields from the block; the block returns laborHours.value,
        // so the list is read from the view model after loadLaborHours has been asked to load.
        return await { tab.laborHours.value }
    }

    @Test
    fun hoursAddedAndEditedAreListedFromTheServerAndDeleted() {
        val params = LaborParams().apply {
            itemId = "wo-4"
            moduleType = ModuleType.Work
            laborHours = "2.5"
            performedById = "u-1"
            notes = "Replaced the valve"
            markUpType = MarkupMode.MARK_UP_MODE_PERCENTAGE
            markUpValue = "15"
        }
        // runBlocking waits for the use case's response; the two trailing nulls are passed as they
        // stand.
        assertTrue(runBlocking { koin.get<AddLaborUserCaseImpl>()(params, null, null) } is KmmDataResponse.Success)
        // The id is read back from the same params object, so the add use case must fill laborId
        // on success; the !! fails the test if it doesn't.
        val id = params.laborId!!
        val added = listed()
        // Exactly one entry is expected, so wo-4 must carry no labour from any other test on the
        // shared server.
        assertEquals(listOf(Triple("2.5", "u-1", "Replaced the valve")), added.map { Triple(it.hours, it.performedById, it.notes) })
        // The markup mode set as MARK_UP_MODE_PERCENTAGE is listed back as "markup_percent", with
        // the value "15" kept as text.
        assertEquals(listOf("markup_percent" to "15"), added.map { it.markupMode to it.markupPercent })

        // The edit names only the entry and its new hours; only the hours are checked afterwards.
        val edit = LaborParams().apply {
            itemId = "wo-4"
            moduleType = ModuleType.Work
            laborId = id
            laborHours = "3"
        }
        assertTrue(runBlocking { koin.get<UpdateLaborUseCaseImpl>()(edit, null, null) } is KmmDataResponse.Success)
        // A single "3" means the update changed the existing entry rather than adding a second
        // one.
        assertEquals(listOf("3"), listed().map { it.hours })

        val app = ApplicationProvider.getApplicationContext<Application>()
        val tab = LaborViewModel.Factory("wo-4", app, ModuleType.Work).create(LaborViewModel::class.java)
        tab.deleteLabor(id)
        // takeIf turns a false or null flag into null, so the block has no value until deleted
        // becomes true.
        await { tab.deleted.value?.takeIf { it } }
        assertEquals(emptyList<String>(), listed().map { it.hours })

        // The server no longer has the hours: it refuses the delete, and the tab does not report it deleted.
        val again = LaborViewModel.Factory("wo-4", app, ModuleType.Work).create(LaborViewModel::class.java)
        // A new view model is used, so its deleted flag starts unset and cannot carry over the
        // first delete's true.
        again.deleteLabor(id)
        // none() is true once the scope has no child jobs left; takeIf maps false to null, so the
        // wait lasts until the delete coroutine has finished.
        await { again.viewModelScope.coroutineContext.job.children.none().takeIf { it } }
        // The check is for false, not null, so the view model must set the flag explicitly when
        // the delete fails.
        assertEquals(false, again.deleted.value)
    }
}
