/*
 * Shows a work order's floor plan full screen and lets the user place, move, save or remove one
 * pin on it. The shared view model supplies the plan, a flow of plan bitmaps and save, remove and
 * cancel action events, which the fragment observes. A gesture detector on the plan image turns a
 * long press into pin-adding mode and a tap into a pending point stored on the view model. Each
 * work order emission replaces the pin list, whose first entry is the pin shown, and leaves adding
 * mode. The work order and editing flag live in companion fields that newInstance sets and
 * onViewCreated reads.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.branedex.kmm.core.interfaces.data.FloorPlan
import com.branedex.kmm.core.interfaces.data.MarkupLocation
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.representation.MarkupLocationRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.view.activities.TaskDetailActivity
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import common.ActionObserver
import common.AlertDialogListener
import app.AppLogger
import common.BindingInflater
import common.CoordinateUtils
import common.Debouncer
import common.ErrorEventBus
import common.FloorPlanViewModel
import common.FragmentFullScreenPlansBinding
import common.LifecycleLaunch
import o.UnRegisterDeviceUseCaseImpl
import common.PlanPinHelper
import o.Priority
import app.Resource
import common.StringResources
import common.ViewLayoutObserver
import common.VisibilityUtils
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Implements AlertDialogListener so the remove-pin confirmation dialog calls back into
 * onDialogButtonClicked.
 */
class FullScreenPlansFragment : BaseFragment(), AlertDialogListener {
    /**
     * Receives the response and a null partner whenever a save or remove ends in
     * KmmDataResponse.Error.
     */
    private val errorBus: ErrorEventBus by inject()

    /**
     * Scoped to the hosting activity, so isAddingPin, pendingPoint and the other flags are held by
     * the activity's view model rather than by this fragment.
     */
    private val viewModel: FloorPlanViewModel by activityViewModel()

    private val tapDebouncer = Debouncer(3)

    /**
     * Both callbacks route into handleResponse; they are held as fields so every remove or save
     * request gets the same lambda instance.
     */
    private val onPinRemoved: (KmmDataResponse<Unit>) -> Unit = { handleResponse(it) }

    private val onPinSaved: (KmmDataResponse<out MarkupLocation>) -> Unit = { handleResponse(it) }

    /**
     * Set once in onViewCreated from the work order's current value; while it is null, savePin
     * returns without sending anything.
     */
    private var workOrderId: String? = null

    private var gestureDetector: GestureDetectorCompat? = null

    /**
     * Null until onViewCreated applies the current configuration; the click and scale handlers
     * compare it with landscape.
     */
    private var orientation: Int? = null

    private var markupContainerId: String? = null

    /**
     * Non-null only between onCreateView and onDestroyView; access goes through safe calls so late
     * callbacks do nothing once the view is gone.
     */
    private var binding: FragmentFullScreenPlansBinding? = null

    private var floorPlanId: String? = null

    /**
     * Rebuilt on each work order emission; only its first entry is used as the pin.
     */
    private var pinLocations: List<MarkupLocation>? = null

