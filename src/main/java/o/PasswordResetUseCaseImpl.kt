package o

import kotlinx.coroutines.launch

import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner


import timber.log.Timber

import kotlinx.coroutines.Dispatchers

import android.graphics.Matrix
import android.graphics.PointF
import android.view.View
import android.widget.ImageView
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.RemoteFile
import com.branedex.kmm.core.interfaces.data.common.HasWidthAndHeight
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGImageView
import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.Continuation

object PasswordResetUseCaseImpl {

    /**
     * Returns the local path of [file] as it becomes available.
     * If [file] is not downloaded yet, the path is set once its download has finished
     * (`null` if the download did not succeed).
     * Stays empty if [file] has no remote id or url.
     */
    suspend fun loadFileText(file: RemoteFile): isDownloading<String> {
        val result = DownloadResult<String>()
        val text = ClearLocalDataUseCase.getFileName(file)
        // A file with no remote id or no url returns a result that never gets a value.
        if (file.remoteFileId.isNullOrEmpty()) {
            return result
        }
        if (file.remoteFileUrl.isNullOrEmpty()) {
            return result
        }

        // A file already on disk gets its path right away and is not observed.
        if (ClearLocalDataUseCase.isDownloaded(file)) {
            result.write(text)
        } else {
            val downloading = ClearLocalDataUseCase.getDownloadState(file)
            val mediator = setIncludeAuthorsNotes<String>()
            mediator.MediaBrowserCompatCustomActionResultReceiver(downloading, setHref<setCost?> { info ->
                if (info != null) {
                    // Unfinished states are ignored, so the path keeps its current value until the
                    // download ends.
                    val state = info.read()
                    // Only a finished download updates the path.
                    if (state == setCost.IconCompatParcelizer.SUCCEEDED
                        || state == setCost.IconCompatParcelizer.FAILED
                        || state == setCost.IconCompatParcelizer.CANCELLED
                    ) {
                        mediator.write(
                            when (info.read()) {
                                // Only SUCCEEDED gives the path. FAILED and CANCELLED give null,
                                // so callers can tell the download ended without a usable file.
                                setCost.IconCompatParcelizer.SUCCEEDED -> text
                                else -> null
                            }
                        )
                    }
                }
            })
            // The result first takes the mediator's present value, then follows its later updates.
            result.write(mediator.write())
            result.MediaBrowserCompatCustomActionResultReceiver(mediator, setHref<String?> { result.write(it) })
        }
        return result
    }

    /**
     * Shows the default pin asset in [iconView] and, once [svgFile] is loaded, replaces it
     * with the SVG read from that file.
     * Only the default asset is shown if [svgFile] is `null`.
     */
    @JvmStatic
    fun fetchAndShow(host: LifecycleOwner, iconView: SVGImageView, svgFile: RemoteFile?) {
        val block: suspend CoroutineScope.() -> Unit = block@{
            // The default asset is shown first. It stays when svgFile is null, the path is empty,
            // or parsing throws.
            iconView.setImageAsset("default_work_order_pin.svg")
            val remoteFile = svgFile ?: return@block
            loadFileText(remoteFile).onLoaded(host) { path ->
                if (!path.isNullOrEmpty()) {
                    try {
                        val file = File(path)
                        // use closes the stream even when parsing throws.
                        SentryFileInputStream.Factory.create(FileInputStream(file), file).use { stream ->
                            iconView.setSVG(SVG.getFromInputStream(stream))
                        }
                    } catch (ex: Exception) {
                        // The error is reported and the default asset stays in the view.
                        Timber.d(ex)
                    }
                }
            }
        }
        // Runs [block] in a coroutine scope bound to [host]'s lifecycle.
        @Suppress("UNCHECKED_CAST")
        host.lifecycle.coroutineScope.launch(Dispatchers.Main, block = block)
    }

