package com.branedex.prism1.phoenix.core.view.fragments

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.LayoutObserver

open class FullScreenExpandedDialogFragment : CoreExpandedDialogFragment() {
    final override fun initViews(view: View) {
        val lifecycleOwner = viewLifecycleOwner
        LayoutObserver.observe(view, lifecycleOwner, false, true) {
            val bottomSheetLayout: FrameLayout? = getBottomSheetLayout()
            // With no bottom sheet layout, nothing is resized and onLayoutReady is not called.
            if (bottomSheetLayout != null) {
                // -1 is MATCH_PARENT, so the sheet fills its parent.
                bottomSheetLayout.layoutParams.height = -1
                val behavior = BottomSheetBehavior.from(bottomSheetLayout)
                behavior.skipCollapsed = true
                // Passes the full display height in pixels.
                behavior.peekHeight = screenHeight(this)
                // 3 is the expanded state
                behavior.state = 3
                // Runs only after the behavior is configured and expanded.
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