    companion object {
        private val TAG: String = FullScreenPlansFragment::class.java.name

        /**
         * Companion fields are shared by all instances, so the values from the most recent
         * newInstance call apply to whichever instance is created next.
         */
        private var workOrder: LiveData<WorkOrder>? = null

        private var pinEditingEnabled: Boolean = false

        fun tag(): String {
            return TAG
        }

        fun newInstance(
            id: String,
            workOrder: LiveData<WorkOrder>,
            pinEditingEnabled: Boolean
        ): FullScreenPlansFragment {
            this.workOrder = workOrder
            this.pinEditingEnabled = pinEditingEnabled

            return FullScreenPlansFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflated = BindingInflater.inflate(inflater, R.layout.fragment_full_screen_plans, container) as FragmentFullScreenPlansBinding?
        binding = inflated
        inflated?.lifecycleOwner = viewLifecycleOwner
        // Long presses go to onPlanLongPress; a single tap goes to placePinAt, whose result tells
        // the detector whether the tap was consumed.
        val detector = GestureDetectorCompat(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onLongPress(event: MotionEvent) {
                    super.onLongPress(event)
                    onPlanLongPress(PointF(event.x, event.y))
                }

                override fun onSingleTapUp(event: MotionEvent): Boolean {
                    return placePinAt(PointF(event.x, event.y))
                }
            }
        )
        detector.setIsLongpressEnabled(true)
        gestureDetector = detector

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        // Runs the configuration handler once up front so orientation, isPortrait and header
        // visibility are set before any real configuration change arrives.
        activity?.resources?.configuration?.let { onConfigurationChanged(it) }
        workOrderId = workOrder?.value?.id

        // The spinner stays up until the plan image flow reports Error or Success.
        binding?.progressBar?.show(0)

        // The view model's floor plan data, resolved through its dispatcher.
        val model = viewModel
        (FloorPlanViewModel.dispatch(
            arrayOf<Any?>(model),
            -1735759091,
            1735759095,
            System.identityHashCode(model)
        ) as LiveData<FloorPlan?>).observe(viewLifecycleOwner) { onFloorPlan(it!!) }
        model.saveRequested.observe(viewLifecycleOwner, ActionObserver { onSaveRequested() })
        model.removeRequested.observe(viewLifecycleOwner, ActionObserver { showRemovePinAlert() })
        model.cancelRequested.observe(viewLifecycleOwner, ActionObserver { setAddingPin(false, null) })
        model.savedLocation.observe(viewLifecycleOwner) { onSavedLocation(it) }
        // Each emission goes through onWorkOrder, which compares it with the values kept from the
        // previous one.
        workOrder?.observe(viewLifecycleOwner) { onWorkOrder(it) }

        // collectLatest does not return while the flow keeps emitting, so this coroutine runs
        // until it is cancelled.
        LifecycleLaunch.launch(this) {
            collectPlanImages()
        }

        binding?.let {
            val planImage = it.planImage
            planImage.setOnClickListener { onPlanImageClick() }
            // Layout changes and image matrix updates both redraw the pin so the icon follows the
            // image as it is laid out, zoomed or panned.
            ViewLayoutObserver.onLayoutChanged(planImage!!, viewLifecycleOwner) { refreshPin() }
            planImage.setOnScaleCallback { onPlanScaled() }
            planImage.setOnImageMatrixUpdateCallback { refreshPin() }

            it.closeButton.setOnClickListener {
                // Both close buttons act only when the host is TaskDetailActivity; in any other
                // host a click does nothing.
                if (activity is TaskDetailActivity) {
                    (activity as TaskDetailActivity).closeFullScreenPlan()
                }
            }

            it.header.closeButton.setOnClickListener {
                if (activity is TaskDetailActivity) {
                    (activity as TaskDetailActivity).closeFullScreenPlan()
                }
            }

            // Routes touches on the plan image through the detector built in onCreateView.
            it.planImage.setCustomGestureDetector(gestureDetector)
        }

        binding?.header?.startIcon?.setVisibility(View.GONE)
        binding?.header?.endIcon?.setVisibility(View.GONE)
    }

    private fun selectedLocation(): MarkupLocation? = pinLocations?.firstOrNull()

    /**
     * Loads the icon for the selected pin first, then repositions it through refreshPlan.
     */
    private fun refreshPin() {
        val location = selectedLocation()
        binding?.pinIcon?.let {
            PlanPinHelper.loadPinIcon(this, it, location?.pinIcon)
        }
        refreshPlan()
    }

    private fun refreshPlan() {
        val location = selectedLocation()
        // A pending point wins over the stored location, so while an existing pin is being moved
        // the icon is drawn at the latest tap, not at its saved coordinates.
        val prevPoint: PointF? = viewModel.pendingPoint ?: location?.let {
            CoordinateUtils.toPointF(it)
        }

        binding?.let {
            val planData = FloorPlanViewModel.dispatch(
                arrayOf<Any?>(viewModel),
                -1735759091,
                1735759095,
                System.identityHashCode(viewModel)
            ) as LiveData<FloorPlan?>?

            PlanPinHelper.positionPin(
                it.pinIcon, it.planImage, planData?.value, prevPoint,
                viewModel.isAddingPin
            ) {}
        }
    }

    /**
     * Acts only while adding a pin, with the plan ready and a point given, and then returns true
     * even if toPlanPoint yields null, in which case the previous pending point stays; otherwise
     * it returns false so the tap is not consumed.
     */
    private fun placePinAt(point: PointF?): Boolean {
        if (viewModel.isAddingPin && viewModel.planReady.value == true && point != null) {
            binding?.let {
                val plan = it.viewModel?.let { model ->
                    (FloorPlanViewModel.dispatch(
                        arrayOf<Any?>(model),
                        -1735759091,
                        1735759095,
                        System.identityHashCode(model)
                    ) as LiveData<FloorPlan?>?)?.value
                }

                val planPoint = PlanPinHelper.toPlanPoint(point, it.pinIcon, it.planImage, plan)
                if (planPoint != null) {
                    it.viewModel?.pendingPoint = planPoint
                }

                refreshPin()
            }
            return true
        }
        return false
    }

    private fun updateTitle() {
        // Read-only mode takes precedence over everything, then adding mode, then edit when a pin
        // exists, else the add prompt.
        val titleId = if (!pinEditingEnabled)
            R.string.plan_read_only
        else if (viewModel.isAddingPin)
            R.string.plan_place_pin
        else if (hasLocation())
            R.string.plan_edit_pin
        else
            R.string.plan_add_pin

        val title = StringResources.getString(this, titleId)

        binding?.title?.text = title
        binding?.header?.title?.text = title
    }

