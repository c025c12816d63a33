/*
 * Compound view that inflates a circular progress layout into itself. It shows either the ring or,
 * once progress reaches max, a done image, with optional text built from a format attribute. Every
 * constructor runs initViews, which binds the child views and reads the format and text colour
 * from styled attributes before any progress call.
 */
package com.branedex.prism1.phoenix.customui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.branedex.prism1.R

class CustomCircularProgressBar : ConstraintLayout {

    private lateinit var progressBar: ProgressBar
    private lateinit var progressText: TextView
    private lateinit var doneImage: ImageView

    private var progressFormat: String? = null
    private var progressColor = 0

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context) : super(context) {
        initViews(context, null)
    }

    private fun initViews(context: Context, attrs: AttributeSet?) {
        // The context must be an Activity, or this cast throws.
        val activity = context as Activity
        val layoutInflater = activity.layoutInflater
        val root = layoutInflater.inflate(R.layout.custom_circular_progress_bar, this)
        // Without attrs (a bar made in code) there is no format and the colour is colorAccent.
        progressBar = root.findViewById<ProgressBar>(R.id.cpb_progress_bar)!!
        progressText = root.findViewById<TextView>(R.id.cpb_progress_text)!!
        doneImage = root.findViewById<ImageView>(R.id.cpb_done_image)!!
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomCircularProgressBar)
        progressFormat = typedArray.getString(2)
        progressColor = typedArray.getColor(3,
                activity.resources.getColor(R.color.colorAccent, null))
        typedArray.recycle()
    }

    fun setProgress(max: Int, progress: Int) {
        if (!::progressBar.isInitialized) return
        progressBar.apply {
            // Example: setProgress(10, 10) hides the ring and shows the done image, while
            // setProgress(10, 3) shows the ring at 3 of 10. With the format "%d/%d" the text reads
            // "3/10".
            if (max == progress) {
                visibility = View.GONE
                doneImage.visibility = View.VISIBLE
            } else {
                visibility = View.VISIBLE
                doneImage.visibility = View.GONE
                this.max = max
                this.progress = progress
            }
            // The text updates even in the done state, but only if a format was given; otherwise
            // it keeps its last value.
            progressFormat?.let {
                // The format receives progress first and max second.
                val progressText = String.format(it, progress, max)
                this@CustomCircularProgressBar.progressText.apply {
                    text = progressText
                    setTextColor(progressColor)
                }
            }
        }
    }

    fun setProgressString(inProgress: String) {
        // Sets raw text with no format, in the same colour as formatted progress, and does not
        // check that the views are bound.
        progressText.text = inProgress
        progressText.setTextColor(progressColor)
    }
}
