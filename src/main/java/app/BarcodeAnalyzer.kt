package app

import android.graphics.Rect
import android.os.SystemClock
import android.view.ViewGroup
import com.branedex.prism1.phoenix.core.view.custom.DrawTrackBox
import java.nio.Buffer
import java.util.concurrent.Executor

class BarcodeAnalyzer(
  private val barcodeListener: (String) -> Unit,
  root: ViewGroup
) : FrameAnalysis.Analyzer {
  private val container: ViewGroup = root

  private val tabViews: BarcodeScanClient =
    SharedComponents.getInstance().getComponent(ScanClientFactory::class.java).let { factory ->
      val options = BarcodeScanClientImpl.defaultOptions()
      val detector = factory.detectorProvider.create(options) as CodeDetector
      val executors = factory.executors
      val executor = options.executor ?: executors.defaultExecutor.get() as Executor
      val sdkName = SdkInfo.name()
      BarcodeScanClientImpl(
        options,
        detector,
        executor,
        EventLoggers.forName(sdkName),
        factory.components
      )
    }

  override fun analyze(
    defaultStillCaptureProcessor: DefaultStillCaptureProcessor
  ) {
    defaultStillCaptureProcessor.getImage()?.also { image ->
      val rotationDegrees =
        defaultStillCaptureProcessor.getFrameInfo().getRotationDegrees()
      val elapsedRealtime = SystemClock.elapsedRealtime()

      // Create a ScanInput with the current frame's rotation degree
      Checks.checkNotNull(image, "Please provide a valid image")
      ScanInput.checkRotation(rotationDegrees)
      Checks.checkArgument(
        image.format == 256 || image.format == 35,
        "Only JPEG and YUV_420_888 are supported now"
      )
      val planes = image.planes
      val inputImage: ScanInput
      val limit: Int
      if (image.format == 256) {
        limit = image.planes[0].buffer.limit()
        ImageConversions.getConverter()
        inputImage = ScanInput(ImageConversions.jpegToBitmap(image, rotationDegrees))
      } else {
        for (plane in planes) {
          if (plane.buffer != null) {
            (plane.buffer as Buffer).rewind()
          }
        }
        inputImage = ScanInput(image, image.width, image.height, rotationDegrees, null)
        limit = image.planes[0].buffer.limit() * 3 / 2
      }
      ImageStats
        .log(
          UsageLoggers.forLibrary("vision-common"),
          image.format,
          5,
          elapsedRealtime,
          image.height,
          image.width,
          limit,
          rotationDegrees
        )
      tabViews.process(inputImage)
        .addSuccessListener { tabs: List<DetectedCode> ->
            val currentRotation =
              defaultStillCaptureProcessor.getFrameInfo().getRotationDegrees()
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
            val widthScaleFactor = ScaleUtils.scaleFactor(container.width, previewWidth)
            val heightScaleFactor = ScaleUtils.scaleFactor(container.height, previewHeight)
            container.removeAllViews()
            for ((index, barcode) in tabs.withIndex()) {
              barcode?.boundingBox?.let {
                val rect = Rect(
                  (it.left * widthScaleFactor).toInt(),

                  (it.top * heightScaleFactor).toInt(),

                  (it.right *  widthScaleFactor).toInt(),

                  (it.bottom *  heightScaleFactor).toInt(),
                )
                container.addView(DrawTrackBox(container.context, rect, ""), index)
              }

              barcode.let {
                container.postDelayed({
                  barcodeListener.invoke(it.delegate.getRawValue() ?: "")

                }, 500)
              }
            }
          }
        .addFailureListener(
          FailureListener { e -> }
        )
        .addCompleteListener { defaultStillCaptureProcessor.close() }
    }
  }

  companion object {
    private val rotatedOrientations = arrayOf(90, 270).asList()
  }
}