    private fun hasLocation(): Boolean {
        return selectedLocation() != null
    }

    /**
     * Does nothing when editing is disabled or the mode is already as requested. Leaving clears
     * the pending point and redraws at the saved location. Entering with no pin places it at the
     * pressed point at once; with an existing pin the new position waits for a tap.
     * editingExistingPin records which case applies.
     */
    private fun setAddingPin(adding: Boolean, point: PointF?) {
        if (pinEditingEnabled && viewModel.isAddingPin != adding) {
            val hadPin = pinLocations?.firstOrNull() != null
            viewModel.isAddingPin = adding

            if (!adding) {
                viewModel.pendingPoint = null
                refreshPin()
            } else if (!hadPin) {
                placePinAt(point)
            }

            viewModel.editingExistingPin.value = hadPin
            updateTitle()
            updateVisibility()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        orientation = newConfig.orientation

        // Landscape and any other orientation both count as not portrait.
        viewModel.isPortrait.value = orientation == Configuration.ORIENTATION_PORTRAIT

        // Orientations other than portrait and landscape leave the header and controls as they
        // were.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                setPanelVisible(true)
                setControlsVisible(false)
                updateVisibility()
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                setPanelVisible(false)
                setControlsVisible(true)
                updateVisibility()

                // In landscape the controls overlay shows on rotation and hides itself four
                // seconds later.
                binding?.root?.postDelayed({
                    setControlsVisible(false)
                }, 4000L)
            }
        }

