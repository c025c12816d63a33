/*
 * Reports the edited text to one listener only when the field loses focus and its text differs
 * from the last value seen. onFocusChanged records a baseline on the first focus gain and compares
 * on each focus loss. The configured IME action and the back key both force that focus loss by
 * toggling focusability in a posted runnable.
 */
package com.branedex.prism1.phoenix.core.view.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText

class KeyboardEditText : AppCompatEditText {
    /**
     * Null until the first focus gain. After that it changes only when a change is reported, so an
     * edit that is reverted before blur is never reported.
     */
    private var lastValue: String? = null
    private var onValueChangedListener: ((String) -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setOnValueChangedListener(listener: ((String) -> Unit)? = null) {
        onValueChangedListener = listener
    }

    override fun onEditorAction(actionCode: Int) {
        super.onEditorAction(actionCode)
        // Only the action equal to the action part of the configured imeOptions drops focus.
        // Other editor actions leave focus where it is.
        if (actionCode == (imeOptions and EditorInfo.IME_MASK_ACTION)) {
            // Toggling focusability drops the focus, so the changed value gets reported
            post {
                isFocusable = false
                isFocusable = true
                isFocusableInTouchMode = true
            }
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            // Later focus gains keep the old baseline instead of resetting it.
            if (lastValue == null) {
                lastValue = text.toString()
            }
        } else {
            val newValue = text.toString()
            if (lastValue != newValue) {
                lastValue = newValue
                onValueChangedListener?.invoke(newValue)
            }
        }
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                // Only ACTION_UP toggles, so one back press gives one toggle; the event still goes
                // to super unchanged.
                post {
                    isFocusable = false
                    isFocusable = true
                    isFocusableInTouchMode = true
                }
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
