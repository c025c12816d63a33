package common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.Resource
import com.branedex.kmm.common.params.FloorPlanParams
import com.branedex.kmm.common.params.MarkupLocationParams
import com.branedex.kmm.core.domain.usecase.markuplocation.AddMarkupLocationUseCaseImpl
import com.branedex.kmm.core.domain.usecase.markuplocation.DeleteMarkupLocationUseCaseImpl
import com.branedex.kmm.core.domain.usecase.markuplocation.UpdateMarkupLocationUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.global.FloorPlanMarkupType
import com.branedex.kmm.core.interfaces.data.FloorPlan
import com.branedex.kmm.core.interfaces.data.MarkupLocation
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.data.floorplan.FloorPlanRepository
import com.branedex.kmm.network.model.FloorPlanMarkupContainerRequest
import com.branedex.kmm.network.representation.MarkupLocationRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.workorder.WorkOrderRestApi
import com.caverock.androidsvg.SVG
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The floor plan of the task screen's work order and its pin (FullScreenPlansFragment): the plan,
 * drawn from its SVG file, and the pin placed, moved and removed through the markup API. A work
 * order without a markup container gets one first (POST /work_orders/{id}/floor_plan_markup).
 * The screen's buttons (bound through FragmentFullScreenPlansBinding) ask for a save, a removal or
 * a cancel through the three request events.
 */
