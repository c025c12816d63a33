/*
 * Checks that the asset type sheet's view model lists the server's active asset types and that the
 * chosen type's id goes with new equipment. Each test gets a database file of its own, which is
 * deleted afterwards. After the login the view model loads the types, and the test polls while
 * driving the main looper. Equipment is then created through SortByScope with the chosen type id,
 * and the callback's result is checked.
 */
package common

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.core.domain.usecase.equipment.AddBarCodeUseCase
import com.branedex.kmm.core.domain.usecase.equipment.CreateEquipmentUseCase
import com.branedex.kmm.core.interfaces.data.Barcode
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.representation.EquipmentRepr
import com.branedex.kmm.pointAt
import com.branedex.prism1.stopAppAndDeleteDatabase
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import o.ReportedByUserParams
import o.SortByScope
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** The asset type sheet lists the server's active asset types; the chosen one goes with a new piece of equipment. */
@RunWith(RobolectricTestRunner::class)
class ChooseAssetTypeViewModelTest {
    /**
     * The server's base URL is read later through server.baseUrl, so the URL start returns is not
     * kept.
     */
    companion object {
        private val server = BackendServer()

        @BeforeClass @JvmStatic
        fun startServer() { server.start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun ownDatabase() {
        ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        // A name with nanoTime gives each test a new database file, so no stored data carries over
        // between tests.
        KmmServiceLocator.dbName = "asset-types-${System.nanoTime()}.realm"
    }

    @After
    fun stopApp() = stopAppAndDeleteDatabase()

    @Test
    fun theChosenActiveAssetTypeGoesWithTheNewEquipment() {
        // Points the app at the local server before the login.
        pointAt(server.baseUrl)
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        val koin = GlobalContext.get()
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }

        val sheet = koin.get<ChooseAssetTypeViewModel>()
        // The load posts to assetTypes on the main thread, which the loop below has to drive.
        sheet.loadAssetTypes(true)
        // Up to 100 rounds of a 50 ms sleep and 50 ms of main looper time, about 5 s in all; once
        // the types arrive the rest of the rounds do nothing.
        repeat(100) {
            if (sheet.assetTypes.value == null) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
        }
        // Fails here with a null error if the types never came.
        val types = sheet.assetTypes.value!!
        // Only Boiler and Chiller are listed: the active types.
        assertEquals(listOf("Boiler", "Chiller"), types.map { it.name }.sorted())

        val chosen = types.first { it.name == "Chiller" }
        var created: Equipment? = null
        runBlocking {
            // SortByScope is built directly, on the IO dispatcher, with both use cases taken from
            // Koin.
            SortByScope(Dispatchers.IO, koin.get<AddBarCodeUseCase>(), koin.get<CreateEquipmentUseCase>()).createEquipment(
                EquipmentRepr(name = "Chiller 3", buildingId = "b-1", assetTypeId = chosen.id),
                object : SortByScope.EquipmentCallback {
                    // Only a created item is recorded; on an error created stays null and the
                    // assertion below fails.
                    override fun onEquipmentCreated(item: Equipment) { created = item }
                    override fun onError(errorMessage: String) {}
                    override fun onBarcodeFailed(barcode: Barcode) {}
                    override fun onBarcodesAdded(results: List<Barcode>) {}
                    override fun onBarcodesFailed(barcode: List<Barcode>) {}
                })
        }
        // at-2 is the id the server gives Chiller, so the chosen type reached the new equipment.
        assertEquals("at-2", created!!.assetTypeId)
    }
}
