/*
 * Hosts an ExpandableRecyclerView and pins a header view over it. When such a list is added as a
 * child, it gets a shared StickyHeaderDecoration whose callback is onShowHeader. That callback
 * either moves the current header or swaps in a new one at the top. When the list is removed, the
 * decoration is detached again.
 */
package com.branedex.prism1.phoenix.core.customUI.buildingAndTaskList

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import o.StickyHeaderDecoration

class StickyHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
        = null,
    defStyle: Int
        = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * One decoration instance is shared by any ExpandableRecyclerView child, and it reports
     * headers back through onShowHeader.
     */
    private val headerDecoration =   StickyHeaderDecoration(::onShowHeader)

    /**
     * The view currently pinned, or null until the first callback; onShowHeader uses it to choose
     * between moving the header and replacing it.
     */
    private var headerView: View? =   null

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child is ExpandableRecyclerView) {
            child.addItemDecoration(headerDecoration)
            // Invalidating makes the list recompute decorations at once, so the new one takes
            // effect without waiting for a scroll.
            child.invalidateItemDecorations()
        }
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        if (child is ExpandableRecyclerView) {
            child.removeItemDecoration(headerDecoration)
        }
    }

    // Pins the given view as the header at the top, moved to the given vertical offset.
    private fun onShowHeader(
        view: View,
        yOffset: Float,
    ) {
        // For the same view again, only its y changes, which avoids removing and re-adding the
        // view on repeated calls.
        if (headerView == view) {
            headerView?.also {
                it.y = yOffset
            }
        } else {
            // A different view replaces the old one, which is removed first so that at most one
            // header is attached by this method.
            headerView?.also {
                removeView(it)
            }
            headerView = view
            // Existing params are copied into FrameLayout params, keeping width and height; a view
            // without params gets full width and wrapped height.
            val params = view.layoutParams?.let {
                LayoutParams(
                    it,
                )
            }?:
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            params.gravity = Gravity.TOP
            addView(
                view,
                params,
            )
            // y is set after addView, so the offset applies to the newly attached header.
            headerView?.also {
                it.y = yOffset
            }
        }
    }
}
