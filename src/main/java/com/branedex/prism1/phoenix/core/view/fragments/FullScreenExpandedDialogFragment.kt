/*
 * Makes a bottom-sheet dialog open fully expanded at full height. Once the view's layout is
 * observed, the sheet is set to match its parent and collapsing is skipped. The peek height is set
 * to the display height, the sheet is expanded, and only then is onLayoutReady handed the sheet
 * view.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.LayoutObserver

open class FullScreenExpandedDialogFragment : CoreExpandedDialogFragment() {
    final override fun initViews(view: View) {
        val lifecycleOwner = viewLifecycleOwner
        LayoutObserver.observe(view, lifecycleOwner, false, true) {
            // Without a sheet layout nothing is changed and onLayoutReady is not called.
            val bottomSheetLayout: FrameLayout? = getBottomSheetLayout()
            if (bottomSheetLayout != null) {
                // The sheet fills its parent.
                bottomSheetLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                val behavior = BottomSheetBehavior.from(bottomSheetLayout)
                behavior.skipCollapsed = true
                // Peek height equals the display height in pixels, for example 2400 on a display
                // 2400 pixels tall, so a peek already covers the screen.
                behavior.peekHeight = screenHeight(this)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                onLayoutReady(bottomSheetLayout)
            }
        }
    }

    companion object {
        @JvmStatic
        fun screenHeight(thisRef: FullScreenExpandedDialogFragment): Int {
            return thisRef.resources.displayMetrics.heightPixels
        }
    }
}
