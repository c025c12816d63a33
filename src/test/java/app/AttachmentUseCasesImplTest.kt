package app

import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.pointAt
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.stopAppAndDeleteDatabase
import kotlinx.coroutines.runBlocking
import o.EquipmentUseCaseModuleKt
import o.ReportedByUserParams
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import server.BackendServer

/** The attachment use cases' upload (o.EquipmentUseCaseModuleKt, from the Application's Koin) queues each file under the work order it names. */
@RunWith(RobolectricTestRunner::class)
class AttachmentUseCasesImplTest {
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
        KmmServiceLocator.dbName = "upload-${System.nanoTime()}.realm"
    }

    @After
    fun stopApp() = stopAppAndDeleteDatabase()

    @Test
    fun uploadedFilesAreQueuedUnderTheirWorkOrder() {
        pointAt(server.baseUrl)
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        val koin = GlobalContext.get()
        val results = runBlocking {
            koin.get<UserRepository>().performLogin("tech@example.com", "password1") {}
            koin.get<EquipmentUseCaseModuleKt>().uploadAttachments("wo-2", ModuleType.Work,
                listOf(AttachmentDataObject(id = null, attachmentByteArray = byteArrayOf(1, 2), fileName = "valve.jpg", displayName = "Valve")))
        }
        assertEquals(listOf(0), results.map { it.second })
        assertEquals(listOf("wo-2"), koin.get<LocalChangeHistoryDaoImpl>().getAllChildRecords().map { it.parentId })
    }
}
