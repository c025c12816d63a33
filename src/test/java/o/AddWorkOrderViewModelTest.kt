/*
 * Drives work-order creation through the screen's view model against one BackendServer shared by
 * the class, while each test starts its own Koin under "add-work" and signs in as the technician.
 * The single test makes three attempts in order: a complete order through the view model resolved
 * for a hosted fragment, an order without an issue type through an instance taken from Koin, and a
 * complete order after a new sign-in with other rights. Results are read from the view model's
 * live values and checked on the server through the work-order list and comment use cases.
 */
package o

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.branedex.prism1.phoenix.core.view.fragments.AddWorkFragment38
import com.branedex.kmm.common.params.CommentParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.comment.GetCommentListUseCaseImpl
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.domain.usecase.workorder.GetWorkOrderListUseCase
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.network.model.WorkOrderModel
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.signInWithRights
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer
import com.branedex.prism1.phoenix.core.view.fragments.await

/**
 * New work order, behind AddWorkFragment: the screen's work-order view model, resolved from
 * useCaseModule through the screen's own view-model lazy (AddWorkFragment38) on a hosted fragment, sends the order the screen put together; the server holds it with its default comment, and an order
 * without its issue type is refused with the server's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddWorkOrderViewModelTest {

    /**
     * The server sits in the companion so all tests share one running instance; baseUrl is set
     * only by startServer, which must run before setUp uses it.
     */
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
        val app = ApplicationProvider.getApplicationContext<Application>()
        // what the Application's Koin gives the factory: the application and the status module's store
        val appModule = module { single { app }; single { SetLastRefreshTimeImpl(app) } }
        // The three module sets are loaded together because the view model's factory draws on all
        // of them.
        koin = startKmmKoin(baseUrl, "add-work", kmmAppModules() + useCaseModule + appModule)
        // The stored connectivity flag is set before sign-in so the calls below take the online
        // path; the offline tests in other classes set it to false.
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        // runBlocking waits for the login to finish, so the test starts signed in; the empty
        // lambda ignores the login's callback.
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
    }

    /**
     * Stops this test's Koin so the next setUp can start a new one.
     */
    @After
    fun tearDown() = stopKmmKoin(koin)

    /**
     * Every order goes to building "b-2" with the same description; a null issueTypeId gives the
     * order the server refuses.
     */
    private fun order(issueTypeId: String?) = WorkOrderModel().apply {
        buildingId = "b-2"
        this.issueTypeId = issueTypeId
        description = "Leaking pipe in the lobby"
    }

    @Test
    fun aNewOrderReachesTheServerAndOneWithoutItsIssueTypeIsRefused() {
        // The activity is built and set up so commitNow can attach the fragment synchronously
        // before the view model is resolved for it.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Fragment()
        host.supportFragmentManager.beginTransaction().add(screen, "add-work").commitNow()
        // The lazy is invoked directly rather than used as a delegate; the cast makes any other
        // bound type fail here.
        val viewModel = AddWorkFragment38(screen) { screen }.invoke() as AddLaborUserCaseImpl
        viewModel.createWorkOrder(order("it-1"), "Found during the inspection", null, null)

        // await polls until createdWorkId holds a value; that id is then used to find the order
        // and its comments on the server.
        val id = await { viewModel.createdWorkId.value }
        assertEquals("Work", viewModel.createdWorkType.value)
        // The whole list is fetched with default WorkOrderParams and searched by id; first throws
        // if the new order is not among the results.
        val held = runBlocking {
            (koin.get<GetWorkOrderListUseCase>()(WorkOrderParams()) as KmmDataResponse.Success).data.results.first { it.id == id }
        }
        assertEquals("Leaking pipe in the lobby", held.description)
        assertEquals("b-2" to "new", held.buildingId to held.status)
        // Comments are looked up by the order's id under ModuleType.Work; the one expected text is
        // the comment passed at creation.
        val comments = runBlocking { koin.get<GetCommentListUseCaseImpl>()(CommentParams().apply { itemId = id; moduleType = ModuleType.Work }) }
        assertEquals(listOf("Found during the inspection"), (comments as KmmDataResponse.Success).data.results.map { it.text })

        // Taken from Koin rather than from the screen, so its createdMessage and createdWorkId are
        // checked apart from the first order's.
        val refused = koin.get<AddLaborUserCaseImpl>()
        refused.createWorkOrder(order(null), null, null, null)
        val message = await { refused.createdMessage.value }
        // The message doubles as the assertion's text, so a failure shows what the server
        // answered.
        assertTrue(message, message.contains("issue_type_id: This field is required."))
        assertNull(refused.createdWorkId.value)

        // without the right to create work orders (read at a new sign-in) the app refuses the order itself
        runBlocking { koin.signInWithRights(baseUrl, "can_access_module_work_order") }
        // Resolved after the new sign-in, so it works with the rights that sign-in read.
        val barred = koin.get<AddLaborUserCaseImpl>()
        barred.createWorkOrder(order("it-1"), null, null, null)
        // This message is the app's own text, not the server's field error.
        assertEquals("Error while adding work order", await { barred.createdMessage.value })
    }
}
