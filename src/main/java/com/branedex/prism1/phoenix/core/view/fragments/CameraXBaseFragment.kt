/*
 * Base class for camera fragments: subclasses supply the layout, bind their views and start the
 * camera. This class obtains the CameraX ProcessCameraProvider and calls startCamera on the main
 * thread once the provider is ready and the view is still attached. Subclasses read and write
 * state through the accessors: the provider, an image analysis use case, a torch state number and
 * a single-thread executor. The executor lives from onViewCreated to onDestroyView, so
 * cameraExecutor is only usable between them.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.branedex.prism1.R
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Base of the CameraX screens, written from BarcodeScannerFragment's calls: inflates layoutId(),
 * hands the views to bindViews, gets the camera provider and then lets the screen start its camera
 * (startCamera binds its use cases); the host activity is the listener L.
 */
abstract class CameraXBaseFragment<L> : Fragment() {
    protected var camera: Camera? = null
    private var provider: ProcessCameraProvider? = null
    private var analysis: ImageAnalysis? = null
    private var torch = 0
    private lateinit var executor: ExecutorService

    abstract fun layoutId(): Int
    abstract fun bindViews(root: View)
    abstract fun startCamera()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId(), container, false).also { bindViews(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        executor = Executors.newSingleThreadExecutor()
        val future = try {
            ProcessCameraProvider.getInstance(requireContext())
        } catch (e: IllegalStateException) {
            // Timber.d returns Unit, so this returns from onViewCreated with no provider, and
            // startCamera never runs.
            return Timber.d(e) // no camera implementation on this device
        }
        future.addListener({
            try {
                provider = future.get()
                // Skips the start when the view has left the window before the provider arrived,
                // though the provider is still stored.
                if (view.isAttachedToWindow) startCamera()
            } catch (e: Exception) {
                Timber.d(e) // no camera on this device
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        executor.shutdown()
    }

    @Suppress("UNCHECKED_CAST")
    fun listener(): L? = activity as? L

    fun cameraProvider(): ProcessCameraProvider? = provider
    fun cameraExecutor(): ExecutorService = executor
    fun cameraSelector(): CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    fun createPreview(): Preview = Preview.Builder().build()
    /**
     * Throws if called before the view exists or after it is destroyed.
     */
    fun previewView(): PreviewView = requireView().findViewById<PreviewView>(R.id.camera_preview)!!
    fun imageAnalysis(): ImageAnalysis? = analysis
    fun setImageAnalysis(imageAnalysis: ImageAnalysis) { analysis = imageAnalysis }
    fun torchState(): Int = torch
    fun setTorchState(state: Int) { torch = state }
}
