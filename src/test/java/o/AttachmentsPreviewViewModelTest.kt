/*
 * Runs the attachments preview against one BackendServer shared by the class, using the
 * Application's own Koin and a new database file per test. Tests sign in and upload files through
 * AttachmentRestApi, then build AttachmentsPreviewCarouselActivity only to resolve its view model
 * and drive that directly: selecting, renaming, removing, deleting and uploading. Each outcome is
 * checked both in the view model's live values and in the server's listing from getAttachments.
 * One test renames offline and pushes through OfflinePushRepository, and the last only walks the
 * activity's lifecycle.
 */
package o

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.offline.OfflinePushRepository
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.attachment.AttachmentRestApi
import com.branedex.kmm.pointAt
import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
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

/**
 * The attachments preview (AttachmentsPreviewCarouselActivity, whose screen members wait) at its view model, resolved
 * from the Application's Koin by the activity's own resolver: a task's files are previewed one at a time, one is
 * renamed and one deleted on the server, and a marked-up picture saved from it replaces its file there.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentsPreviewViewModelTest {
    /**
     * Shared by every test; its URL is not kept, so each test calls pointAt(server.baseUrl)
     * itself.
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
        // The cast requires the running Application to be ReportedByUserParams, whose start fills
        // the GlobalContext Koin the tests read.
        ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        // System.nanoTime makes the file name differ per test, so one test's stored attachments
        // never show in another.
        KmmServiceLocator.dbName = "preview-${System.nanoTime()}.realm"
    }

    /**
     * Removes the database named in ownDatabase and stops the Application's Koin after each test.
     */
    @After
    fun stopApp() = stopAppAndDeleteDatabase()

    @Test
    fun aTasksFilesArePreviewedAndOneIsRenamedAndOneDeleted() {
        // Points the network calls at this class's server before any of them runs.
        pointAt(server.baseUrl)
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        // The screen started below writes the stored value from the device's network.
        setDeviceOnline(true)
        // Koin comes from GlobalContext, the one the Application started, not from startKmmKoin as
        // in the other test classes.
        val koin = GlobalContext.get()
        val attachments = koin.get<EquipmentUseCaseModuleKt>()
        // All three uploads finish inside runBlocking before the listing is read, so listed holds
        // three attachments of three bytes each.
        val listed = runBlocking {
            koin.get<UserRepository>().performLogin("tech@example.com", "password1") {}
            for (name in listOf("boiler.jpg", "meter.jpg", "valve.jpg")) {
                koin.get<AttachmentRestApi>().submitMultiPartData(AttachmentParams().apply {
                    itemId = "wo-1"; moduleType = ModuleType.Work; fileName = name; displayName = name
                    accountId = "acct-1"; attachmentByteArray = byteArrayOf(1, 2, 3)
                }, { _, _ -> }, {})
            }
            (attachments.getAttachments("wo-1", ModuleType.Work) as KmmDataResponse.Success).data
        }
        // the activity's own resolver of its view model, on the activity (which has no screen to show: its members wait)
        val activity = Robolectric.buildActivity(AttachmentsPreviewCarouselActivity::class.java).create().get()
        // The resolver is invoked directly on an activity that is only created; the cast fails if
        // another type is bound.
        val preview = AttachmentsPreviewUpdateLaborViewModelProvider(activity)() as UpdateLaborUseCaseImpl
        // The backing live value is set directly, one ImageModel per listed attachment, in the
        // listing's order.
        preview._imageList.value = listed.map {
            ImageModel(it.id!!, Uri.parse("file:///${it.filename}"), it.filename, 3, "image/jpeg", accountId = "acct-1",
                displayName = it.displayName)
        }

        // Index 1 of three leaves a file on each side, so both hasPrevious and hasNext are true.
        preview.select(1)
        assertEquals(listed[1].id, preview.selectedImage.id)
        assertEquals(listOf(true, true), listOf(preview.hasPrevious.value, preview.hasNext.value))

        val shown = preview.selectedImage
        // renameAttachment changes the shown object's displayName in place and posts Success
        // wrapping that same object.
        runBlocking { preview.renameAttachment(shown.id, "gauge.jpg", shown.accountId!!, shown) }
        assertEquals("gauge.jpg", shown.displayName)
        assertEquals(GetOrgTenantSearchUseCaseImpl.Success<Any>(shown), preview._renameAttachmentResponse.value)

        // removeImage(0) drops the first file and records its id; single() fails unless exactly
        // one id was recorded, and the delete posts Success with that id.
        preview.removeImage(0)
        runBlocking { preview.deleteAttachment(preview.removedIds.single()) }
        assertEquals(GetOrgTenantSearchUseCaseImpl.Success<Any>(listed[0].id!!), preview._attachmentdeleteResponse.value)
        // the next file slides into the removed one's place
        assertEquals(shown, preview.selectedImage)

        // On the server the deleted file is gone and the renamed one keeps its id under the new
        // display name, ahead of valve.jpg.
        val onServer = runBlocking { (attachments.getAttachments("wo-1", ModuleType.Work) as KmmDataResponse.Success).data }
        assertEquals(listOf(shown.id to "gauge.jpg", listed[2].id to "valve.jpg"), onServer.map { it.id to it.displayName })

        // a marked-up picture saved from the preview replaces the shown file's attachment on the server
        val edited = File(activity.cacheDir, "gauge-marked.jpg").apply { writeBytes(byteArrayOf(4, 5, 6, 7)) }
        // Bytes and Uri come from a real file in cacheDir; its four bytes tell the replacement
        // apart from the three-byte originals.
        val result = uploadResult(preview) {
            preview.uploadAttachments(listOf(AttachmentDataObject(shown.id, edited.readBytes(), Uri.fromFile(edited),
                "gauge-marked.jpg", accountId = "acct-1")))
        }
        // A single result under the shown id means the upload replaced that attachment rather than
        // adding one.
        assertEquals(listOf(shown.id), result.second.map { it.id })
        val replaced = runBlocking { (attachments.getAttachments("wo-1", ModuleType.Work) as KmmDataResponse.Success).data }
        // Filename and size change for the replaced file only; valve.jpg keeps its three bytes.
        assertEquals(listOf(Triple(shown.id, "gauge-marked.jpg", 4), Triple(listed[2].id, "valve.jpg", 3)), replaced.map { Triple(it.id, it.filename, it.size) })
    }

    @Test
    fun aPictureFromTheGalleryIsUploadedAndItsResultReported() {
        pointAt(server.baseUrl)
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        setDeviceOnline(true)
        val file = loggedInAndUploaded("wo-2", "boiler.jpg")
        val activity = Robolectric.buildActivity(AttachmentsPreviewCarouselActivity::class.java).create().get()
        val preview = AttachmentsPreviewUpdateLaborViewModelProvider(activity)() as UpdateLaborUseCaseImpl
        // a picture the gallery hands over has a content uri, not a file of the app's own to remove
        val result = uploadResult(preview) {
            // The content Uri points at media the app does not own; the upload still reports the
            // attachment under the same id.
            preview.uploadAttachments(listOf(AttachmentDataObject(file.id, byteArrayOf(4, 5, 6, 7),
                Uri.parse("content://media/external/images/media/7"), "boiler-marked.jpg", accountId = "acct-1")))
        }
        assertEquals(listOf(file.id), result.second.map { it.id })
    }

    @Test
    fun aFileRenamedOfflineTakesItsNewNameToTheServerAtTheSync() {
        pointAt(server.baseUrl)
        val vault = KmmServiceLocator.appKVaultStore.kVault
        vault.putBoolean("connectivity_status", true)
        val koin = GlobalContext.get()
        val attachments = koin.get<EquipmentUseCaseModuleKt>()
        val file = loggedInAndUploaded("wo-4", "valve.jpg")
        // renamed as the preview renames (renameAttachment's use case) while offline; the sync sends the new name
        vault.putBoolean("connectivity_status", false)
        // The new name, with its comma and space, reaches the server unchanged.
        runBlocking { attachments.fetchAttachment(file.id!!, "acct-1", "valve, closed.jpg") }
        vault.putBoolean("connectivity_status", true)
        runBlocking { koin.get<OfflinePushRepository>().pushOfflineData() }
        val onServer = runBlocking { (attachments.getAttachments("wo-4", ModuleType.Work) as KmmDataResponse.Success).data }
        // Only the display name changes; the size stays three bytes.
        assertEquals(listOf(Triple(file.id, "valve, closed.jpg", 3)), onServer.map { Triple(it.id, it.displayName, it.size) })
    }

    @Test
    fun thePreviewStartsAndStartsAgainWhenTheUserComesBack() {
        // Goes through create, start, stop and start again; the screen must end in STARTED after
        // coming back.
        val screen = Robolectric.buildActivity(AttachmentsPreviewCarouselActivity::class.java).create().start().stop().start().get()
        assertEquals(Lifecycle.State.STARTED, screen.lifecycle.currentState)
    }

    /** Signs the technician in and uploads a three-byte file [name] to work order [itemId]. */
    private fun loggedInAndUploaded(itemId: String, name: String): Attachment = runBlocking {
        val koin = GlobalContext.get()
        koin.get<UserRepository>().performLogin("tech@example.com", "password1") {}
        (koin.get<AttachmentRestApi>().submitMultiPartData(AttachmentParams().apply {
            this.itemId = itemId; moduleType = ModuleType.Work; fileName = name; displayName = name
            accountId = "acct-1"; attachmentByteArray = byteArrayOf(1, 2, 3)
        }, { _, _ -> }, {}) as KmmDataResponse.Success).data
    }

    /** The preview's upload result after [upload], waited for up to 3 s. */
    private fun uploadResult(preview: UpdateLaborUseCaseImpl, upload: () -> Unit): Pair<Int, java.util.ArrayList<Attachment>> {
        // Stays null until the flow emits through the observer below.
        var result: Pair<Int, java.util.ArrayList<Attachment>>? = null
        // observeForever needs no lifecycle owner, so results arrive without a started screen.
        preview.attachmentsResultFlow.observeForever { result = it }
        upload()
        // Each round sleeps 50 ms and advances the main looper's clock by 50 ms, running posted
        // work, so 60 rounds give the 3 s.
        repeat(60) {
            // return@repeat ends only the current round; once first is 1 the remaining rounds skip
            // their wait and end at once.
            if (result?.first == 1) return@repeat
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // Throws if nothing was emitted; a result whose first is not 1 is returned as it stands
        // after the wait.
        return result!!
    }
}
