package common

import android.os.Looper
import androidx.lifecycle.LiveData
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import kotlinx.coroutines.runBlocking
import o.HomeViewModel
import o.useCaseModule
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer
import shared.SelectedBuildings

/**
 * Property selection as o.useCaseModule builds its view model, against the backend replacement:
 * the chosen building scopes the dashboard's counts (its list, search and favourites are driven
 * through the screen in PropertySelectionFragmentTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PropertySelectionViewModelTest {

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
    private lateinit var viewModel: PropertySelectionViewModel

    @Before
    fun logIn() {
        koin = startKmmKoin(baseUrl, "property", kmmAppModules() + useCaseModule)
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
        viewModel = koin.get()
    }

    @After
    fun tearDown() {
        SelectedBuildings.dispatch(arrayOf<Any?>(emptyList<String>()), 488931024, -488931023, 0)
        stopKmmKoin(koin)
    }

    /** Runs [action] and waits until [data] holds a value other than the one before. */
    private fun <T> after(data: LiveData<T>, action: () -> Unit): T {
        val before = data.value
        action()
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && (data.value == null || data.value === before)) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return data.value!!
    }

    @Test
    fun aChosenBuildingScopesTheDashboardsCounts() {
        viewModel.selectBuildings(listOf("b-2"))

        val home = koin.get<HomeViewModel>()
        val all = after(home.count(WorkItemsView.AllTasks)) {}

        // Of the technician's 12 work orders and 5 PM tasks, Elm Street Plaza has every second
        // work order and no PM task.
        assertEquals(6, all)
    }
}
