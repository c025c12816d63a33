package o

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import java.util.Collections
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * Labour: the rates that the labour form offers (LaborRatesFragment builds this view model
 * through its Factory): the active labour rates of the building from the server, only those in
 * the building's currency.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LaborRatesViewModelTest {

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
        koin = startKmmKoin(baseUrl, "labor-rates", kmmAppModules())
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
    }

    @After
    fun tearDown() = stopKmmKoin(koin)

    @Test
    fun onlyTheRatesInTheBuildingsCurrencyAreOffered() {
        val viewModel = SendMessageUseCase.Factory("org-1", "u-1", "b-1", "USD").create(SendMessageUseCase::class.java as Class<ViewModel>) as SendMessageUseCase
        // every list the view model posts reaches the observer, also lists posted at the same moment
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = synchronized(this) { runnable.run() }
            override fun isMainThread() = true
        })
        val posted = Collections.synchronizedList(mutableListOf<List<String?>>())
        viewModel.laborRatesLiveData.observeForever { rates -> posted.add(rates.map { it.name }) }
        viewModel.fetchLaborRates()

        waitFor { viewModel.viewModelScope.coroutineContext.job.children.none() }
        ArchTaskExecutor.getInstance().setDelegate(null)
        // only b-1's rates: rt-3 (USD) belongs to b-2
        assertEquals(listOf(listOf("Standard labour")), posted)
    }
}
