/*
 * Vertical, non-reversed list layout that lets a private flag block scrolling, ignores child
 * requests to scroll a rectangle into view, turns off predictive item animations, and sends layout
 * exceptions to CrashReporter instead of throwing them.
 */
package com.branedex.prism1.phoenix.core.view.custom

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import o.CrashReporter
import o.LayoutManagerContract

class CustomLinearLayoutManager(c: Activity) : LinearLayoutManager(c, LinearLayoutManager.VERTICAL, false), LayoutManagerContract {

    private var scrollEnabled = true

    override fun canScrollVertically(): Boolean {
        // The flag can only block scrolling; it cannot allow scrolling where the base class would
        // not.
        return scrollEnabled && super.canScrollVertically()
    }

    override fun requestChildRectangleOnScreen(parent: RecyclerView, child: View, rect: Rect, immediate: Boolean): Boolean {
        // Returning false leaves the list where it is when a focused child asks to be shown.
        return false
    }

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            // Layout failures are reported instead of crashing the list
            CrashReporter.instance.logException(e)
        }
    }
}
