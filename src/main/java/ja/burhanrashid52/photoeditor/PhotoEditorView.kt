/*
 * Stacks three children in a RelativeLayout: the source image, a filter view and a drawing view.
 * The filter and drawing views start hidden and are aligned to the source image. Each bitmap the
 * source view loads is handed to the filter view with the filter reset to NONE. saveFilter then
 * either reads the filtered result back into the source view or returns the source bitmap
 * unchanged.
 */
package ja.burhanrashid52.photoeditor

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import shared.CustomEffect
import shared.FilterType
import shared.R

class PhotoEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    val sourceImageView: FilterImageView
    private val filterImageView: ImageFilterView

    /**
     * Declared before the init block, so it is still false when init builds the first layout
     * params, giving a MATCH_PARENT width.
     */
    private var clipSourceImage = false
    val drawingView: DrawingView

    init {
        sourceImageView = FilterImageView(context)
        // Must run before the alignment rules below, because it gives the source view the id 1
        // that those rules refer to.
        val imageLayoutParams = createImageLayoutParams(attrs)
        filterImageView = ImageFilterView(context)
        filterImageView.visibility = View.GONE
        filterImageView.id = 3
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; rule 13 centres in the parent, and rules 6
        // and 8 align the top and bottom with the source view.
        val filterImgLayoutParams = RelativeLayout.LayoutParams(-1, -2)
        filterImgLayoutParams.addRule(13, -1)
        filterImgLayoutParams.addRule(6, sourceImageView.id)
        filterImgLayoutParams.addRule(8, sourceImageView.id)
        // Resetting to NONE first keeps an effect chosen for the previous image off the newly
        // loaded one.
        sourceImageView.onImageChangedListener = object :
            FilterImageView.OnImageChangedListener {
            override fun onBitmapLoaded(bitmap: Bitmap?) {
                filterImageView.setFilterEffect(FilterType.NONE)
                filterImageView.setSourceBitmap(bitmap)
                Log.d(
                    "PhotoEditorView",
                    "onBitmapLoaded() called with: sourceBitmap = [$bitmap]"
                )
            }
        }
        drawingView = DrawingView(context)
        drawingView.visibility = View.GONE
        drawingView.id = 2
        val drawingImgLayoutParams = RelativeLayout.LayoutParams(-1, -2)
        drawingImgLayoutParams.addRule(13, -1)
        drawingImgLayoutParams.addRule(6, sourceImageView.id)
        drawingImgLayoutParams.addRule(8, sourceImageView.id)
        drawingImgLayoutParams.addRule(5, sourceImageView.id)
        drawingImgLayoutParams.addRule(7, sourceImageView.id)
        // Later children draw on top, so the drawing view lies over the filter view, which lies
        // over the source image.
        addView(sourceImageView, imageLayoutParams)
        addView(filterImageView, filterImgLayoutParams)
        addView(drawingView, drawingImgLayoutParams)
    }

    /**
     * Also sets the source view's id and scaling as a side effect. Width is WRAP_CONTENT when
     * clipping and MATCH_PARENT otherwise, and height is always WRAP_CONTENT.
     */
    private fun createImageLayoutParams(attrs: AttributeSet?): RelativeLayout.LayoutParams {
        sourceImageView.id = 1
        sourceImageView.adjustViewBounds = true
        sourceImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.PhotoEditorView)
            val imgSrcDrawable =
                typedArray.getDrawable(R.styleable.PhotoEditorView_photo_src)
            if (imgSrcDrawable != null) {
                sourceImageView.setImageDrawable(imgSrcDrawable)
            }
            typedArray.recycle()
        }
        val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
            if (clipSourceImage) RelativeLayout.LayoutParams.WRAP_CONTENT else RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.addRule(13, -1)
        return params
    }

    /**
     * Returns the source image; a visible filter is applied to it first.
     */
    suspend fun saveFilter(): Bitmap {
        // A successful read replaces the source image and hides the filter view, so the next call
        // takes the else branch. Any failure is rethrown as a RuntimeException.
        if (filterImageView.visibility == View.VISIBLE) {
            val result: Bitmap
            result = try {
                filterImageView.read()
            } catch (e: Throwable) {
                throw RuntimeException("Couldn't save bitmap with filter", e)
            }
            sourceImageView.setImageBitmap(result)
            filterImageView.visibility = View.GONE
            return result
        } else {
            // The !! turns a null from aMQ_ into a NullPointerException.
            val source = sourceImageView.aMQ_()!!
            return source
        }
    }

    internal fun setFilterEffect(customEffect: CustomEffect?) {
        filterImageView.visibility = View.VISIBLE
        filterImageView.setFilterEffect(customEffect)
    }

    internal fun setFilterEffect(filterType: FilterType) {
        filterImageView.visibility = View.VISIBLE
        filterImageView.setFilterEffect(filterType)
    }

    internal fun setClipSourceImage(clipSourceImage: Boolean) {
        this.clipSourceImage = clipSourceImage
        val layoutParams = createImageLayoutParams(null)
        sourceImageView.layoutParams = layoutParams
    }

    companion object
}
