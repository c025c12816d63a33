/*
 * Runs the materials add path and the material template path against one local backend that the
 * whole class shares. Each test gets a fresh Koin, vault and database, the device is marked online
 * and the technician is signed in. Each test writes through a use case taken from Koin. It then
 * reads back through a MaterialsViewModel made by its Factory, so what is checked is what the
 * server returns, not what the writing call held in memory.
 */
package app

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.common.params.MaterialParams
import com.branedex.kmm.common.params.MaterialTemplateParams
import com.branedex.kmm.core.domain.usecase.material.AddMaterialUseCaseImpl
import com.branedex.kmm.core.domain.usecase.materialtemplate.SaveMaterialTemplateUseCaseImpl
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.network.model.MaterialTemplateModel
import com.branedex.kmm.network.service.KmmDataResponse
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
import com.branedex.prism1.phoenix.core.view.fragments.waitFor

/**
 * Materials, behind MaterialsFragment and SelectedMaterialFragment: a material added to a work
 * order reaches the server, and the materials tab's view model (built by its Factory, as the fragment
 * does) lists it from there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MaterialsViewModelTest {

    companion object {
        /**
         * There is one server for the whole class, so materials and templates saved by one test
         * remain for the next.
         */
        private val server = BackendServer()
        private lateinit var baseUrl: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // setUp reads this lateinit address, which is only safe because @BeforeClass runs
            // before any test.
            baseUrl = server.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private lateinit var koin: Koin

    @Before
    fun setUp() {
        // The "materials" stem plus the stamp that startKmmKoin adds gives each test its own vault
        // and database.
        koin = startKmmKoin(baseUrl, "materials", kmmAppModules() + useCaseModule)
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        // The login is awaited here, so the use cases below already have a token.
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
    }

    /**
     * Stops Koin and deletes the database so the next test's setUp starts clean.
     */
    @After
    fun tearDown() = stopKmmKoin(koin)

    @Test
    fun anAddedMaterialIsListedFromTheServer() {
        // runBlocking waits for the add response; the two nulls after the params are passed as
        // they stand.
        val added = runBlocking {
            koin.get<AddMaterialUseCaseImpl>()(MaterialParams().apply {
                itemId = "wo-3"
                moduleType = ModuleType.Work
                materialName = "Copper pipe 15 mm"
                quantity = 4
                chargeCodeId = "cc-1"
            }, null, null)
        }
        // added.toString() is the failure message, so an error response shows its content when the
        // check fails.
        assertTrue(added.toString(), added is KmmDataResponse.Success)

        val app = ApplicationProvider.getApplicationContext<Application>()
        val viewModel = MaterialsViewModel.Factory("wo-3", app, ModuleType.Work).create(MaterialsViewModel::class.java)
        // Only starts the load; the list is read once materials is no longer null.
        viewModel.loadMaterials()

        waitFor { viewModel.materials.value != null }
        val listed = viewModel.materials.value!!
        // A single name is expected, so no other test may add materials to wo-3 on the shared
        // server.
        assertEquals(listOf("Copper pipe 15 mm"), listed.map { it.name })
        // The quantity sent as the Int 4 is listed as the text "4", and single() also fails if a
        // second material is listed.
        assertEquals("4" to "cc-1", listed.single().run { quantity to chargeCodeId })
    }

    @Test
    fun aSavedMaterialTemplateIsListedWithItsPartNumber() {
        val saved = runBlocking {
            koin.get<SaveMaterialTemplateUseCaseImpl>()(MaterialTemplateParams().apply {
                // The template carries only a name, a manufacturer and a part number.
                item = MaterialTemplateModel(name = "Copper elbow 15 mm", manufacture = "Acme", partNumber = "CE-15")
            }, null, null)
        }
        assertTrue(saved.toString(), saved is KmmDataResponse.Success)

        // the templates the materials sheet lists, through the tab's view model, as the server holds them
        val app = ApplicationProvider.getApplicationContext<Application>()
        val viewModel = MaterialsViewModel.Factory("wo-3", app, ModuleType.Work).create(MaterialsViewModel::class.java)
        // The view model's templateUseCase is called directly with default params, bypassing any
        // view state.
        val listed = runBlocking { viewModel.templateUseCase(MaterialTemplateParams()) }
        assertTrue(listed.toString(), listed is KmmDataResponse.Success)
        // The result is matched by name because other templates may exist on the server; single()
        // would still fail if this name had been saved twice.
        val template = (listed as KmmDataResponse.Success).data.results.single { it.name == "Copper elbow 15 mm" }
        // Both the manufacturer and the part number have to come back as they were saved.
        assertEquals("Acme" to "CE-15", template.manufacture to template.partNumber)
    }
}
