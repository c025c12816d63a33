package com.branedex.prism1.phoenix.core.view.fragments

import android.graphics.Bitmap
import android.graphics.PointF
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.Resource
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.interfaces.data.FloorPlan
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.workorder.WorkOrderRestApi
import com.branedex.kmm.pointAt
import com.branedex.prism1.phoenix.core.view.activities.TaskDetailActivity
import com.branedex.prism1.stopAppAndDeleteDatabase
import common.FloorPlanViewModel
import common.PlanPinHelper
import kotlinx.coroutines.runBlocking
import o.ReportedByUserParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.BackendServer

/**
 * Floor plans behind FullScreenPlansFragment's onCreate check: the task screen's FloorPlanViewModel
 * (the one the fragment takes from TaskDetailActivity) fetches and draws the plan and saves and
 * removes the pin; PlanPinHelper does the maths between the plan and its picture, as the fragment
 * calls it. The refusal offline and the remove-pin alert are the fragment's own (see the report).
 */
@RunWith(RobolectricTestRunner::class)
class FullScreenPlansFragmentTest {
    // a server of its own for each test: one removes wo-11's pin, another reads it
    private val server = BackendServer()

    @Before
    fun signIn() {
        server.start()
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
    fun stopApp() {
        stopAppAndDeleteDatabase()
        server.stop()
    }

    private fun workOrder(id: String): WorkOrder = runBlocking {
        val response = GlobalContext.get().get<WorkOrderRestApi>().getItemDetail(WorkOrderParams().apply { itemId = id }) {}
        (response as KmmDataResponse.Success).data
    }

    private class Plan(val model: FloorPlanViewModel, val plan: FloorPlan, val image: ImageView)

    /**
     * The task screen's plan view model with [order]'s plan fetched and drawn at twice its size (as the
     * fragment's onFloorPlan asks), shown unzoomed in a plan image 400 x 200.
     */
    private fun planOf(order: WorkOrder): Plan {
        val host = Robolectric.buildActivity(TaskDetailActivity::class.java).setup().get()
        val model = host.getViewModel<FloorPlanViewModel>()
        model.loadFloorPlan(order)
        // entry 4 of its table: the plan, as the fragment reads it
        @Suppress("UNCHECKED_CAST")
        val plan = await { (FloorPlanViewModel.dispatch(arrayOf(model), 0, 4, 0) as LiveData<FloorPlan?>).value }
        model.loadPlanImage(plan, 2f)
        waitFor { model.planReady.value == true }
        val image = ImageView(host).apply {
            scaleType = ImageView.ScaleType.MATRIX
            setImageBitmap((model.planImageState.value as Resource.Success<Bitmap>).value)
            layout(0, 0, 400, 200)
        }
        return Plan(model, plan, image)
    }

    @Test
    fun aWorkOrdersPinIsShownWhereItWasPlaced() {
        val order = workOrder("wo-11")
        val shown = planOf(order)
        val saved = order.pinLocations!!.single()!!
        val pin = ImageView(shown.image.context).apply { layout(0, 0, 20, 30) }

        PlanPinHelper.positionPin(pin, shown.image, shown.plan, PointF(saved.x!!, saved.y!!), false) {}

        // the pin's tip (its bottom centre) stands on the picture's (100, 80): the plan's (50, 40) drawn twice as big
        assertEquals(View.VISIBLE, pin.visibility)
        assertEquals(100f, pin.translationX + 10, 0.5f)
        assertEquals(80f, pin.translationY + 30, 0.5f)
    }

    @Test
    fun aPinPlacedOnThePlanIsSavedOnTheWorkOrder() {
        val shown = planOf(workOrder("wo-12"))
        // a press on the middle of the picture is the middle of the 200 x 100 plan
        val point = PlanPinHelper.toPlanPoint(PointF(200f, 100f), ImageView(shown.image.context), shown.image, shown.plan)!!

        // wo-12 has no markup container yet: the save gives it one, then adds the pin
        var answer: KmmDataResponse<*>? = null
        shown.model.createPin("wo-12", point.x, point.y) { answer = it }
        waitFor { answer != null }
        assertTrue(answer is KmmDataResponse.Success)
        val saved = workOrder("wo-12")
        val pin = saved.pinLocations!!.single()!!
        assertEquals(100f, pin.x!!, 0.5f)
        assertEquals(50f, pin.y!!, 0.5f)
        assertEquals("wo-12", pin.relatedObjectId)
        assertEquals(false, saved.floorPlanMarkupContainerId.isNullOrEmpty())
    }

    @Test
    fun removingThePinTakesItOffTheWorkOrder() {
        val shown = planOf(workOrder("wo-11"))
        // the remove button asks; the fragment's alert calls removePin on OK
        shown.model.requestRemove()
        assertEquals(false, shown.model.removeRequested.value!!.handled)

        var answer: KmmDataResponse<Unit>? = null
        shown.model.removePin { answer = it }
        waitFor { answer != null }

        assertTrue(answer is KmmDataResponse.Success)
        assertNull(workOrder("wo-11").pinLocations?.firstOrNull())
    }
}
