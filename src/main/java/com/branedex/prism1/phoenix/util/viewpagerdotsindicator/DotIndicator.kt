/*
 * Draws a horizontal row of outlined dots for a pager, with one filled dot that slides over them
 * through a spring animation. The constructor sets padding and the theme color, reads styled
 * attributes, then creates the filled dot and its SpringAnimator. The base class calls addDot and
 * removeDot to keep the row in step with the page count, and the dots list stays index-aligned
 * with the dotContainer children. While paging, the listener from buildOnPageChangedListener turns
 * the scroll position into an x target and springs the filled dot there. The public setters change
 * colors or stroke width and restyle the existing dots at once.
 */
package com.branedex.prism1.phoenix.util.viewpagerdotsindicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import com.branedex.prism1.R
import shared.AnimatedProperty
import shared.AppResources
import shared.PageScrollListener
import shared.SpringAnimator
import shared.SpringSettings

class DotIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseDotsIndicator(context, attrs, defStyle) {

    /**
     * Holds one inflated item_dot root per outlined dot. The filled dot is added to the indicator
     * itself, not here, so it can move across the row.
     */
    private val dotContainer: LinearLayout = LinearLayout(context)

    /** used for spring animation **/
    private var selectedDot: View? = null
    private var springAnimator: SpringAnimator? = null

    /** Specific properties **/
    private var dotStrokeWidth: Float
    @ColorInt private var dotColor: Int = 0
    @ColorInt private var strokeColor: Int = 0
    private var dotSize: Float = 0f
    private var stiffness: Float = 0f
    private var dampingRatio: Float = 0f

    init {

        // This local value is in pixels (24dp) and is used only for the side padding. For example,
        // at density 2.0 it gives 48px on each side. The dotSize field is set separately, from
        // dotsSize.
        var dotSize = context.resources.displayMetrics.density * 24f

        // With clipping off, the filled dot can still be drawn inside the padding, for instance
        // when the spring overshoots at either end.
        clipToPadding = false
        setPadding(dotSize.toInt(), 0, dotSize.toInt(), 0)

        dotContainer.orientation = LinearLayout.HORIZONTAL
        addView(dotContainer, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        // The default stroke is 2dp, for example 4px at density 2.0.
        dotStrokeWidth = context.resources.displayMetrics.density * 2f

        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.primaryColor, typedValue, true)
        dotColor = typedValue.data
        strokeColor = dotColor

        stiffness = 300f
        dampingRatio = 0.5f

        attrs?.let {
            // indices into the dot indicator attribute set
            val ta = context.obtainStyledAttributes(it, AppResources.Styleable.dotIndicator)
                dotColor = ta.getColor(2, dotColor)
                // The default is dotColor as just read, so without its own attribute the stroke
                // matches a custom fill color.
                strokeColor = ta.getColor(6, dotColor)
                stiffness = ta.getFloat(8, stiffness)
                dampingRatio = ta.getFloat(0, dampingRatio)
                dotStrokeWidth = ta.getDimension(7, dotStrokeWidth)
            ta.recycle()
        }

        this.dotSize = dotsSize

        if (isInEditMode) {
            for (i in 0..4) addDot(i)
            addView(createDotView(false))
        }

        if (pager == null || !pager!!.isEmpty()) {
            /** Create and animate the selected dot with the SPRING animation **/
            selectedDot?.let {
                if (indexOfChild(it) != -1) {
                    removeView(it)
                }
            }
            this.selectedDot = createDotView(false)
            this.addView(this.selectedDot)

            springAnimator = SpringAnimator(
                selectedDot,
                SpringAnimator.TRANSLATION_X as AnimatedProperty
            )
            val spring = SpringSettings(0f)
            // A negative damping ratio from the attributes makes construction throw.
            if (dampingRatio < 0) {
                throw IllegalArgumentException("Damping ratio must be non-negative")
            }
            spring.dampingRatio = dampingRatio
            spring.initialized = false
            spring.setStiffness(stiffness)

            springAnimator?.spring = spring
        }
    }

