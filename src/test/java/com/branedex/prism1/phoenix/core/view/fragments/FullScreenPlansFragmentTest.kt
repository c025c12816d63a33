package com.branedex.prism1.phoenix.core.view.fragments

import android.graphics.PointF
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.workorder.WorkOrderRestApi
import com.branedex.kmm.pointAt
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.view.activities.TaskDetailActivity
import com.branedex.prism1.stopAppAndDeleteDatabase
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import common.FloorPlanViewModel
import common.PlanPinHelper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import o.ReportedByUserParams
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/** A work order's floor plan shows its pin; a pin placed with a long press and saved is on the server. */
@RunWith(RobolectricTestRunner::class)
class FullScreenPlansFragmentTest {
    companion object {
        private val server = BackendServer()

        @BeforeClass @JvmStatic
        fun startServer() { server.start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun signIn() {
        val context = ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        KmmServiceLocator.dbName = "plans-${System.nanoTime()}.realm"
        pointAt(server.baseUrl)
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        runBlocking { GlobalContext.get().get<UserRepository>().performLogin("tech@example.com", "password1") {} }
    }

    @After
    fun stopApp() = stopAppAndDeleteDatabase()

    private fun workOrder(id: String): WorkOrder = runBlocking {
        val response = GlobalContext.get().get<WorkOrderRestApi>().getItemDetail(WorkOrderParams().apply { itemId = id }) {}
        (response as KmmDataResponse.Success).data
    }

    private fun idle(until: () -> Boolean) {
        repeat(80) {
            if (until()) return
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
        }
    }

    /** The task screen with [order]'s plan shown full screen, once the plan's picture is in. */
    private fun showPlan(order: WorkOrder): Pair<FullScreenPlansFragment, FloorPlanViewModel> {
        val host = Robolectric.buildActivity(TaskDetailActivity::class.java).setup().get()
        val plans = host.getViewModel<FloorPlanViewModel>()
        plans.loadFloorPlan(order)
        val fragment = FullScreenPlansFragment.newInstance(order.id!!, MutableLiveData(order), true)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, FullScreenPlansFragment.tag()).commitNow()
        idle { plans.planReady.value == true }
        shadowOf(Looper.getMainLooper()).idle()
        return fragment to plans
    }

    @Test
    fun aWorkOrdersPinIsShownWhereItWasPlaced() {
        val (fragment, _) = showPlan(workOrder("wo-11"))
        val view = fragment.requireView()
        val pin = view.requireViewById<android.widget.ImageView>(R.id.pin_icon)
        val image = view.requireViewById<android.widget.ImageView>(R.id.plan_image)
        assertEquals(View.VISIBLE, pin.visibility)
        // the pin's tip (its bottom centre) stands on the plan's point (50, 40)
        val tip = PointF(pin.translationX + pin.width / 2f - image.left, pin.translationY + pin.height - image.top)
        val onPlan = PlanPinHelper.toPlanPoint(tip, pin, image, floorPlan())!!
        assertEquals(50f, onPlan.x, 0.5f)
        assertEquals(40f, onPlan.y, 0.5f)
    }

    private fun floorPlan() = runBlocking {
        val plan = GlobalContext.get().get<com.branedex.kmm.data.floorplan.FloorPlanRepository>()
            .getItemDetail(com.branedex.kmm.common.params.FloorPlanParams().apply { itemId = "fp-1" }) {}
        (plan as KmmDataResponse.Success).data
    }

    /** A long press in the middle of the plan's picture starts a pin there. */
    private fun longPressTheMiddle(view: View) {
        val image = view.requireViewById<View>(R.id.plan_image)
        val x = image.width / 2f
        val y = image.height / 2f
        val down = SystemClock.uptimeMillis()
        image.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200L))
        image.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun aPinPlacedWithALongPressIsSavedOnTheWorkOrder() {
        val (fragment, plans) = showPlan(workOrder("wo-12"))
        val view = fragment.requireView()
        longPressTheMiddle(view)
        assertEquals(true, plans.isAddingPin)
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.pin_icon).visibility)

        view.requireViewById<View>(R.id.save_pin_button).performClick()
        idle { workOrder("wo-12").pinLocations?.isNotEmpty() == true }

        val saved = workOrder("wo-12")
        val pin = saved.pinLocations!!.single()!!
        // the middle of the 200 x 100 plan
        assertEquals(100f, pin.x!!, 1f)
        assertEquals(50f, pin.y!!, 1f)
        assertEquals("wo-12", pin.relatedObjectId)
        assertEquals(false, saved.floorPlanMarkupContainerId.isNullOrEmpty())

        // OK on the remove-pin alert takes the pin off the work order
        plans.requestRemove()
        shadowOf(Looper.getMainLooper()).idle()
        val alert = fragment.requireActivity().supportFragmentManager.fragments.filterIsInstance<AlertMessageDialog>().single()
        (alert.dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle { workOrder("wo-12").pinLocations.isNullOrEmpty() && plans.isRemovingPin.value == false }
        assertEquals(null, workOrder("wo-12").pinLocations?.firstOrNull())
        assertEquals(false, plans.isRemovingPin.value)
    }

    @Test
    fun withoutTheNetworkAPlacedPinIsNotSentAndTheScreenSaysWhy() {
        val before = workOrder("wo-12")
        val (fragment, plans) = showPlan(before)
        val view = fragment.requireView()
        longPressTheMiddle(view)
        val connectivity = fragment.requireContext().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())

        view.requireViewById<View>(R.id.save_pin_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(fragment.getString(R.string.plan_offline), ShadowToast.getTextOfLatestToast())
        assertEquals(true, plans.isAddingPin)
        assertEquals(before.pinLocations, workOrder("wo-12").pinLocations)
    }

    @Test
    fun cancellingTheRemovePinAlertKeepsThePin() {
        val (fragment, plans) = showPlan(workOrder("wo-11"))
        plans.requestRemove()
        shadowOf(Looper.getMainLooper()).idle()
        val alert = fragment.requireActivity().supportFragmentManager.fragments.filterIsInstance<AlertMessageDialog>().single()
        (alert.dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        idle { false }

        assertEquals(false, plans.isRemovingPin.value)
        assertEquals(1, workOrder("wo-11").pinLocations?.size)
    }
}
