/*
 * Runs each camera frame through an ML Kit barcode scanner and redraws one box view per detected
 * barcode inside the container, scaled from image coordinates to the container's size. It also
 * reports each barcode's raw value to the listener half a second later. The scan is asynchronous:
 * the frame is closed in the complete listener, after success or failure, so the camera's next
 * frame waits on the scan.
 */
package app

import android.graphics.Rect
import android.view.ViewGroup
import com.branedex.prism1.phoenix.core.view.custom.DrawTrackBox
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnFailureListener
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class BarcodeAnalyzer(
  private val barcodeListener: (String) -> Unit,
  root: ViewGroup
) : ImageAnalysis.Analyzer {
  /**
   * Both the parent that holds the drawn boxes and the source of the target width and height used
   * for scaling; every successful scan clears it.
   */
  private val container: ViewGroup = root

  private val scanner: BarcodeScanner = BarcodeScanning.getClient()

  override fun analyze(
    defaultStillCaptureProcessor: ImageProxy
  ) {
    // Only frames that carry a media image are scanned.
    defaultStillCaptureProcessor.getImage()?.also { image ->
      val rotationDegrees =
        defaultStillCaptureProcessor.getImageInfo().getRotationDegrees()
      // The frame's rotation is handed to ML Kit so it reads the image upright and reports boxes
      // in upright coordinates.
      val inputImage = InputImage.fromMediaImage(image, rotationDegrees)
      scanner.process(inputImage)
        .addOnSuccessListener { barcodes: List<Barcode> ->
            val currentRotation =
              defaultStillCaptureProcessor.getImageInfo().getRotationDegrees()
            // At 90 or 270 degrees the upright image's sides are the input image's sides swapped.
            // For example, width 640 and height 480 at 90 degrees give a preview size of 480 by
            // 640.
            val previewSize: Pair<Float, Float> = if (currentRotation in rotatedOrientations) {
              Pair(
                inputImage.height.toFloat(),
                inputImage.width.toFloat()
              )
            } else {
              Pair(
                inputImage.width.toFloat(),
                inputImage.height.toFloat()
              )
            }

            val previewWidth = previewSize.first
            val previewHeight = previewSize.second
            // The factors map image-space box edges onto the container; ScaleUtils decides how
            // each ratio is formed.
            val widthScaleFactor = ScaleUtils.scaleFactor(container.width, previewWidth)
            val heightScaleFactor = ScaleUtils.scaleFactor(container.height, previewHeight)
            // Clears the previous frame's boxes so only this frame's detections stay on screen,
            // including when none were found.
            container.removeAllViews()
            for ((index, barcode) in barcodes.withIndex()) {
              barcode?.boundingBox?.let {
                val rect = Rect(
                  (it.left * widthScaleFactor).toInt(),

                  (it.top * heightScaleFactor).toInt(),

                  (it.right *  widthScaleFactor).toInt(),

                  (it.bottom *  heightScaleFactor).toInt(),
                )
                // Each box is drawn with an empty label at the position given by the barcode's
                // index in the result list.
                container.addView(DrawTrackBox(container.context, rect, ""), index)
              }

              barcode.let {
                // Each barcode posts its own delayed callback, so a frame with three barcodes
                // calls the listener three times, each 500 ms later on the container's thread. A
                // null raw value is passed on as an empty string.
                container.postDelayed({
                  barcodeListener.invoke(it.rawValue ?: "")

                }, 500)
              }
            }
          }
        .addOnFailureListener(
          OnFailureListener { e -> }
        )
        .addOnCompleteListener { defaultStillCaptureProcessor.close() }
    }
  }

  companion object {
    /**
     * Rotations at which the preview's width and height swap.
     */
    private val rotatedOrientations = arrayOf(90, 270).asList()
  }
}
