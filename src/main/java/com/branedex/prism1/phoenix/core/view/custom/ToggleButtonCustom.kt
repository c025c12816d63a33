package com.branedex.prism1.phoenix.core.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatToggleButton
import com.branedex.prism1.R
import com.google.android.material.chip.ChipGroup
import o.Logging

class ToggleButtonCustom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.buttonStyleToggle
) : AppCompatToggleButton(context, attrs, defStyle) {

    var drawableStart = 0
    var drawableStartUnchecked = 0
    private var toggleListener: OnToggleListener? = null

    init {
        initAttributes(context, attrs) // Initialize attributes in the constructor
    }

    // Set the toggle listener
    fun setOnToggleListener(listener: OnToggleListener) {
        toggleListener = listener
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        // Update the drawable for the new checked state
        updateDrawable(this)
    }

    override fun toggle() {
        val previousState = isChecked
        super.toggle()
        // Uncheck sibling toggles
        uncheckSiblings()

        // Trigger the listener only if the state actually changed
        if (previousState != isChecked) {
            toggleListener?.onToggleChanged(this, isChecked)
        }
    }

    fun uncheckSiblings() {
        try {
            // In a single-selection ChipGroup every child is expected to be a ToggleButtonCustom
            val parent = parent as? ChipGroup

            if (parent != null && parent.isSingleSelection) {
                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i) as ToggleButtonCustom

                    // Uncheck every other button; the toggled one keeps the state it was toggled to
                    if (child !== this) child.isChecked = false
                }
            }
        } catch (e: Exception) {
            Logging.root.e(e)
        }
    }

    fun updateDrawable(button: ToggleButtonCustom) {
        val start = if (button.isChecked) drawableStart else drawableStartUnchecked
        button.setCompoundDrawablesWithIntrinsicBounds(start, 0, 0, 0)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ToggleButtonCustom
        )

        // Safely retrieve drawable checked state
        drawableStart = try {
            typedArray.getResourceId(0, 0)
        } catch (e: Exception) {
            0
        }
        // Safely retrieve unchecked drawable state
        drawableStartUnchecked = try {
            typedArray.getResourceId(1, 0)
        } catch (e: Exception) {
            Logging.root.e(e)
            0
        }
        typedArray.recycle()
        // Set initial drawable based on the checked state
        updateDrawable(this)
    }

    interface OnToggleListener {
        fun onToggleChanged(buttonView: CompoundButton, isChecked: Boolean)
    }
}
