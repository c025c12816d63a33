/*
 * A base for sibling toggle buttons that share one ViewGroup parent. Selecting or deselecting a
 * button sets its background, text colour and isSelected, then calls the onSelected or
 * onDeselected hook of a subclass. forEachButton visits every FilterButton child of the parent,
 * this one included. The button that isCurrent reports is exclusive in toggle: choosing it clears
 * the others, and choosing any other button clears it.
 */
package com.branedex.prism1.phoenix.core.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import com.branedex.prism1.R
import o.Logging

abstract class FilterButton : AppCompatButton, View.OnClickListener {
    protected abstract fun onSelected(it: View?)
    protected abstract fun onDeselected(it: View?)

    var currentModule: String = ""
    /**
     * The default returns false, so a subclass that keeps it has no current button and never gets
     * the fallback in toggle.
     */
    open fun isCurrent(view: View?): Boolean {
        return false
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * This selects the button and then deselects every sibling whose tag differs from the view's
     * non-null tag, calling each sibling's own onDeselected with itself. Siblings with an equal
     * tag keep their state.
     */
    fun select(view: View?) {
        this.setBackgroundResource(R.drawable.shape_button_background_selected)
        this.setTextColor(this.context.resources.getColor(R.color.white, null))
        this.isSelected = true
        onSelected(view)
        if (view != null) {
            val tag = view.tag
            if (tag != null) {
                forEachButton {
                    if (it.tag != tag) {
                        it.setBackgroundResource(R.drawable.shape_button_background_normal)
                        it.setTextColor(it.context.resources.getColor(R.color.black, null))
                        it.isSelected = false
                        it.onDeselected(it)
                    }
                }
            }
        }
    }

    /**
     * An exception thrown while walking the children, including one from the callback, is logged
     * through Logging.root and ends the walk early. Without a ViewGroup parent, no button is
     * visited.
     */
    private val forEachButton: (it: (FilterButton) -> Unit) -> Unit = {
        try {
            (parent as? ViewGroup)?.apply {
                for (i in 0 until childCount) {
                    (getChildAt(i) as? FilterButton)?.apply {
                        it(this)
                    }
                }
            }
        } catch (e: Exception) {
            Logging.root.e(e)
        }
    }

    protected fun toggle(view: View?) {
        if (isSelected) {
            // Deselect this button, if possible
            var count = 0
            forEachButton {
                if (it.isSelected) {
                    count++
                }
            }
            if (count > 1) {
                this.setBackgroundResource(R.drawable.shape_button_background_normal)
                this.setTextColor(this.context.resources.getColor(R.color.black, null))
                this.isSelected = false
                onDeselected(view)
                // After a non-current button is cleared, the current button is selected again if
                // no other non-current button remains selected.
                if (view != null && !isCurrent(view)) {
                    var selected = false
                    var current: FilterButton? = null
                    forEachButton {
                        if (isCurrent(it)) {
                            current = it
                        } else if (it.isSelected) {
                            selected = true
                        }
                    }
                    if (!selected) {
                        current?.apply {
                            this.setBackgroundResource(R.drawable.shape_button_background_selected)
                            this.setTextColor(
                                this.context.resources.getColor(
                                    R.color.white,
                                    null
                                )
                            )
                            this.isSelected = true
                        }
                        // This call still runs when no sibling matched isCurrent, and then it
                        // passes null.
                        onSelected(current)
                    }
                }
            }
        } else {
            this.setBackgroundResource(R.drawable.shape_button_background_selected)
            this.setTextColor(this.context.resources.getColor(R.color.white, null))
            this.isSelected = true
            onSelected(view)
            if (view != null) {
                // Choosing the current button clears every sibling with a different tag. Choosing
                // any other button clears only the current one, so several non-current buttons can
                // stay selected together.
                if (isCurrent(view)) {
                    val tag = view.tag
                    if (tag != null) {
                        forEachButton {
                            if (it.tag != tag) {
                                it.setBackgroundResource(R.drawable.shape_button_background_normal)
                                it.setTextColor(it.context.resources.getColor(R.color.black, null))
                                it.isSelected = false
                                it.onDeselected(it)
                            }
                        }
                    }
                } else {
                    forEachButton {
                        if (isCurrent(it)) {
                            it.setBackgroundResource(R.drawable.shape_button_background_normal)
                            it.setTextColor(it.context.resources.getColor(R.color.black, null))
                            it.isSelected = false
                            // Unlike in select, the hook that runs here belongs to this button and
                            // receives the sibling as its argument.
                            onDeselected(it)
                        }
                    }
                }
            }
        }
    }
}