    /**
     * Builds one dot. An unselected dot is outlined and sized by dotsSize; the selected dot is
     * filled and sized by the dotSize field. Width is set equal to height, so the dot is square
     * before corner rounding. The cast of the image's layout params needs the image to sit in a
     * RelativeLayout inside item_dot.
     */
    private fun createDotView(unselected: Boolean): ViewGroup {
        val rootLayout = LayoutInflater.from(context).inflate(R.layout.item_dot, this, false) as ViewGroup
        rootLayout.layoutDirection = LAYOUT_DIRECTION_LTR
        val imageView = rootLayout.findViewById<ImageView>(R.id.dot_image)
        imageView.setBackgroundResource(if(unselected) R.drawable.dot_unselected else R.drawable.dot_selecteddrawable)
        val imgLayoutParams = imageView.layoutParams as RelativeLayout.LayoutParams?
        imgLayoutParams!!.height = (if (unselected) dotsSize else dotSize).toInt()
        imgLayoutParams.width = imgLayoutParams.height
        imgLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        imgLayoutParams.setMargins(dotsSpacing.toInt(), 0, dotsSpacing.toInt(), 0)
        styleDot(unselected, imageView)

        return rootLayout
    }

    /**
     * Accepts either an inflated dot root or the ImageView itself, since findViewById also matches
     * the view it is called on. The background must be a GradientDrawable, or the cast throws.
     * Unselected dots get only a stroke; the selected dot gets only a fill.
     */
    private fun styleDot(unselected: Boolean, view: View) {
        val background = view.findViewById<View>(R.id.dot_image).background
        val backgroundShape = (background as GradientDrawable)
        if (unselected) {
            backgroundShape.setStroke(dotStrokeWidth.toInt(), strokeColor)
        } else {
            backgroundShape.setColor(dotColor)
        }
        backgroundShape.cornerRadius = dotsCornerRadius()
    }

    override fun addDot(index: Int) {
        val view = createDotView(true)
        // The click lambda captures the index, so it matches the dot's position only while dots
        // are added and removed at the end.
        view.setOnClickListener { onDotClick(this, index) }
        dots.add(view.findViewById<View>(R.id.dot_image) as ImageView)
        dotContainer.addView(view)
    }

    companion object {
        /**
         * Does nothing when clicking is off or the index is not below the pager's count. With no
         * pager, the count is taken as 0, so no click passes.
         */
        private fun onDotClick(indicator: DotIndicator, index: Int) {
            if (indicator.dotsClickable && index < (indicator.pager?.count() ?: 0))
                indicator.pager?.setCurrentItem(index)
        }
    }

    override fun removeDot() {
        // Expects at least one dot. Removing from the end of both dotContainer and dots keeps the
        // two index-aligned.
        val lastIndex = dotContainer.childCount - 1

        dotContainer.removeViewAt(lastIndex)

        dots.removeAt(dots.size - 1)
    }

    override fun refreshDotColor(index: Int) {
        styleDot(true, dots[index])
    }

    override fun buildOnPageChangedListener(): PageScrollListener {
        return object : PageScrollListener {
            override fun pageCount(): Int {
                return dots.size
            }

            /**
             * Targets the left edge of the current dot's root plus the scrolled fraction of one
             * dot pitch. For example, dotsSize 16 and dotsSpacing 4 give a pitch of 16 + 8 = 24,
             * so at offset 0.5 the target is left + 12, halfway to the next dot.
             */
            override fun onPageScrolled(position: Int, offset: Float) {
                val selectedView = dots[position]
                val dotWidth = dotsSize
                val dotSpace = dotsSpacing * 2
                val spacerWidth = dotWidth + dotSpace

                val progress = offset * spacerWidth

                val x = (selectedView.parent as ViewGroup).left + progress
                springAnimator?.animateTo(x)

            }
        }
    }

    fun setDotIndicatorColor(@ColorInt color: Int) {
        // While no filled dot exists, this has no effect and does not even store the color.
        selectedDot?.let {
            dotColor = color
            styleDot(false, it)
        }
    }

    fun setStrokeDotsIndicatorColor(@ColorInt color: Int) {
        strokeColor = color
        for (dot in dots) {
            styleDot(true, dot)
        }
    }

    override fun type(): BaseDotsIndicator.Type {
        return BaseDotsIndicator.Type.SPRING
    }

    fun setDotsStrokeWidth(stroke_width: Float) {
        dotStrokeWidth = stroke_width
        for(dot in dots) {
            styleDot(true, dot)
        }
    }
}
