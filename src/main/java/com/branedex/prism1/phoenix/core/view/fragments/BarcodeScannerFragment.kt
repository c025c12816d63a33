/*
 * Scans barcodes with CameraX: startCamera binds a preview and an analysis stage feeding a
 * BarcodeAnalyzer to the fragment's lifecycle. Only the first decoded value is reported to the
 * listener, gated by an atomic flag that onResume clears. bindViews must run first, since the
 * analyzer takes the lateinit preview container. Preview taps trigger focus and metering, and the
 * buttons toggle the torch or cancel.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import timber.log.Timber

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import com.branedex.prism1.R
import app.BarcodeAnalyzer
import common.BarcodeScannerListener
import java.util.concurrent.atomic.AtomicBoolean

class BarcodeScannerFragment : CameraXBaseFragment<BarcodeScannerListener>(),
    View.OnClickListener {
    /**
     * Kept so the torch button can be shown or hidden once the camera's flash support is known.
     */
    private var torchButton: ImageView? = null
    /**
     * Set by the first delivered barcode; compareAndSet lets exactly one callback win even if
     * callbacks race.
     */
    private val scanned: AtomicBoolean = AtomicBoolean(false)
    private lateinit var previewContainer: ViewGroup

    override fun bindViews(root: View) {
        torchButton = root.findViewById(R.id.torch_button)
        // The views are asserted non-null, so a layout lacking any of these ids fails here.
        root.findViewById<View>(R.id.torch_button)!!.setOnClickListener(this)
        root.findViewById<View>(R.id.cancel_button)!!.setOnClickListener(this)
        previewContainer = root.findViewById<ViewGroup>(R.id.preview_container)!!
    }

    override fun layoutId(): Int = R.layout.fragment_barcode_scan

    override fun onResume() {
        super.onResume()
        // Re-arms reporting: after a scan the flag stays true, so without this reset no further
        // barcode would reach the listener.
        scanned.set(false)
    }

    override fun startCamera() {
        val preview = createPreview()
        val imageAnalysis = ImageAnalysis.Builder().build()
        imageAnalysis.setAnalyzer(
            cameraExecutor(),
            BarcodeAnalyzer({ value: String ->
                // Only the first barcode after resuming is reported
                if (scanned.compareAndSet(false, true)) {
                    notifyBarcodeScanned(this, value)
                }
            }, previewContainer)
        )
        // Stored first because the bind call below reads it back through imageAnalysis().
        setImageAnalysis(imageAnalysis)
        // cleanup all resources(unbind)
        cameraProvider()?.unbindAll()
        // If binding throws, the error is only logged and the surface, touch and torch setup below
        // are skipped.
        try {
            // Bind the use cases to the fragment's lifecycle
            camera = cameraProvider()?.bindToLifecycle(
                this,
                cameraSelector(),
                preview,
                imageAnalysis()
            )

            // Attach the preview to the preview view's surface
            preview.setSurfaceProvider(previewView().surfaceProvider)

            // Inner add on TouchListener to make camera focus on tap
            previewView().setOnTouchListener { v, event ->
                if (event.action != MotionEvent.ACTION_UP) {
                    // Only a finger lift triggers focusing; other actions are left unconsumed.
                    return@setOnTouchListener false
                }

                // Normalizes tap coordinates by the view size; a tap at (540, 960) on a 1080 by
                // 1920 view meters the centre.
                val factory = SurfaceOrientedMeteringPointFactory(
                    v.width.toFloat(),
                    v.height.toFloat()
                )

                val point = factory.createPoint(event.x, event.y)
                val actionBuilder =
                    FocusMeteringAction.Builder(point)
                val meteringAction = actionBuilder.build()

                camera?.cameraControl?.startFocusAndMetering(meteringAction)

                return@setOnTouchListener true
            }
            // INVISIBLE hides the button on cameras without a flash while keeping its space in the
            // layout.
            camera?.apply {
                torchButton?.visibility =
                    if (cameraInfo.hasFlashUnit()) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
            }

        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.torch_button -> {
                // Torch state: 0 = off, 1 = on
                when (torchState()) {
                    1 -> {
                        setTorchState(0)
                        camera?.cameraControl?.enableTorch(false)
                    }
                    0 -> {
                        setTorchState(1)
                        camera?.cameraControl?.enableTorch(true)
                    }
                }
            }
            R.id.cancel_button -> {
                listener()?.onScanCancelled()
            }
        }
    }

    companion object {
        fun newInstance(): BarcodeScannerFragment {
            return BarcodeScannerFragment()
        }

        /**
         * Notifies the listener that a barcode has been scanned.
         */
        private fun notifyBarcodeScanned(
            fragment: BarcodeScannerFragment,
            barcodeValue: String
        ) {
            // With no listener attached the value is lost, while the scanned flag stays set until
            // the next resume.
            fragment.listener()?.onBarcodeScanned(barcodeValue)
        }
    }
}
