package o

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import com.branedex.prism1.phoenix.core.datalayer.model.MaterialCategoryObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer
import com.branedex.prism1.phoenix.core.view.fragments.waitFor

/**
 * Materials, choosing a material's category, behind ChooseMaterialCategoryFragment, whose
 * onCreate reads its argument key through its hidden-string decoder and stops at the protector's
 * stand-in: the sheet's view model (o.MaterialTemplateRepo), taken from the host activity's store as
 * the sheet does, fetched through the sheet's keyed call, lists the server's categories to the sheet's
 * callback and its LiveData.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MaterialTemplateRepoTest {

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
    fun logIn() {
        koin = startKmmKoin(baseUrl, "material-categories", kmmAppModules() + useCaseModule)
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
    }

    @After
    fun tearDown() = stopKmmKoin(koin)

    @Test
    fun theSheetsKeyedFetchListsTheServersCategories() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val repo = ViewModelProvider(host).get(MaterialTemplateRepo::class.java)
        val shown = mutableListOf<List<MaterialCategoryObject>>()
        repo.notes.observe(host) { shown.add(ArrayList(it)) }
        val loaded = mutableListOf<List<MaterialCategoryObject>>()
        val onLoaded: (List<MaterialCategoryObject>) -> Unit = { loaded.add(it) }

        MaterialTemplateRepo.dispatch(arrayOf(repo, "Templates", onLoaded), 923690333, -923690333, 0)

        waitFor { shown.isNotEmpty() }
        // all of them: mc-4 belongs to b-3, a building outside the user's favourites
        val expected = listOf("Depot stock", "Electrical parts", "Fasteners", "Plumbing supplies")
        assertEquals(expected, shown.single().map { it.name }.sorted())
        assertEquals(expected, loaded.single().map { it.name }.sorted())
        assertEquals("mc-3", shown.single().first { it.name == "Fasteners" }.id)
    }
}
