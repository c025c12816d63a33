/*
 * Runs a camera screen that binds the base fragment's preview, capture and analysis use cases to
 * this lifecycle, saves photos to MediaStore, shows each saved photo for review and feeds accepted
 * photos into a shared SelectionViewModel. Clicks are routed through onClick by view id.
 * CaptureCallback stores capturedImageUri and switches the screen to review mode on the main
 * thread, and the skip-button branch later reads that URI to add the image to the selection.
 * Opening the gallery picker unbinds the camera, and onGalleryPickerClosed rebinds it through
 * startCamera. A result from the preview carousel either finishes the host activity with the
 * attachments or overwrites the shared selection and the open picker's selection.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import com.branedex.prism1.phoenix.core.view.activities.AttachmentsPreviewCarouselActivity
import com.branedex.prism1.phoenix.core.view.activities.CameraActivity
import com.branedex.prism1.phoenix.core.view.activities.DrawableImageView
import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject
import shared.AppLog
import shared.ApplicationHolder
import shared.CameraFragmentListener
import shared.CameraHintPreferences
import shared.CaptureException
import shared.CaptureOptions
import shared.CaptureProgress
import shared.FlashIcons
import shared.FocusAction
import shared.ImageRequestManager
import shared.ImageResolver
import shared.PhotoCapture
import shared.ResourceValues
import shared.SelectionViewModel
import shared.TouchPointFactory
import shared.TranslationHelper
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TreeSet

/**
 * Besides handling clicks, the fragment receives the gallery picker's SelectionListener callbacks,
 * so picker choices and the picker closing are handled here.
 */