    /**
     * Updates or hides [view] to match the location of the pin in [imageView]'s drawable region.
     *
     * @param picFrameSize size of [imageView]'s drawable pane.
     * @param picLocation location of the pin in the drawable pane.
     * @param gestureInProgress `true` to show [view] semi-transparent.
     */
    @JvmStatic
    fun updateOverlayPosition(
        view: SVGImageView,
        imageView: ImageView,
        picFrameSize: HasWidthAndHeight?,
        picLocation: PointF?,
        gestureInProgress: Boolean = false,
        user: CurrentUser?
    ) {
        view.run {
            // Height <= 0 means imageView has no layout yet, so no position can be computed.
            if (!canShow(user)
                || picFrameSize == null || picLocation == null || imageView.height <= 0
            ) {
                visibility = View.GONE
                return
            }

            visibility = View.VISIBLE
            alpha = if (gestureInProgress) 0.5f else 1f

            // The hotspot is the bottom centre of the pin view. A 40x60 view gives (20, 60).
            val pinHotspot = PointF(width * 0.5f, height.toFloat())
            // This is a copy, because offset changes the PointF in place. For example, (100, 200)
            // plus a (20, 60) hotspot gives (120, 260).
            val pinPosition = PointF(picLocation.x, picLocation.y).apply {
                offset(pinHotspot.x, pinHotspot.y)
            }
            val frameSize = picFrameSize.frameSize()
            val isVisible = isInBounds(
                pinPosition, bounds(), frameSize
            )
            visibility = ViewUtils.toVisibility(isVisible)
            if (!isVisible) return

            val viewOffset = ViewUtils.getRelativeOffset(imageView, this)
            // Step 1: Transform to image coordinates.
            val densityAdjusted = computeImageMatrix(imageView, picFrameSize)
                .transformPoint(pinPosition)
            // Step 2: Translate by the offset of this view relative to [imageView].
            PointF(viewOffset.x, viewOffset.y).apply {
                offset(densityAdjusted.x, densityAdjusted.y)
                // Step 3: Adjust anchor to fit hotspot at the pin point.
                offset(-pinHotspot.x, -pinHotspot.y)
            }
                .also { setOffset(view, it) }
        }
    }

    private fun computeImageMatrix(
        imageView: ImageView, picFrameSize: HasWidthAndHeight
    ): Matrix {
        val frameSize = picFrameSize.frameSize()
        val drawableSize = when (imageView.scaleType) {
            ImageView.ScaleType.FIT_XY -> imageView.viewCenter()
            else -> ViewUtils.drawableSize(imageView)
        }
        val scale = scaleFactor(
            drawableSize = drawableSize,
            frameSize = frameSize,
            defaultScale = defaultScale()
        )
        // This is a copy, so preScale does not change the matrix imageView draws with.
        val matrix = Matrix(imageView.imageMatrix)
        // preScale applies the frame scale before the image matrix.
        matrix.preScale(scale.x, scale.y)
        return matrix
    }

    /**
     * Maps point [screenPoint] to a point in the image pane's drawable determined by
     * [picFrameSize].
     *
     * @return `null` if the scaled frame does not contain the intended point.
     */
    @JvmStatic
    fun mapToImagePoint(
        screenPoint: PointF, view: SVGImageView, imageView: ImageView,
        picFrameSize: HasWidthAndHeight?
    ): PointF? {
        if (picFrameSize == null || imageView.height <= 0) return null

        val pinHotspot = PointF(view.width * 0.5f, view.height.toFloat())
        val matrix = Matrix()
        // A singular matrix, such as one with a zero scale, cannot be inverted, so no point can be
        // mapped.
        if (!computeImageMatrix(imageView, picFrameSize).invert(matrix)) return null
        // Step 1: Transform back with the inverted image matrix.
        val mapped = matrix.transformPoint(screenPoint)
        // This undoes the hotspot shift added when the pin is placed.
        val origin = PointF(mapped.x, mapped.y)
            .apply {
                // Step 2: Adjust from tip to hotspot.
                offset(-pinHotspot.x, -pinHotspot.y)
            }

        val frameSize = picFrameSize.frameSize()
        return origin.takeIf { isInBounds(it, bounds(), frameSize) }
    }
}
