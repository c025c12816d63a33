/*
 * Forces a bottom sheet dialog fully open once its view is laid out, then passes the sheet to
 * onLayoutReady for further setup.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.core.view.doOnLayout

open class BaseExpandedDialogFragment : CoreExpandedDialogFragment() {

    final override fun initViews(view: View) {
        // Waits for layout so the sheet has real bounds before its behavior is changed.
        view.doOnLayout {
            getBottomSheetLayout()?.let { bottomSheetLayout ->
                BottomSheetBehavior.from(bottomSheetLayout).run {
                    skipCollapsed = true
                    peekHeight = 0
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
                onLayoutReady(bottomSheetLayout)
            }
        }
    }
}