class CameraXFragment : CameraXBaseFragment<CameraFragmentListener>(), View.OnClickListener,
    GalleryPickerFragment.SelectionListener {

    /**
     * Written by CaptureCallback.onImageSaved and read by the skip-button branch of onClick, which
     * turns it into an ImageModel.
     */
    private var capturedImageUri: Uri? = null

    private var resultContainer: RelativeLayout? = null
    private var previewContainer: RelativeLayout? = null
    private var skipButton: Button? = null
    private var skipButton2: Button? = null
    private var flashButton: ImageButton? = null
    /**
     * Assigned in setupViews, so setPreviewMode and CaptureCallback's UI update must not run
     * before it, or the lateinit access throws.
     */
    private lateinit var previewImageView: DrawableImageView
    private var captureButton: ImageButton? = null
    private var headerGroupContainer: RelativeLayout? = null
    private var galleryButton: ImageButton? = null
    private var switchCameraButton: ImageButton? = null
    private var galleryContainer: LinearLayout? = null
    private var playbackContainer: ConstraintLayout? = null
    private var headerGroup: Group? = null
    private var selectedCountLabel: TextView? = null
    private var skipLabel: TextView? = null
    override fun getLayoutResId() = 2131558635
    /**
     * Uses the looper of the thread that constructs the fragment; it holds the delayed hint-hide
     * runnable, which onDestroy and the skip-label click remove.
     */
    private val mainHandler = Handler()
    /**
     * Kept so onDestroy can remove the still-pending hide runnable.
     */
    private var hideRunnable: Runnable? = null

    // Shared state of the selected images
    private val sessionProcessor: SelectionViewModel by inject()

    /**
     * Some views get this fragment as click listener both through the id lookups here and through
     * the fields below; setting it twice just replaces the same listener.
     */
    override fun setupViews(view: View) {
        view.findViewById<View>(2131363553).setOnClickListener(this)
        view.findViewById<View>(2131363318).setOnClickListener(this)
        view.findViewById<View>(2131362139).setOnClickListener(this)
        view.findViewById<View>(2131362564).setOnClickListener(this)
        view.findViewById<View>(2131362222).setOnClickListener(this)
        view.findViewById<View>(2131363353).setOnClickListener(this)
        view.findViewById<View>(2131363455).setOnClickListener(this)

        captureButton = view.findViewById(2131362804)
        skipLabel = view.findViewById(2131363455)
        skipLabel?.text = TranslationHelper.translate(
            requireContext(), "Skip Photo", Locale.getDefault().language
        )

        headerGroupContainer = view.findViewById(2131362563)
        galleryContainer = view.findViewById(2131362222)
        previewImageView = view.findViewById(2131363554)
        previewContainer = view.findViewById(2131362149)

        switchCameraButton = view.findViewById(2131362605)
        galleryButton = view.findViewById(2131362139)
        skipButton = view.findViewById(2131363353)
        resultContainer = view.findViewById(2131363318)
        flashButton = view.findViewById(2131362564)
        headerGroup = view.findViewById(2131363410)
        selectedCountLabel = view.findViewById(R.id.selected_count_label)
        playbackContainer = view.findViewById(2131363065)

        skipButton2 = view.findViewById(2131363454)
        skipButton2?.text = TranslationHelper.translate(
            requireContext(), "Skip Photo", Locale.getDefault().language
        )

        captureButton?.setOnClickListener(this)
        headerGroupContainer?.setOnClickListener(this)
        galleryContainer?.setOnClickListener(this)
        switchCameraButton?.setOnClickListener(this)
        galleryButton?.setOnClickListener(this)
        skipLabel?.setOnClickListener(this)
        // The unchecked cast throws if the fragment is hosted by an activity that is not a
        // CameraActivity.
        if ((activity as CameraActivity).isSkipPhotoEnabled()) {
            if (!CameraHintPreferences.isHintShown()) {
                playbackContainer?.visibility = View.VISIBLE

                // skipButton2 gets its own lambda rather than onClick, so its id has no branch in
                // onClick.
                skipButton2?.setOnClickListener {
                    cameraListener()?.onHintSkipClicked()
                }
                playbackContainer?.setOnClickListener {
                    playbackContainer?.visibility = View.GONE
                }

                // Without a context there is nothing to animate, so no hide is scheduled.
                if (context != null) {
                    // Slides the hint out after a delay
                    val runnable = Runnable {
                        val layout = playbackContainer
                        // The runnable fires 4 seconds later; these checks skip the animation if
                        // the fragment was detached in the meantime.
                        if (layout != null && activity != null && isAdded) {
                            // Moves the hint down by its own height while fading to the alpha read
                            // from the float resource.
                            val animator = layout.animate().translationY(layout.height.toFloat())
                                .alpha(ResourceValues.getFloat(resources, 2131165268))
                            resources
                            animator.setDuration(300L)
                                .setListener(object : AnimatorListenerAdapter() {
                                    // The context check keeps the end callback from touching the
                                    // view after detach; GONE then removes the hint from layout.
                                    override fun onAnimationEnd(animation: Animator) {
                                        if (context != null) {
                                            super.onAnimationEnd(animation)
                                            playbackContainer?.visibility = View.GONE
                                        }
                                    }
                                })
                        }
                    }
                    mainHandler.postDelayed(runnable, 4000L)
                    hideRunnable = runnable
                }
            }
            // Marked on every pass with skip enabled, whether or not the hint was displayed this
            // time.
            CameraHintPreferences.markHintShown()
        } else {
            // With skip disabled only the label is hidden; the hint container keeps its layout
            // visibility.
            skipLabel?.visibility = View.GONE
        }
    }

    /**
     * Resets to the capture controls first, then mirrors the shared selection into the header
     * badge.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset to the capture state
        checkResourceLength()

        //for gallery picker.
        sessionProcessor.selectedImages.observe(viewLifecycleOwner) { selectedList ->

            if (!selectedList.isEmpty()) {
                // A non-empty selection shows the header group with the count, for example 3
                // images shows "3".
                headerGroup?.visibility = View.VISIBLE
                selectedCountLabel?.text = selectedList.size.toString()
            } else {
                headerGroup?.visibility = View.GONE
            }
        }
    }

    /**
     * true shows the review layout with the captured image; false restores the capture layout and
     * clears the Glide request so a pending or old photo is not left in the image view.
     */
    private fun setPreviewMode(showPreview: Boolean) {
        if (showPreview) {
            // Show result buttons and the captured image, hide capture controls
            skipButton?.visibility = View.VISIBLE
            resultContainer?.visibility = View.VISIBLE
            previewContainer?.visibility = View.GONE
            headerGroupContainer?.visibility = View.GONE
            previewImageView.visibility = View.VISIBLE
        } else {
            // Show capture controls, hide result buttons
            skipButton?.visibility = View.GONE
            resultContainer?.visibility = View.GONE
            previewContainer?.visibility = View.VISIBLE
            headerGroupContainer?.visibility = View.VISIBLE

            // Clear the preview image
            Glide.with(requireContext())
                .clear(ImageRequestManager.ClearTarget(previewImageView))
            previewImageView.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the capture use case on each call, unbinds everything, then binds the preview,
     * capture and analysis use cases to this lifecycle and installs the gesture handling; onClick
     * and onGalleryPickerClosed call it again.
     */
    override fun startCamera() {

        val imageCapture = previewUseCase()
        // A fresh builder is created each time, so the option below is applied to a new builder
        // rather than stacked on an old one.
        setCaptureBuilder(createCaptureBuilder())
        CaptureOptions.Extender(captureBuilder())
            .setCaptureRequestOption(CaptureRequest.CONTROL_AE_MODE, 2)
        val builder = captureBuilder().setCaptureMode(captureMode())
        val configBuilder = builder.setTargetRotation(targetRotation())
        val previewConfig = configBuilder.build()
        setCaptureUseCase(previewConfig)

        val cameraProviderFuture = cameraProvider()

        // Clearing earlier bindings first lets repeated calls, such as after the flash toggle or
        // picker close, bind the use cases again.
        cameraProviderFuture?.unbindAll()

        // Any exception from binding or listener setup is logged and swallowed, so the screen
        // stays up without a bound camera.
        try {
            camera = cameraProvider()?.bindToLifecycle(
                this, cameraSelector(),
                imageCapture, photoCapture(), analysisUseCase()
            )

            // Attach the preview surface
            imageCapture.setSurfaceProvider(previewView().surfaceProvider())

            // Setup Touch-to-Focus
            val focusListener = View.OnTouchListener { view, event -> // check action
                if (event.action != MotionEvent.ACTION_UP) {
                    // Only the finger-up event triggers focus, so a drag or pinch does not start
                    // metering until the finger lifts.
                    return@OnTouchListener false
                }
                // preview width and height.
                val width = view.width.toFloat()
                val height = view.height.toFloat()
                // 点击位置x y 坐标
                val x = event.x
                val y = event.y

                // The factory is given the preview's current size, so the tap is read relative to
                // it; a tap at (540, 960) on a 1080 by 1920 view is its centre.
                val factory = TouchPointFactory(width, height)
                val point = factory.createPoint(x, y)
                val action = FocusAction.Builder(point)
                val meteringAction = FocusAction(action)

                camera?.cameraControl()?.startFocusAndMetering(meteringAction)
                return@OnTouchListener true
            }

            // Setup Pinch-to-Zoom
            val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    // Multiplies the current zoom ratio by the gesture's scale factor, so 2.0 with
                    // a factor of 1.1 requests 2.2; if any part of the chain is null no zoom is
                    // set.
                    val currentZoomRatio: Float? =
                        camera?.cameraInfo()?.zoomState()?.value?.zoomRatio()?.times(detector.scaleFactor)

                    currentZoomRatio?.let { camera?.cameraControl()?.setZoomRatio(it) }
                    return true
                }
            }
            val scaleGestureDetector = context?.let { ScaleGestureDetector(it, scaleListener) }

            // Every event goes to both the scale detector and the focus listener; returning true
            // consumes all touches on the preview, and the focus listener's result is ignored.
            previewView().setOnTouchListener { view, event ->
                scaleGestureDetector?.onTouchEvent(event)
                focusListener.onTouch(view, event)
                true
            }

            camera?.let {
                // The header is shown only when the camera reports a flash unit and the review
                // skip button is not visible.
                headerGroupContainer?.visibility = if (it.cameraInfo().hasFlashUnit() && skipButton?.visibility != View.VISIBLE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        } catch (exc: java.lang.Exception) {
            AppLog.logger.tag("CameraXFragment")
                .error(exc)
        }
    }

    override fun onDestroy() {
        // Removes the pending hint animation so it does not run after the fragment is destroyed.
        hideRunnable?.let { mainHandler.removeCallbacks(it) }
        super.onDestroy()
    }

    /**
     * Returns the controls to the capture state; re-enabling skipButton undoes the disable done in
     * the skip branch of onClick.
     */
    private fun checkResourceLength() {
        // Back to the capture state
        captureButton?.visibility = View.VISIBLE
        galleryContainer?.visibility = View.GONE
        skipButton?.isEnabled = true
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Both of these ids discard the review and return to capturing.
            2131362139 -> {
                setPreviewMode(false)
                checkResourceLength()
            }

            2131362222 -> {
                setPreviewMode(false)
                checkResourceLength()
            }

            2131362564 -> {

                // Cycles 0 to 1 to 2 to 0: 0 turns the torch on, 1 turns it off and rebinds the
                // camera, 2 turns it off; from 1, the mode becomes 2 and startCamera rebuilds the
                // use cases.
                when (flashMode()) {
                    0 -> {
                        setFlashMode(1)
                        camera?.cameraControl()?.enableTorch(true)
                    }

                    1 -> {
                        setFlashMode(2)
                        camera?.cameraControl()?.enableTorch(false)
                        startCamera()
                    }

                    2 -> {
                        setFlashMode(0)
                        camera?.cameraControl()?.enableTorch(false)
                    }
                }
                // The icon is chosen from the mode after the switch above, so it matches the new
                // state.
                flashButton?.setImageResource(FlashIcons.iconFor(flashMode()))
            }

            // Clicks on the view stored in switchCameraButton open the gallery picker, which also
            // unbinds the camera.
            2131362605 -> {
                openGalleryPicker()
            }

            2131362804 -> {
                // The capture button only notifies the listener; the takePicture call lives in the
                // last branch of this when.
                cameraListener()?.onCaptureButtonClicked()
            }

            // Turns the reviewed photo into an ImageModel and, if under the limit, appends it and
            // opens the preview carousel; at the limit it opens the picker with a toast. With
            // maxSelection 5 and 5 selected, 5 < 5 fails, so the picker opens. Either way the
            // screen returns to capture and the button is re-enabled.
            2131363353 -> {
                skipButton?.isEnabled = false // Prevent double-clicks during processing

                capturedImageUri?.let { uri ->
                    // Get the image from URI
                    val imageModel = ImageResolver(requireContext())
                        .imageFromUri(uri, requireContext())

                    imageModel?.let { model ->
                        // Check selection limit
                        val currentSelectedSize = sessionProcessor.selectedImages.value!!.size
                        val maxSelection = sessionProcessor.maxSelection

                        if (currentSelectedSize < maxSelection) {
                            // Add to selected images list immediately
                            sessionProcessor.mutableSelectedImages.value =
                                ArrayList(sessionProcessor.mutableSelectedImages.value).apply { add(model) }

                            val ref = previewLauncher

                            val args = AttachmentsPreviewCarouselActivity.PreviewArgs(
                                sessionProcessor.selectedImages.value!!,
                                true,
                                true
                            )

                            // The carousel's result is handled by previewLauncher below.
                            ref.launch(args, null)

                        } else {
                            // Limit reached - open the picker and show error
                            openGalleryPicker()

                            // The application context keeps the toast independent of this
                            // fragment's lifecycle.
                            Toast.makeText(
                                ApplicationHolder.appContext(),
                                getString(
                                    2131952537,
                                    sessionProcessor.maxSelection
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                // Return to camera preview state
                setPreviewMode(false)
                checkResourceLength()
            }

            2131363455 -> {
                // Passing null removes every pending callback on mainHandler, including the hint
                // hide.
                mainHandler.removeCallbacksAndMessages(null) // Remove delayed callbacks
                cameraListener()?.onSkipPhoto()
            }

            2131363553 -> {
                // CaptureProgress.start is paired with finish in both CaptureCallback methods.
                CaptureProgress.start()
                val imageSavedCallback = photoCapture()
                val contentValues = ContentValues().apply {
                    // The display name carries a 14-digit timestamp from the pattern, so two
                    // captures within one second get the same name.
                    val timeStamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
                    put(MediaStore.MediaColumns.DISPLAY_NAME, "Prism_$timeStamp.jpeg")
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis())
                    put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Prism/")
                }

                val optionsBuilder = PhotoCapture.OutputOptions.Builder(
                    requireContext().contentResolver,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                // Copies the builder's fields into the options object passed to takePicture.
                val outputOptions = PhotoCapture.OutputOptions(
                    optionsBuilder.file,
                    optionsBuilder.contentResolver,
                    optionsBuilder.saveCollection,
                    optionsBuilder.contentValues,
                    optionsBuilder.outputStream,
                    optionsBuilder.metadata
                )

                // Callbacks run on the main executor; CaptureCallback still posts its UI work
                // through a main-looper handler.
                imageSavedCallback.takePicture(
                    outputOptions,
                    mainExecutor(),
                    CaptureCallback(
                        fragment = this,
                    )
                )

                // Short white flash as capture feedback
                rootContainer().postDelayed({
                    // After 100 ms the root shows a white foreground for 50 ms as capture
                    // feedback, whether or not the save succeeds.
                    rootContainer().foreground = ColorDrawable(Color.WHITE)
                    rootContainer().postDelayed({
                        rootContainer().foreground = null
                    }, 50)
                }, 100)
            }
        }
    }

    /**
     * The picker receives the limit and current selection; unbinding here releases the camera
     * until onGalleryPickerClosed rebinds it.
     */
    private fun openGalleryPicker() {
        val maxSelection = sessionProcessor.maxSelection
        // The double-bang throws if the selection LiveData has no value yet.
        val selected = sessionProcessor.selectedImages.value!!
        GalleryPickerFragment.newInstance(maxSelection, selected)
            .show(childFragmentManager, GalleryPickerFragment::class.simpleName)
        cameraProvider()?.unbindAll()
    }


    companion object {
        fun newInstance() = CameraXFragment()
    }

    /**
     * Holds a strong reference to the fragment for as long as the capture is in flight.
     */
    class CaptureCallback(private val fragment: CameraXFragment) : PhotoCapture.SavedCallback {
        override fun onImageSaved(output: PhotoCapture.SavedResult) {
            AppLog.logger.tag("CameraXFragment").info("onCaptureSuccess_image=${output.savedUri}")
            // Stored before the UI post, so the URI is kept even if the fragment is detached when
            // the post runs.
            fragment.capturedImageUri = output.savedUri

            // Update UI
            Handler(Looper.getMainLooper()).post {
                // The isAdded check keeps requireContext from throwing after detach.
                if (!fragment.isAdded) return@post
                Glide.with(fragment.requireContext())
                    .load(output.savedUri)
                    .into(fragment.previewImageView)
                fragment.setPreviewMode(true)
                // The inverse of checkResourceLength: the capture button hides and the gallery
                // container shows.
                fragment.captureButton?.visibility = View.GONE
                fragment.galleryContainer?.visibility = View.VISIBLE
            }
            // Runs right after posting, before the posted UI update executes.
            CaptureProgress.finish()
        }

        override fun onError(exc: CaptureException) {
            CaptureProgress.finish()

            AppLog.logger.tag("CameraXFragment").error(exc)
        }
    }

    /**
     * The picker's list replaces the whole selection rather than being merged.
     */
    override fun onImagesSelected(selectedItems: List<ImageModel>) {
        // Replace the selection with the picker's list
        sessionProcessor.mutableSelectedImages.value = ArrayList(selectedItems)
    }

    /**
     * Rebinding is skipped when the activity is gone or finishing, since there is nothing left to
     * preview.
     */
    override fun onGalleryPickerClosed() {
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            startCamera()
        }
    }

    override fun onPreviewSelected() {
        val ref = previewLauncher

        // Unlike the skip branch, a missing selection becomes an empty list instead of throwing.
        val args = AttachmentsPreviewCarouselActivity.PreviewArgs(
            sessionProcessor.selectedImages.value ?: arrayListOf(),
            true,
            true
        )

        ref.launch(args, null)
    }

    /**
     * Registering in a property initializer performs registration during construction, before the
     * fragment is created, as the Activity Result API requires.
     */
    private val previewLauncher = registerForActivityResult(AttachmentsPreviewCarouselActivity.PreviewContract()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val attachmentList = result.attachments
                // Close and return results
                activity?.let { activity ->
                    val res = Intent().apply {
                        putExtra("ATTACHMENT_LIST", attachmentList)
                    }
                    activity.setResult(Activity.RESULT_OK, res)
                    activity.finish()
                }
            } else {

                // Sync the selection with the list returned from the preview
                result.updatedImages?.let { updatedList ->
                    sessionProcessor.mutableSelectedImages.value = updatedList

                    // Looked up by the same tag used in openGalleryPicker; TreeSet orders the list
                    // and drops duplicates by the elements' natural ordering.
                    val picker = childFragmentManager.findFragmentByTag(GalleryPickerFragment::class.simpleName)
                    if (picker != null) {
                        (picker as GalleryPickerFragment).galleryViewModel.updateSelection(TreeSet(updatedList))
                    }
                }
            }
        }
}
