/*
 * Reads an SVG plan from a file path, scales it, renders it to a bitmap and hands the bitmap to
 * BitmapEmitAction on the bitmap dispatcher. Scaling first compares the measured write value
 * against a limit read from the view model. When that value is over the limit, both the read and
 * write values shrink by the same factor. Both values are then multiplied by the caller's scale.
 * Any exception, including a missing file or an empty document, is only logged with the path and
 * scale.
 */
package o

import com.caverock.androidsvg.SVG
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import kotlinx.coroutines.withContext

internal class SvgPlanLoader(
    private val planPath: String?,
    private val useCase: WorkOrderViewModel,
    private val scale: Float
) {
    suspend fun load() {
        try {
            // A null or empty path returns without logging.
            if (planPath.isNullOrEmpty()) return
            val svgFile = File(planPath)
            val svgInputStream: InputStream = FileInputStream(svgFile)
            val svg = SVG.getFromInputStream(svgInputStream)
            if (svg.IconCompatParcelizer_3 == null) {
                throw IllegalArgumentException("SVG document is empty")
            }
            // Scale the plan down so it fits within the maximum size
            if (svg.RemoteActionCompatParcelizer(svg.RemoteActionCompatParcelizer_4).write > WorkOrderViewModel.dispatch(
                    arrayOf<Any?>(useCase),
                    1076423870,
                    -1076423859,
                    System.currentTimeMillis().toInt()
                ) as Int
            ) {
                // Example: a limit of 1000 and a measured 2000 give a factor of 0.5, which halves
                // both values and keeps their proportion.
                val factor: Float = (WorkOrderViewModel.dispatch(
                    arrayOf<Any?>(useCase),
                    1076423870,
                    -1076423859,
                    System.currentTimeMillis().toInt()
                ) as Int).toFloat() / svg.RemoteActionCompatParcelizer(svg.RemoteActionCompatParcelizer_4).write
                svg.MediaBrowserCompatCustomActionResultReceiver(svg.RemoteActionCompatParcelizer(svg.RemoteActionCompatParcelizer_4).read * factor)
                svg.write(svg.RemoteActionCompatParcelizer(svg.RemoteActionCompatParcelizer_4).write * factor)
            }
            // The caller's scale is applied after the cap, so a scale above 1 can push the result
            // past the limit again.
            svg.MediaBrowserCompatCustomActionResultReceiver(svg.RemoteActionCompatParcelizer(svg.RemoteActionCompatParcelizer_4).read * scale)
            svg.write(svg.RemoteActionCompatParcelizer(svg.RemoteActionCompatParcelizer_4).write * scale)
            val bmp = SvgBitmapRenderer.renderToBitmap(svg)
            withContext(DispatcherProvider.bitmapContext()) {
                BitmapEmitAction(bmp, useCase).run()
            }
        } catch (e: Exception) {
            Logger.instance.log("$e; planPath=$planPath, size=$scale")
        }
    }
}
