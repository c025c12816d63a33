package com.branedex.prism1.phoenix.core.view.fragments

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import o.DeletePmTaskListUseCase

open class BaseExpandedDialogFragment : CoreExpandedDialogFragment() {

    final override fun onViewCreated(view: View) {
        DeletePmTaskListUseCase.doOnViewReady(
            view,
            viewLifecycleOwner,
            false,
            true
        ) {
            getBottomSheetLayout()?.let { bottomSheetLayout ->
                BottomSheetBehavior.from(bottomSheetLayout).run {
                    r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs = true
                    MediaBrowserCompatCustomActionResultReceiver(0)
                    write(BottomSheetBehavior.STATE_EXPANDED)
                }
                onLayoutReady(bottomSheetLayout)
            }
        }
    }
}
