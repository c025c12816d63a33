/*
 * Tests messaging against a local BackendServer that starts once for the class. Each test gets a
 * fresh database name first, and the app is stopped and its database deleted afterwards. The first
 * two tests log in and send messages through SendMessageUseCase. They read the messages back
 * through the communication screen's paged list or through GetMessageDetailUseCase. The last test
 * pushes MessageActivity's next and previous buttons past both ends and checks that the page label
 * stays in range.
 */
package com.branedex.prism1.phoenix.core.view.activities

import com.branedex.prism1.setDeviceOnline
import com.branedex.prism1.stopAppAndDeleteDatabase
import android.os.Looper
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.cache.realm.objects.MessageEntity
import com.branedex.kmm.common.params.MessageParam
import com.branedex.kmm.core.domain.usecase.message.GetMessageDetailUseCase
import com.branedex.kmm.core.domain.usecase.message.SendMessageUseCase
import com.branedex.kmm.core.interfaces.data.Message
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.pointAt
import com.branedex.prism1.R
import io.realm.kotlin.ext.realmListOf
import kotlinx.coroutines.runBlocking
import o.ReportedByUserParams
import org.junit.After
import org.junit.Before
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import com.branedex.prism1.phoenix.core.view.fragments.waitFor

/**
 * Messages: one sent through the app's send use case is listed on the communication screen, paged
 * from the server; the message pager keeps its page within 1..total.
 */
@RunWith(RobolectricTestRunner::class)
class CommunicationActivityTest {
    /**
     * One server is shared by all tests; a test reads its address from server.baseUrl where it
     * needs it.
     */
    companion object {
        private val server = BackendServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun ownDatabase() {
        // Fetches the application as the app's own Application type before the database name is
        // set; the cast fails if a different Application class runs.
        ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        // The Application's database under a name of this test's own: another test of this JVM may
        // still hold the default file open.
        KmmServiceLocator.dbName = "communication-${System.nanoTime()}.realm"
    }

    @After
    fun stopApp() = stopAppAndDeleteDatabase()

    @Test
    fun aSentMessageIsListed() {
        ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        // Points the app at this class's server before logging in.
        pointAt(server.baseUrl)
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        // The screen started below writes the stored value from the device's network.
        setDeviceOnline(true)
        val koin = GlobalContext.get()
        runBlocking {
            // The login must succeed before any message is sent.
            assertTrue(koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} is KmmDataResponse.Success)
            // Sends two messages in order, so the newest-first list puts the second title on top.
            for (title in listOf("Boiler shutdown on Friday", "Water off on Monday")) {
                val sent = koin.get<SendMessageUseCase>()(MessageParam().apply {
                    item = MessageEntity().apply { subject = title; text = "From 8 to 12." }
                }, null, null)
                // Passing sent.toString() as the message shows the failing response if a send does
                // not succeed.
                assertTrue(sent.toString(), sent is KmmDataResponse.Success)
            }
        }

        val screen = Robolectric.buildActivity(CommunicationActivity::class.java).setup().get()
        // The list's PagingDataAdapter fills asynchronously from the server, so the test waits
        // until it holds items.
        val adapter = screen.requireViewById<RecyclerView>(R.id.communication_list).adapter as PagingDataAdapter<*, *>
        waitFor { adapter.itemCount != 0 }
        // newest first
        assertEquals(listOf("Water off on Monday", "Boiler shutdown on Friday"), adapter.snapshot().items.map { (it as Message).subject })
        // The view model's total must count both sent messages.
        assertEquals(2, screen.viewModel.totalCount.value)
    }

    @Test
    fun anOpenedMessageKeepsTheAudienceItWasSentTo() {
        ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        pointAt(server.baseUrl)
        val koin = GlobalContext.get()
        runBlocking {
            assertTrue(koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} is KmmDataResponse.Success)
            val sent = koin.get<SendMessageUseCase>()(MessageParam().apply {
                // The message goes to one audience id; the detail read back must return that same
                // single-item list.
                item = MessageEntity().apply { subject = "Lift test"; text = "Tuesday."; audienceIds = realmListOf("aud-tenants") }
            }, null, null) as KmmDataResponse.Success<Message>
            // Opens the message by the id that the send returned.
            val opened = koin.get<GetMessageDetailUseCase>()(MessageParam().apply { itemId = sent.data.id }) {}
            assertEquals(listOf("aud-tenants"), (opened as KmmDataResponse.Success<Message>).data.audienceIds)
        }
    }

    @Test
    fun theMessagePagerStaysWithinItsPages() {
        // The pager here has three pages, as the expected labels below show.
        val screen = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        val label = screen.requireViewById<TextView>(R.id.message_page)
        // Four clicks on next from page 1 would pass the end (1→2→3→3→3), so the label must stop
        // at 3 of 3.
        repeat(4) { screen.requireViewById<TextView>(R.id.message_next).performClick() }
        // Runs posted main-thread work so the label shows the last page change.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Page: 3 of 3", label.text.toString())
        // Five clicks on previous from page 3 would go below 1, so the label must stop at 1 of 3.
        repeat(5) { screen.requireViewById<TextView>(R.id.message_previous).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Page: 1 of 3", label.text.toString())
        // Close must finish the screen.
        screen.requireViewById<TextView>(R.id.message_close).performClick()
        assertTrue(screen.isFinishing)
    }
}
