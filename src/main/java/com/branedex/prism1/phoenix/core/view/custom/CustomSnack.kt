/*
 * Custom snack bar view that inflates snack_layout into itself and restyles it through the type
 * setter, which picks the background, message text, a leading icon and whether the
 * DilatingDotsProgressBar is visible. Types 1 and 2 show the no-internet text with the progress
 * bar. Type 3 shows the caller's message with an icon, and type 0 shows the default message with a
 * rotate icon. Any other value changes nothing. Set message before setting type 3, because the
 * text is copied only at that moment.
 */
package com.branedex.prism1.phoenix.core.view.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.branedex.prism1.R

class CustomSnack (context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * The initializer writes the backing field directly, so the views are not styled as type 0 at
     * construction.
     */
    var type :Int = 0
        set(value) {
            field = value
            var icon : Drawable?
            when (value) {
                1-> {
                    container.setBackgroundColor(context.getColor(R.color.colorBlue))
                    messageView.setText(context.resources.getString(R.string.generic_no_internet))
                    messageView.setCompoundDrawables(null,null,null,null)
                    progressBar.visibility = View.VISIBLE
                    progressBar.show(0)
                }
                2->{
                    container.setBackgroundColor(context.getColor(R.color.colorBlue))
                    messageView.setText(context.resources.getString(R.string.generic_no_internet))
                    messageView.setCompoundDrawables(null,null,null,null)
                    progressBar.visibility = View.VISIBLE
                    progressBar.show(0)
                }
                3->{
                    container.setBackgroundColor(context.getColor(R.color.colorBlue))
                    icon =  ResourcesCompat.getDrawable(context.resources, R.drawable.aapath3854, null)
                    // setCompoundDrawables uses the drawable's own bounds, so they are set by hand
                    // to a 60 by 60 pixel box.
                    icon?.setBounds(0, 0, 60, 60)
                    messageView.text = message
                    messageView.setCompoundDrawables(icon,null,null,null)
                    progressBar.visibility = View.GONE
                    progressBar.hide(0)
                }
                0->{
                    container.setBackgroundColor(context.getColor(R.color.colorBlue))
                    messageView.setText(context.resources.getString(R.string.home_snack_default_message))
                    icon =  ResourcesCompat.getDrawable(context.resources, R.drawable.rotate_icon, null)
                    icon?.setBounds(0, 0, 60, 60)
                    messageView.setCompoundDrawables(icon,null,null,null)
                    progressBar.visibility = View.GONE
                    progressBar.hide(0)
                }
            }

        }
    /**
     * Assigned in init from snack_layout; the !! calls throw if the layout lacks the id.
     */
    private lateinit var messageView :TextView
    private lateinit var progressBar: DilatingDotsProgressBar

    var message : String? = null
    private lateinit var container : ConstraintLayout

    init {
        inflate(context, R.layout.snack_layout, this)
        messageView = findViewById<TextView>(R.id.message)!!
        container = findViewById<ConstraintLayout>(R.id.container)!!
        progressBar = findViewById<DilatingDotsProgressBar>(R.id.progressBar)!!
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.CustomSnack)
        attributes.recycle()
        // The value -1 matches no branch of the setter, so the inflated layout keeps its default
        // look until a caller sets a type.
        type = -1
    }

    companion object
}