class FloorPlanViewModel(
    private val floorPlans: FloorPlanRepository,
    private val workOrders: WorkOrderRestApi,
    private val addLocation: AddMarkupLocationUseCaseImpl,
    private val updateLocation: UpdateMarkupLocationUseCaseImpl,
    private val deleteLocation: DeleteMarkupLocationUseCaseImpl,
    private val connectivity: GetUserConnectivityProfile,
) : ViewModel() {

    private val floorPlan = MutableLiveData<FloorPlan?>()
    private val saving = MutableLiveData(false)
    private val images = MutableStateFlow<Resource<Bitmap>>(Resource.Loading())
    private var workOrderId: String? = null
    private var containerId: String? = null

    /** The plan's picture, drawn at the scale asked for. */
    val planImageState: StateFlow<Resource<Bitmap>> = images
    val planReady = MutableLiveData(false)
    val isPortrait = MutableLiveData(true)
    val isRemovingPin = MutableLiveData(false)
    val editingExistingPin = MutableLiveData(false)
    val saveRequested = MutableLiveData<ActionEvent>()
    val removeRequested = MutableLiveData<ActionEvent>()
    val cancelRequested = MutableLiveData<ActionEvent>()

    /** The location the last save gave back (null when the server gave none). */
    val savedLocation = MutableLiveData<MarkupLocation?>()

    /** Counts the pins saved or removed, for the screen that shows the work order to reload it. */
    val pinUpdates = MutableLiveData(0)

    /** The point the user placed and has not saved yet, in the plan's coordinates. */
    var pendingPoint: PointF? = null
    var isAddingPin: Boolean = false

    /** Shows the floor plan of [workOrder]: the plan is fetched and its pins are the work order's. */
    fun loadFloorPlan(workOrder: WorkOrder) {
        workOrderId = workOrder.id
        containerId = workOrder.floorPlanMarkupContainerId
        val planId = workOrder.floorPlanId ?: return
        viewModelScope.launch {
            val params = FloorPlanParams().apply { itemId = planId; profile = connectivity() }
            val response = floorPlans.getItemDetail(params) {}
            if (response is KmmDataResponse.Success) floorPlan.value = response.data
        }
    }

    /** Draws the plan's SVG file at [scale] times its size; the pin can be placed once it is shown. */
    fun loadPlanImage(plan: FloorPlan, scale: Float) {
        val url = plan.remoteFileUrl ?: return
        images.value = Resource.Loading()
        viewModelScope.launch {
            try {
                val bitmap = withContext(Dispatchers.IO) {
                    val svg = URL(url).openStream().use { SVG.getFromInputStream(it) }
                    val width = plan.width ?: svg.documentWidth
                    val height = plan.height ?: svg.documentHeight
                    svg.setDocumentWidth(width * scale)
                    svg.setDocumentHeight(height * scale)
                    Bitmap.createBitmap((width * scale).toInt(), (height * scale).toInt(), Bitmap.Config.ARGB_8888)
                        .also { svg.renderToCanvas(Canvas(it)) }
                }
                images.value = Resource.Success(bitmap)
                planReady.value = true
            } catch (e: Exception) {
                images.value = Resource.Error(e.message)
            }
        }
    }

    /** Places the work order's first pin at (x, y) of the plan. */
    fun createPin(workOrderId: String, x: Float?, y: Float?, onSaved: (KmmDataResponse<out MarkupLocation>) -> Unit) {
        this.workOrderId = workOrderId
        viewModelScope.launch {
            val container = containerId ?: when (val made = workOrders.getWorkOrderFloorPlanMarkup(
                workOrderId, FloorPlanMarkupContainerRequest(FloorPlanMarkupType.WorkOrder.alias))) {
                is KmmDataResponse.Success -> made.data.floorPlanMarkupContainerId
                is KmmDataResponse.ErrorWithMessage -> return@launch onSaved(KmmDataResponse.ErrorWithMessage(made.message))
                is KmmDataResponse.Error -> return@launch onSaved(KmmDataResponse.Error(made.exception))
                null -> null
            }
            containerId = container
            val pin = MarkupLocationRepr(x = x, y = y, relatedObjectId = workOrderId,
                relatedObjectType = FloorPlanMarkupType.WorkOrder.alias)
            val response = addLocation(locationParams(container, pin), null, null)
            if (response is KmmDataResponse.Success) savedLocation.value = response.data
            onSaved(response)
        }
    }

    /** Moves a saved pin to the coordinates [location] carries. */
    fun updatePin(containerId: String?, location: MarkupLocationRepr, onSaved: (KmmDataResponse<out MarkupLocation>) -> Unit) {
        viewModelScope.launch {
            val response = updateLocation(locationParams(containerId, location).apply { changeType = "CHANGE" }, null, null)
            if (response is KmmDataResponse.Success) savedLocation.value = response.data
            onSaved(response)
        }
    }

    /** Removes the work order's pin (its markup). */
    fun removePin(onRemoved: (KmmDataResponse<Unit>) -> Unit) {
        viewModelScope.launch {
            val params = MarkupLocationParams().apply { itemId = workOrderId; profile = connectivity() }
            onRemoved(deleteLocation(params, null, null))
        }
    }

    /** A pin was saved or removed: adding ends and the work order is to be shown again. */
    fun onPinUpdated() {
        isAddingPin = false
        pendingPoint = null
        saving.value = false
        isRemovingPin.value = false
        pinUpdates.value = (pinUpdates.value ?: 0) + 1
    }

    fun requestSave() { saveRequested.value = ActionEvent() }
    fun requestRemove() { removeRequested.value = ActionEvent() }
    fun requestCancel() { cancelRequested.value = ActionEvent() }

    private fun locationParams(container: String?, location: MarkupLocationRepr) = MarkupLocationParams().apply {
        containerId = container
        relatedObjectId = workOrderId
        x = location.x
        y = location.y
        item = location
        profile = connectivity()
    }

    private fun floorPlanData(args: Array<Any?>): LiveData<FloorPlan?> = (args[0] as FloorPlanViewModel).floorPlan

    private fun savingState(args: Array<Any?>): MutableLiveData<Boolean> = (args[0] as FloorPlanViewModel).saving

    companion object {
        /** The keyed table its callers read the plan (4) and the saving state (13) through. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, a: Int, b: Int, c: Int): Any? {
            val model = args[0] as FloorPlanViewModel
            return when (a + b) {
                4 -> model.floorPlanData(args)
                13 -> model.savingState(args)
                else -> throw IllegalArgumentException("no entry ${a + b}")
            }
        }
    }
}
