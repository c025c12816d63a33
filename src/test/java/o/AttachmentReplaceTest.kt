package o

import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.attachment.AttachmentRestApi
import com.branedex.kmm.pointAt
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewUpdateLaborViewModelProvider
import com.branedex.prism1.setDeviceOnline
import com.branedex.prism1.stopAppAndDeleteDatabase
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** A marked-up picture saved from the preview replaces its attachment on the server (the preview's view model, UpdateLaborUseCase.uploadAttachments). */
@RunWith(RobolectricTestRunner::class)
class AttachmentReplaceTest {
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
        KmmServiceLocator.dbName = "replace-${System.nanoTime()}.realm"
    }

    @After
    fun stopApp() = stopAppAndDeleteDatabase()

    @Test
    fun anEditedPictureReplacesItsAttachment() {
        pointAt(server.baseUrl)
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        setDeviceOnline(true)
        val koin = GlobalContext.get()
        val attachments = koin.get<EquipmentUseCaseModuleKt>()
        val original = runBlocking {
            koin.get<UserRepository>().performLogin("tech@example.com", "password1") {}
            koin.get<AttachmentRestApi>().submitMultiPartData(AttachmentParams().apply {
                itemId = "wo-1"; moduleType = ModuleType.Work; fileName = "boiler.jpg"; displayName = "Boiler"
                accountId = "acct-1"; attachmentByteArray = byteArrayOf(1, 2, 3)
            }, { _, _ -> }, {})
            (attachments.getAttachments("wo-1", ModuleType.Work) as KmmDataResponse.Success).data.single()
        }
        val activity = Robolectric.buildActivity(AttachmentsPreviewCarouselActivity::class.java).create().get()
        val preview = AttachmentsPreviewUpdateLaborViewModelProvider(activity)() as UpdateLaborUseCaseImpl
        var result: Pair<Int, java.util.ArrayList<Attachment>>? = null
        preview.attachmentsResultFlow.observeForever { result = it }

        val edited = File(activity.cacheDir, "boiler-marked.jpg").apply { writeBytes(byteArrayOf(4, 5, 6, 7)) }
        preview.uploadAttachments(listOf(AttachmentDataObject(original.id, edited.readBytes(), Uri.fromFile(edited),
            "boiler-marked.jpg", accountId = "acct-1")))
        repeat(60) {
            if (result?.first == 1) return@repeat
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertEquals(listOf(original.id), result!!.second.map { it.id })
        val onServer = runBlocking { (attachments.getAttachments("wo-1", ModuleType.Work) as KmmDataResponse.Success).data }
        assertEquals(listOf(original.id to "boiler-marked.jpg"), onServer.map { it.id to it.filename })
    }
}