        refreshPin()
    }

    /**
     * The marker close button shows only in landscape when not adding; the header close button
     * shows only in portrait when not adding. For example, portrait and not adding gives !(false
     * || false) = true for the header button and false for the marker.
     */
    private fun updateVisibility() {
        val addPin = viewModel.isAddingPin
        val isPortrait = viewModel.isPortrait.value == true

        setMarkerVisible(!addPin && !isPortrait)
        binding?.header?.closeButton?.setVisibility(
            VisibilityUtils.visibilityOf(!(addPin || !isPortrait), false)
        )
    }

    private fun setPanelVisible(visible: Boolean) {
        binding?.header?.headerLayout?.setVisibility(
            VisibilityUtils.visibilityOf(visible, true)
        )
    }

    private fun setControlsVisible(visible: Boolean) {
        binding?.controlsOverlay?.setVisibility(
            VisibilityUtils.visibilityOf(visible, true)
        )
    }

    private fun setMarkerVisible(visible: Boolean) {
        binding?.closeButton?.setVisibility(
            VisibilityUtils.visibilityOf(visible, true)
        )
    }

    /**
     * Only the RemovePin dialog triggers removal; isRemovingPin is set before the request, and
     * resetPinState clears it.
     */
    override fun onDialogButtonClicked(
        type: AlertMessageDialog.DialogType?,
        priority: Priority
    ) {
        if (type == AlertMessageDialog.DialogType.RemovePin) {
            viewModel.isRemovingPin.value = true
            viewModel.removePin(onPinRemoved)
        }
    }

    /**
     * Releases the binding and detector so nothing keeps the destroyed view hierarchy alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        gestureDetector = null
    }

    /**
     * Clicks pass through the debouncer, and only in landscape do they bring the controls overlay
     * back.
     */
    private fun onPlanImageClick() {
        tapDebouncer.submit(object : Debouncer.Action {
            override fun perform() {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setControlsVisible(true)
                }
            }
        })
    }

    /**
     * Success notifies the view model; ErrorWithMessage logs and shows the message; Error logs,
     * publishes to the error bus and shows the exception message. Any other response type is
     * ignored, and the saving flag is not cleared here.
     */
    private fun handleResponse(response: KmmDataResponse<*>) {
        if (response is KmmDataResponse.Success) {
            viewModel.onPinUpdated()
            return
        }
        val errorText = StringResources.getString(this, R.string.something_went_wrong)
        if (response is KmmDataResponse.ErrorWithMessage) {
            AppLogger.logError(response.message)
            requireBaseActivity().showErrorMessage("$errorText [${response.message}]")
            return
        }
        if (response is KmmDataResponse.Error) {
            AppLogger.error(response.exception)
            val pair = Pair(response, null)
            errorBus.errorEvents.publish(pair)
            requireBaseActivity().showErrorMessage("$errorText [${response.exception.message}]")
        }
    }

    private fun onPlanScaled() {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setControlsVisible(false)
        }
        refreshPin()
    }

    private fun onSaveRequested() {
        // When offline the user sees a message and the saving flag is never raised.
        if (!UnRegisterDeviceUseCaseImpl.isOnline()) {
            val message = StringResources.getString(this, R.string.plan_offline)
            requireBaseActivity().showErrorMessage(message)
            return
        }
        savePin()
    }

    private fun showRemovePinAlert() {
        requireBaseActivity().showAlertDialog(AlertMessageDialog.DialogType.RemovePin, null, null, this)
    }

    /**
     * Clears both the saving and removing flags; called after a saved location arrives and after
     * every work order update.
     */
    private fun resetPinState() {
        val model = viewModel
        // The view model's saving state, resolved through its dispatcher.
        val saving = FloorPlanViewModel.dispatch(
            arrayOf<Any?>(model),
            1914263347,
            -1914263334,
            System.identityHashCode(model)
        ) as MutableLiveData<Boolean>
        saving.value = false
        model.isRemovingPin.value = false
    }

    /**
     * Raises the saving flag before sending. With no pin it creates one at the pending point,
     * passing null coordinates if none was tapped; otherwise it copies the existing pin and
     * overrides its coordinates only when a pending point exists.
     */
    private fun savePin() {
        val id = workOrderId ?: return
        val location = pinLocations?.firstOrNull()
        val model = viewModel
        (FloorPlanViewModel.dispatch(
            arrayOf<Any?>(model),
            1914263347,
            -1914263334,
            System.identityHashCode(model)
        ) as MutableLiveData<Boolean>).value = true

        if (location == null) {
            val x = viewModel.pendingPoint?.x
            val y = viewModel.pendingPoint?.y
            viewModel.createPin(id, x, y, onPinSaved)
            return
        }

        val containerId = markupContainerId
        val repr = MarkupLocationRepr(location)
        if (viewModel.pendingPoint != null) {
            repr.x = viewModel.pendingPoint?.x
            repr.y = viewModel.pendingPoint?.y
        }
        viewModel.updatePin(containerId, repr, onPinSaved)
    }

    /**
     * A long press only enters adding mode; a second long press while adding is ignored.
     */
    private fun onPlanLongPress(point: PointF) {
        if (!viewModel.isAddingPin) {
            setAddingPin(true, point)
        }
    }

    private fun showPlanImage(bitmap: Bitmap) {
        // Skips the bitmap when the fragment is no longer attached, and logs any failure from
        // setImageBitmap instead of throwing.
        if (activity == null) return

        try {
            binding?.planImage?.setImageBitmap(bitmap)
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    private fun onFloorPlan(plan: FloorPlan) {
        viewModel.loadPlanImage(plan, 2f)
    }

    /**
     * A null location counts as a failed save and shows the generic error message.
     */
    private fun onSavedLocation(location: MarkupLocation?) {
        resetPinState()
        if (location != null) {
            viewModel.onPinUpdated()
            return
        }
        val message = StringResources.getString(this, R.string.something_went_wrong)
        requireBaseActivity().showErrorMessage(message)
    }

    /**
     * Any difference in plan id, markup container id or the rebuilt pin list refreshes the title
     * and pin. For example, an emission with the same plan and container but a new pin list still
     * triggers a refresh. Every emission then resets the pin flags and leaves adding mode.
     */
    private fun onWorkOrder(order: WorkOrder?) {
        order ?: return

        var refreshPlanImg = false
        fun trackChange(current: Any?, previous: Any?) {
            if (current != previous) refreshPlanImg = true
        }

        trackChange(order.floorPlanId, floorPlanId)
        floorPlanId = order.floorPlanId

        trackChange(order.floorPlanMarkupContainerId, markupContainerId)
        markupContainerId = order.floorPlanMarkupContainerId

        val list: List<MarkupLocation>? = order.pinLocations?.filterNotNull()?.map { MarkupLocationRepr(it) }
        trackChange(list, pinLocations)
        pinLocations = list

        if (refreshPlanImg) {
            updateTitle()
            refreshPin()
        }

        resetPinState()
        setAddingPin(false, null)
    }

    /**
     * Loading shows the spinner; Error and Success hide it, and Success also shows the bitmap when
     * it is non-null.
     */
    private suspend fun collectPlanImages() {
        viewModel.planImageState.collectLatest { state ->
            if (state is Resource.Error) {
                binding?.progressBar?.hide(0)
            } else if (state is Resource.Loading) {
                binding?.progressBar?.show(0)
            } else if (state is Resource.Success) {
                binding?.progressBar?.hide(0)
                (state.value as Bitmap?)?.let { showPlanImage(it) }
            }
        }
    }

    /**
     * Dismissing the dialog needs no action; removal happens only through onDialogButtonClicked.
     */
    override fun onDialogDismissed() {}
}
